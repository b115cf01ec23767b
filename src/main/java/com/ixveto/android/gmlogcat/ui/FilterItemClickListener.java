package com.ixveto.android.gmlogcat.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ixveto.android.core.Comparisons;
import com.ixveto.android.logcat.core.FilterRule;

/**
 * Handles selection of a filter from the filter list
 */
final class FilterItemClickListener implements AdapterView.OnItemClickListener {
	private LogcatActivity owner;

	FilterItemClickListener(LogcatActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		if (Comparisons.inRange(position, owner.filters.size())) {
		  // The index is stored, then the rule becomes the active filter's rule with setRule.
		  owner.selectedFilter = position;
		  FilterRule filter = owner.filters.get(position);
		  owner.logcat.getFilter().setRule(filter);
		  // An update is sent before the views update, as with buffer changes.
		  owner.refresher.sendUpdate();
		  owner.updateViews();
		}
	}
}
