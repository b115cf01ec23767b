package com.ixveto.android.gmlogcat.ui;

import com.ixveto.android.logcat.core.FilterRule;

/**
 * Enables saving the edited filter back into the filter
 * list
 */
final class FilterSavedListener implements FilterSaveListener {
	private FilterEditClickListener owner;

	FilterSavedListener(FilterEditClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onFilterSaved(FilterRule filter) {
		// Overwrites the selected rule in place, so selectedFilter must be a valid index when the
		// dialog is saved.
		owner.activity.filters.get(owner.activity.selectedFilter).copyFrom(filter);
		owner.activity.applySelectedFilter();
	}

}
