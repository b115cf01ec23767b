/*
 * Makes the logcat activity supply a ThemeProvider as its bar provider.
 */
package com.ixveto.android.gmlogcat;

import com.ixveto.android.gmlogcat.ui.LogcatActivity;
import com.ixveto.android.core.ui.AdProviderFactory;
import com.ixveto.android.app.ThemeProvider;

public class GmUserLogcat extends LogcatActivity
{
    @Override
    protected final AdProviderFactory createBarProvider()
    {
        return new ThemeProvider();
    }
}
