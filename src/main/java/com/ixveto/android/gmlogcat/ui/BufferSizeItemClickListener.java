/*
 * Maps a tapped row to an entry of LogcatActivity.bufferSizes, sets it as the logcat capacity,
 * then refreshes the owner.
 */
package com.ixveto.android.gmlogcat.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ixveto.android.core.Comparisons;

/**
 * Applies the buffer size selected from the list.
 */
final class BufferSizeItemClickListener implements AdapterView.OnItemClickListener {
	private LogcatActivity owner;

	BufferSizeItemClickListener(LogcatActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		// make sure it's a valid item
		if (Comparisons.inRange(position, LogcatActivity.bufferSizes.length)) {
			// Row position indexes bufferSizes, so that array's order must match the list rows.
			// Positions out of range are ignored.
			owner.logcat.setCapacity(LogcatActivity.bufferSizes[position]);
			// The capacity is set before both refresh steps, so the refresher and the views
			// already see the new size.
			owner.refresher.sendUpdate();
			owner.updateViews();
		}
	}
}
