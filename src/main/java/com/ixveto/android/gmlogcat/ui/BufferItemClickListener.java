/*
 * Turns a row tap into a buffer switch on the owner's logcat, then refreshes through the owner's
 * refresher and its views.
 */
package com.ixveto.android.gmlogcat.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ixveto.android.core.Comparisons;
import com.ixveto.android.logcat.core.LogBuffer;

/**
 * Applies the log buffer selected from the list.
 */
final class BufferItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Kept for the listener's lifetime; every valid click reaches the owner's logcat, refresher
	 * and updateViews through this reference.
	 */
	private LogcatActivity owner;

	BufferItemClickListener(LogcatActivity host) {
		this.owner = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// make sure its a valid item
		if (Comparisons.inRange(position, LogBuffer.values().length)) {
			// Row position indexes LogBuffer.values(), so enum order must match the list rows.
			// Positions out of range are ignored.
			owner.logcat.setBuffer(LogBuffer.values()[position]);
			// The refresher is reset before the views update for the new buffer.
			owner.refresher.sendUpdate();
			owner.updateViews();
		}
	}
}
