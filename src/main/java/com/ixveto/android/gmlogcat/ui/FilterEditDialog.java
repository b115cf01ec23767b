package com.ixveto.android.gmlogcat.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixveto.android.gmlogcat.R;
import com.ixveto.android.logcat.core.FilterRule;

/**
 * Dialog designed for editing of filter values, and
 * a cheap implementation of a dialog--uses the {@link AlertDialog}
 * class without utilizing its standard buttons.
 */
public final class FilterEditDialog extends AlertDialog {
	/**
	 * Working rule bound to the fields. show() loads the caller's rule into it with copyFrom and
	 * does not keep the caller's reference.
	 */
	FilterRule filter = null;
	private LayoutInflater inflater = null;
	View contentView = null;
	private Button okButton = null;
	private Button cancelButton = null;
	/**
	 * Hidden until OK finds an invalid name or pid.
	 */
	RelativeLayout messageLayout = null;
	TextView messageText = null;
	/**
	 * When null, OK only validates and never saves or closes.
	 */
	FilterSaveListener listener = null;

	/**
	 * Constructor
	 * @param context {@link Context} of the dialog
	 * @param listener If not null, this is the listener to be notified
	 */
	private FilterEditDialog(Context context, FilterSaveListener listener) {
		super(context);
		filter = new FilterRule();
		this.listener = listener;
		inflater = LayoutInflater.from(context);
		// create the layout
		contentView = inflater.inflate(R.layout.gmlogcatfilter, null);
		messageLayout = (RelativeLayout)contentView.findViewById(R.id.gmLogcatFilterMsgLayout);
		messageLayout.setVisibility(View.GONE);
		messageText = (TextView)contentView.findViewById(R.id.gmLogcatFilterMsgText);

		// set labels of each field
		TextView label = (TextView)contentView.findViewById(R.id.gmLogcatFilterNameText);
		// Labels and edit fields are optional and skipped when absent. The message views and both
		// buttons are used without a null check.
		if (label != null) {
			label.setText(R.string.STR_LOGCAT_LABEL_FILTERNAME);
		}
		label = (TextView)contentView.findViewById(R.id.gmLogcatFilterTagText);
		if (label != null) {
			label.setText(R.string.STR_LOGCAT_LABEL_FILTERTAG);
		}
		label = (TextView)contentView.findViewById(R.id.gmLogcatFilterPIDText);
		if (label != null) {
			label.setText(R.string.STR_LOGCAT_LABEL_FILTERPID);
		}

		// Fills the fields from a new FilterRule. show() fills them again after copying in the
		// caller's rule.
		populateFields();

		// add buttons
		okButton = (Button)contentView.findViewById(R.id.gmButtonOK);
		okButton.setText(R.string.STR_OK);
		okButton.setOnClickListener(new OkClickListener(this));
		cancelButton = (Button)contentView.findViewById(R.id.gmButtonCancel);
		cancelButton.setText(R.string.STR_CANCEL);
		cancelButton.setOnClickListener(new CancelClickListener(this));

		// The buttons sit in the content view, not AlertDialog's button slots, so a click never
		// dismisses by itself. The listeners call dismiss() themselves.
		this.setView(contentView);
	}

	/**
	 * Shows a dialog with the specified properties and loads the specified filter.
	 * @param context The dialog context
	 * @param title The dialog title
	 * @param icon The dialog icon
	 * @param filter The filter entry loaded into the dialog
	 * @param listener If not null, receives events about the editing
	 * @return The dialog instance
	 */
	public static FilterEditDialog show(Context context, CharSequence title, Drawable icon, FilterRule filter, FilterSaveListener listener) {
		// Fields must be repopulated after copyFrom, or they keep the defaults set in the
		// constructor.
		FilterEditDialog dialog = new FilterEditDialog(context, listener);
		dialog.filter.copyFrom(filter);
		dialog.populateFields();
		dialog.setTitle(title);
		dialog.setIcon(icon);
		dialog.show();
		return dialog;
	}

	/**
	 * Populates the dialog fields with values from the filter
	 */
	private void populateFields() {
		// fill the fields
		EditText editText = (EditText)contentView.findViewById(R.id.gmLogcatFilterNameEdit);
		if (editText != null) {
			editText.setText(filter.text);
		}
		editText = (EditText)contentView.findViewById(R.id.gmLogcatFilterTagEdit);
		if (editText != null) {
			editText.setText(filter.tag);
		}
		editText = (EditText)contentView.findViewById(R.id.gmLogcatFilterPIDEdit);
		if (editText != null) {
			// -1 means no pid and is shown as an empty field.
			editText.setText(filter.pid == -1 ? "" : Integer.valueOf(filter.pid).toString());
		}
	}
}
