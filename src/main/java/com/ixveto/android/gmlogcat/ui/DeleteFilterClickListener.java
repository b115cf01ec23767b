package com.ixveto.android.gmlogcat.ui;

import android.content.DialogInterface;

/**
 * Deletes the currently selected filter when the deletion
 * is confirmed.
 */
final class DeleteFilterClickListener implements DialogInterface.OnClickListener {
	private DeleteButtonClickListener owner;

	DeleteFilterClickListener(DeleteButtonClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// delete
		owner.activity.filters.remove(owner.activity.selectedFilter);
		// The selection moves to the preceding filter. Deleting index 3 selects 2; deleting index
		// 0 leaves -1.
		--owner.activity.selectedFilter;
		owner.activity.applySelectedFilter();
	}
}
