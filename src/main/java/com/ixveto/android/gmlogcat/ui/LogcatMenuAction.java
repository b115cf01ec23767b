package com.ixveto.android.gmlogcat.ui;

/**
 * Contains the filtering options based on a menu entry
 */
enum LogcatMenuAction {
	/**
	 * Order must match the menu rows because a row position indexes values().
	 */
	AddTagFilter,
	AddPIDFilter,
	ViewProcessInfo,
	DisableLogLevel,
	Exit
}
