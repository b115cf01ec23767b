/*
 * Validates the name and pid fields of a FilterEditDialog when OK is pressed. On bad input it
 * shows a message in the dialog and keeps it open. On valid input it writes the values into the
 * dialog's filter, hands that filter to the save listener and dismisses the dialog.
 */
package com.ixveto.android.gmlogcat.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixveto.android.gmlogcat.R;

/**
 * Handles event when the new/edit filter dialog
 * is confirmed by the user.
 */
final class OkClickListener implements View.OnClickListener {
	private FilterEditDialog owner;

	OkClickListener(FilterEditDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		  EditText editText = (EditText)owner.contentView.findViewById(R.id.gmLogcatFilterNameEdit);
		  String name = editText != null ? editText.getText().toString() : null;
		  // check name
		  if (TextUtils.isEmpty(name)) {
			  owner.messageText.setText(R.string.STR_LOGCAT_MSG_FILTERNAMENULL);
			  owner.messageLayout.setVisibility(View.VISIBLE);
		  } else {
			  // Tag stays null if its field is missing, and it may be an empty string.
			  String tag = null;
			  editText = (EditText)owner.contentView.findViewById(R.id.gmLogcatFilterTagEdit);
			  if (editText != null) {
				  tag = editText.getText().toString();
			  }
			  Integer pid = null;
			  editText = (EditText)owner.contentView.findViewById(R.id.gmLogcatFilterPIDEdit);
			  if (editText != null) {
				  String sPid = editText.getText().toString();
				  // An empty pid field means no pid filter; pid stays null and is stored as -1
				  // below.
				  if (!TextUtils.isEmpty(sPid)) {
					  boolean ok = false;
					  try {
						  // "12" gives 12. "abc" throws, leaving pid null and ok false. "-3"
						  // parses, but the check below sets ok to false, so both show the pid
						  // error.
						  pid = Integer.parseInt(sPid);

					  } catch (Exception e) {
						  pid = null;
						  ok = false;
					  }
					  if (pid != null) {
						  ok = pid.intValue() >= 0;
					  }
					  // check pid
					  if (!ok) {
						  owner.messageText.setText(R.string.STR_LOGCAT_MSG_FILTERPIDERROR);
						  owner.messageLayout.setVisibility(View.VISIBLE);
						  // Returns before the filter is changed, so the dialog keeps the user's
						  // input.
						  return;
					  }
				  }
			  }
			  // With no listener nothing is saved and the dialog stays open.
			  if (owner.listener != null) {
				  owner.filter.text = name;
				  owner.filter.tag = tag;
				  // -1 marks "no pid", matching how FilterEditDialog shows -1 as an empty field.
				  owner.filter.pid = (pid == null ? -1 : pid.intValue());

				  owner.listener.onFilterSaved(owner.filter);
				  owner.dismiss();
			  }
		  }
	}
}
