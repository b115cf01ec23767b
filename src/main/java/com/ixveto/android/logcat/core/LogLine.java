package com.ixveto.android.logcat.core;

import com.ixveto.android.core.LogPriority;
import com.ixveto.android.core.ui.ListItem;

/**
 * Format a single line of logcat message.
 */
public interface LogLine extends ListItem {
	/**
	 * Gets what appears before level, e.g. '01-01 00:00:04.603'.
	 * @return If there's no header available, can return null.
	 */
	String getHeader();
	
	/**
	 * Gets Pid number of logger.
	 * @return If there's no pid available, returns -1.
	 */
	int getPid();

	/**
	 * Gets the log level of this line.
	 */
	LogPriority getLevel();
}
