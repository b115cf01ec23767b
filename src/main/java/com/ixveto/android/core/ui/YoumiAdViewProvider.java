/*
 * Ad provider for the Youmi SDK. A static initializer passes two decoded values and a fixed
 * version string to the SDK's a.a call when the class is initialized, choosing the value pair by
 * the configured product module. createView builds an AdView and hands it this provider through
 * view.a(this). The values are stored Base64-encoded and decoded with the inherited helper.
 */
package com.ixveto.android.core.ui;

import android.app.Activity;
import android.view.View;

import com.ixveto.android.app.Module;
import com.ixveto.android.core.LogConfig;

import net.youmi.android.AdView;
import net.youmi.android.a;
import net.youmi.android.cp;

public final class YoumiAdViewProvider extends NullAdViewProvider implements cp
{
    /**
     * This pair, together with encodedKey, is used for the GmAppMgr, GmUtilsLite and GmUtilsPro
     * products.
     */
    private final static byte[] encodedId = new byte[] { 
        0x4E, 0x54, 0x59, 0x31, 0x4F, 0x57, 0x51, 0x31, 
        0x59, 0x7A, 0x45, 0x30, 0x5A, 0x44, 0x63, 0x33, 
        0x4E, 0x6A, 0x4E, 0x68, 0x4E, 0x51, 0x3D, 0x3D, 0x0A
    };
    
    private final static byte[] encodedKey = new byte[] { 
        0x4E, 0x7A, 0x49, 0x77, 0x4F, 0x54, 0x63, 0x35, 
        0x4F, 0x54, 0x55, 0x32, 0x4E, 0x7A, 0x41, 0x77, 
        0x5A, 0x6A, 0x46, 0x6D, 0x4D, 0x51, 0x3D, 0x3D, 0x0A
    };
    
    /**
     * This pair, together with encodedLogcatKey, is used only when the product is GmLogcat.
     */
    private final static byte[] encodedLogcatId = new byte[] { 
        0x4E, 0x44, 0x4E, 0x68, 0x4E, 0x54, 0x6B, 0x77, 
        0x4E, 0x47, 0x45, 0x32, 0x4D, 0x54, 0x67, 0x77, 
        0x5A, 0x6A, 0x49, 0x78, 0x5A, 0x41, 0x3D, 0x3D, 0x0A
    };
    
    private final static byte[] encodedLogcatKey = new byte[] { 
        0x5A, 0x47, 0x49, 0x34, 0x4F, 0x44, 0x63, 0x31, 
        0x5A, 0x44, 0x55, 0x78, 0x4E, 0x7A, 0x6B, 0x78, 
        0x4F, 0x57, 0x52, 0x6A, 0x4E, 0x77, 0x3D, 0x3D, 0x0A
    };
    
    /**
     * Runs once, when the class is first initialized. LOG_PRODUCT is a single enum constant, so at
     * most one of these independent ifs fires; with GmLogcat, only the third one runs.
     */
    static
    {
        if (LogConfig.LOG_PRODUCT == Module.GmAppMgr) {
            a.a(
                decode(encodedId), 
                decode(encodedKey), "1.0.0"
            );
        }
        
        if (LogConfig.LOG_PRODUCT == Module.GmUtilsLite) {
            a.a(
                decode(encodedId), 
                decode(encodedKey), "1.0.0"
            );
        }
    
        if (LogConfig.LOG_PRODUCT == Module.GmLogcat) {
            a.a(
                decode(encodedLogcatId), 
                decode(encodedLogcatKey), "1.0.0"
            );
        }
        
        if (LogConfig.LOG_PRODUCT == Module.GmUtilsPro) {
            a.a(
                    decode(encodedId), 
                    decode(encodedKey), "1.0.0"
                );
        }
    }
    
    @Override
    public final View createView(Activity activity)
    {
        AdView view = new AdView(activity);
        // Passes this provider, which implements cp, to the view's a method.
        view.a(this);
        
        return view;
    }
    
    /**
     * No teardown is done for these views.
     */
    @Override
    public final void destroyView(View contentView)
    {
    }
}
