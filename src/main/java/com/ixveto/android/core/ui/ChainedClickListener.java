package com.ixveto.android.core.ui;

import android.content.DialogInterface;

/**
 * Dismisses the dialog then passes the event to another
 * implementation
 */
final class ChainedClickListener implements DialogInterface.OnClickListener {
	private DialogInterface.OnClickListener listener;

	ChainedClickListener(DialogInterface.OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The dialog closes before the listener runs. The listener is dropped after the first
		// click, so later clicks only dismiss.
		dialog.dismiss();
		// make sure the listener is still there
		if (listener != null) {
			listener.onClick(dialog, which);
		}
		// reset
		listener = null;
	}

}
