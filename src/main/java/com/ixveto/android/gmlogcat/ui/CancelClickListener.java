package com.ixveto.android.gmlogcat.ui;

import android.view.View;

/**
 * Handles the event when the new filter dialog
 * is cancelled.
 */
final class CancelClickListener implements View.OnClickListener {
	private FilterEditDialog owner;

	CancelClickListener(FilterEditDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
	  // Closes the dialog without writing the rule or notifying the listener.
	  owner.dismiss();
	}
}
