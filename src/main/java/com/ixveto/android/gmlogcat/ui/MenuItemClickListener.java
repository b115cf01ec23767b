/*
 * Handles a tap in the context menu for one log entry. The tapped position is mapped to a
 * LogcatMenuAction by its index in values(). Filters created here are appended to the activity's
 * list, become the selected filter and are applied at once.
 */
package com.ixveto.android.gmlogcat.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ixveto.android.gmlogcat.R;
import com.ixveto.android.core.Comparisons;
import com.ixveto.android.logcat.core.FilterRule;
import com.ixveto.android.logcat.core.LogEntry;

/**
 * Enables filtering based on the context menu selected entry
 */
final class MenuItemClickListener implements AdapterView.OnItemClickListener {
	private LogcatActivity owner;
	private LogEntry entry = null;

	/**
	 * The entry is the log line the menu was opened for. The tag and pid cases read it without a
	 * null check.
	 */
	public MenuItemClickListener(LogcatActivity owner, LogEntry entry) {
		this.owner = owner;
		this.entry = entry;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// Keeps the position a valid index into values(); taps outside that range do nothing.
		if (Comparisons.inRange(position, LogcatMenuAction.values().length)) {
	          switch(LogcatMenuAction.values()[position]) {
	          	case AddTagFilter:
	          		FilterRule tagFilter = new FilterRule();
	          		// The trimmed tag serves as both the filter's display name and its tag to
	          		// match.
	          		tagFilter.text = entry.tag.trim();
	          		tagFilter.tag = tagFilter.text;
	          		owner.filters.add(tagFilter);
	          		// The new filter is the last item, so its index is size - 1. For example, with
	          		// 3 filters the add makes 4 and selectedFilter becomes 3.
	          		owner.selectedFilter = owner.filters.size() - 1;
	          		owner.applySelectedFilter();
	          		break;
	          	case AddPIDFilter:
	          		FilterRule pidFilter = new FilterRule();
	          		// The name comes from a format string resource filled with the entry's pid.
	          		pidFilter.text = String.format(owner.getString(R.string.STR_LOGCAT_LABEL_PIDNO), Integer.valueOf(entry.pid));
	          		pidFilter.pid = entry.pid;
	          		owner.filters.add(pidFilter);
	          		owner.selectedFilter = owner.filters.size() - 1;
	          		owner.applySelectedFilter();
	          		break;
	          	// Only reapplies the current selected filter and does not change it.
	          	case ViewProcessInfo:
	          		owner.applySelectedFilter();
	          		break;
	          	case DisableLogLevel:
	          		if (entry != null) {
	          			// Exit has no case here, so tapping it does nothing in this listener.
	          			owner.skipLogLevel(entry.level);
	          		}
	          }
		}
	}
}
