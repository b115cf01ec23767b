package com.ixveto.android.logcat.core;

public final class LogcatUtil {
	// Can't be instantiated
	private LogcatUtil() {
	}
}
