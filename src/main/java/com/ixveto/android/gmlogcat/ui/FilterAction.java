package com.ixveto.android.gmlogcat.ui;

/**
 * Enumeration containing the various filtering options
 */
enum FilterAction {
	/**
	 * Options offered for managing the filter list.
	 */
	AddFilter,
	DeleteFilter,
	EditFilter
}
