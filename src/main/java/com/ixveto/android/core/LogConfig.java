/*
 * Build-time settings: which product module is built, and the lowest priority Logger emits.
 */
package com.ixveto.android.core;

import com.ixveto.android.app.Module;

public final class LogConfig
{
    public static final Module LOG_PRODUCT = Module.GmLogcat;
    public static final LogPriority MIN_LOG_LEVEL = LogPriority.INFORMATION;
    
    private LogConfig()
    {
    }
}
