package com.ixveto.android.logcat.core;

/**
 * Has no members besides the private constructor.
 */
public final class LogcatHelper {
    // Can't be instantiated
    private LogcatHelper() {
    }
}
