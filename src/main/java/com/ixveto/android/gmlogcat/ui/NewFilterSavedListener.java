/*
 * Reached through the AddFilterClickListener that created it; each save appends a copy of the rule
 * to the owner activity's filters and applies it.
 */
package com.ixveto.android.gmlogcat.ui;

import com.ixveto.android.logcat.core.FilterRule;

/**
 * Adds a newly saved filter to the filter list and selects it
 */
final class NewFilterSavedListener implements FilterSaveListener {
	private AddFilterClickListener owner;

	NewFilterSavedListener(AddFilterClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onFilterSaved(FilterRule filter) {
		// A fresh rule is added rather than the instance passed in.
		FilterRule newFilter = new FilterRule();
		newFilter.copyFrom(filter);
		// Appending places the rule at index size() - 1, which the selection on the next line
		// relies on.
		owner.activity.filters.add(newFilter);
		// The new rule is last in the list and becomes the selection before it is applied.
		owner.activity.selectedFilter = owner.activity.filters.size() - 1;
		owner.activity.applySelectedFilter();
	}

}
