package com.ixveto.android.logcat.core;

import com.ixveto.android.core.ui.ItemSource;

/**
 * Data source for observer components of Logcat.
 */
public interface LogcatObserver extends ItemSource {
	// No extra method required
}
