/*
 * Ad provider that creates an AdMob AdView for an activity and tears it down through the view's
 * a() call.
 */
package com.ixveto.android.core.ui;

import android.app.Activity;
import android.view.View;

import com.admob.android.ads.AdView;

public final class AdMobViewProvider extends NullAdViewProvider implements com.admob.android.ads.x
{
    @Override
    public final View createView(Activity activity)
    {
        return new AdView(activity);
    }
    
    @Override
    public final void destroyView(View contentView)
    {
        // The cast runs before the null check. A null view skips a(), while a view of another
        // class throws ClassCastException.
        AdView view = (AdView)contentView;
        
        if (view != null)
            view.a();
    }
}
