package com.ixveto.android.core.ui;

import android.content.DialogInterface;

/**
 * Listener that only dismisses the dialog
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The button index is ignored; every button using this only closes the dialog.
		dialog.dismiss();
	}
}
