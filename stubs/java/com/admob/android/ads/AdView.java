/*
 * Stand-in for the AdMob SDK's ad view, which cannot be had here: a plain, empty View with only the
 * members that the app calls. It shows and fetches no ads.
 */
package com.admob.android.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /** Takes a banner's height, 48dp, rather than all the room it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /** Called when the app is done with the view; the stand-in holds nothing to free and hides. */
    public void a() {
        setVisibility(GONE);
    }
}
