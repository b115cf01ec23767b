/*
 * Default ad provider that shows no ad: createView returns null, and destroyView and release do
 * nothing. Subclasses reuse its package-level Base64 decode helper for their stored values.
 */
package com.ixveto.android.core.ui;

import android.app.Activity;
import android.view.View;

import com.ixveto.android.app.cache.Base64;

public class NullAdViewProvider implements AdViewProvider
{
    static String decode(byte[] data)
    {
        return new String(Base64.decode(data));
    }
    
    @Override
    public final void release()
    {
    }
    
    @Override
    public View createView(Activity activity)
    {
        // A null result means there is no ad view to add.
        return null;
    }
    
    @Override
    public void destroyView(View contentView)
    {
    }
}
