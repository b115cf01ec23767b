/*
 * Keeps the subset of the controller's entries that its own LogFilter accepts; accepts hands each
 * item to that filter, and refresh has the owning controller rebuild the list from all stored
 * entries.
 */
package com.ixveto.android.logcat.core;

import com.ixveto.android.collect.Refreshable;

/**
 * Filtered view of the controller's log entries.
 * This class uses a LogFilter to filter log messages.
 * 
 * [LogFilter]--->[FilteredList]--->[LogcatController]
 */
public final class FilteredList extends com.ixveto.android.collect.FilteredList
		implements Refreshable {

	private LogFilter filter = null;
	
	public FilteredList(final LogcatController owner) {
		super(owner);
		// A new filter enables every level and has no rule, so every entry passes at first.
		filter = new LogFilter(this);
	}
	
	@Override
	public final void release() {
		filter.release();
		filter = null;
		super.release();
	}
	
	@Override
	protected final boolean accepts(final Object item) {
        return filter.accepts((LogEntry)item);
    }
	
	@Override
    public final void refresh() {
        final LogcatController controller = (LogcatController)super.getOwner();
        if (controller != null) {
            controller.refilter();
        }
    }
	
	public final LogFilter getFilter() {
		return filter;
	}
}
