/*
 * Application subclass that, after the base logcat application's startup, fills the shared icon
 * table with one image source per PermissionType ordinal. Each permission gets a colored icon and
 * a _Gray counterpart, registered in adjacent calls. The registrations go through the static
 * IconCache.setIcon, so they do not pass through the IconCache instance created just before them;
 * that instance is built from this application and kept in the cache field. Low-memory handling
 * adds nothing to the base class.
 */
package com.ixveto.android.app;

import com.ixveto.android.common.core.cache.IconCache;
import com.ixveto.android.app.cache.PermissionType;
import com.ixveto.android.core.ui.ImageSource;
import com.ixveto.android.gmlogcat.ui.LogcatApplication;
import com.ixveto.android.gmlogcat.R;

public class GmApplication extends LogcatApplication
{
    private IconCache cache = null;
    
    /* (non-Javadoc)
     * @see com.ixveto.android.gmlogcat.ui.LogcatApplication#onCreate()
     */
    @Override
    public void onCreate()
    {
        // The base application's startup runs before any icon is registered.
        super.onCreate();
        
        // The Application's base context is attached by the time onCreate runs, so this is usable
        // as a Context here.
        this.cache = new IconCache(this);

        // Icons are keyed by PermissionType ordinal, so reordering that enum remaps every icon
        // below. Default uses the platform's default app icon.
        IconCache.setIcon(PermissionType.Default.ordinal(),                      new ImageSource(android.R.drawable.sym_def_app_icon));
        // From here on the drawables come from this app's own resources, unlike the platform
        // resource used for Default.
        IconCache.setIcon(PermissionType.PhoneCall.ordinal(),                 new ImageSource(R.drawable.s_callout));
        IconCache.setIcon(PermissionType.PhoneCall_Gray.ordinal(),             new ImageSource(R.drawable.s_callout_gray));
        IconCache.setIcon(PermissionType.PhoneState.ordinal(),                 new ImageSource(R.drawable.s_sim));
        IconCache.setIcon(PermissionType.PhoneState_Gray.ordinal(),             new ImageSource(R.drawable.s_sim_gray));
        IconCache.setIcon(PermissionType.SendMessage.ordinal(),               new ImageSource(R.drawable.s_sms));
        IconCache.setIcon(PermissionType.SendMessage_Gray.ordinal(),           new ImageSource(R.drawable.s_sms_gray));
        IconCache.setIcon(PermissionType.AutoRun.ordinal(),                    new ImageSource(R.drawable.s_autorun));
        IconCache.setIcon(PermissionType.AutoRun_Gray.ordinal(),                new ImageSource(R.drawable.s_autorun_gray));
        IconCache.setIcon(PermissionType.HasAD.ordinal(),                         new ImageSource(R.drawable.s_ad));
        IconCache.setIcon(PermissionType.HasAD_Gray.ordinal(),                  new ImageSource(R.drawable.s_ad_gray));
        IconCache.setIcon(PermissionType.Internet.ordinal(),                    new ImageSource(R.drawable.s_internet));
        IconCache.setIcon(PermissionType.Internet_Gray.ordinal(),                new ImageSource(R.drawable.s_internet_gray));
        IconCache.setIcon(PermissionType.Location.ordinal(),                     new ImageSource(R.drawable.s_location));
        IconCache.setIcon(PermissionType.Location_Gray.ordinal(),                 new ImageSource(R.drawable.s_location_gray));
        IconCache.setIcon(PermissionType.StoreInSD.ordinal(),                    new ImageSource(R.drawable.s_sdcard));
        IconCache.setIcon(PermissionType.StoreInSD_Gray.ordinal(),                 null);

    }


    /* (non-Javadoc)
     * @see com.ixveto.android.gmlogcat.ui.LogcatApplication#onLowMemory()
     */
    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
    }
}
