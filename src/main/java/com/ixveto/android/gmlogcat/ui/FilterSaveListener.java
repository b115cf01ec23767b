package com.ixveto.android.gmlogcat.ui;

import com.ixveto.android.logcat.core.FilterRule;

/**
 * Receives the filter saved in a {@link FilterEditDialog}
 */
public interface FilterSaveListener {
	/**
	 * Invoked when the user saves the filter
	 * @param filter The filter edited by the user
	 */
	void onFilterSaved(FilterRule filter);
}
