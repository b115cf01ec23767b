/*
 * Builds an AlertDialog whose only content is a white ListView over the builder's list, with a
 * subtitle line under it, and takes its title, icon, item layout ids and both item listeners from
 * a ListBuilder. The list view gets forwarders built from this dialog and the builder, while the
 * builder's listeners are copied into fields on the dialog. release() undoes this wiring, so it is
 * the counterpart of the constructor.
 */
package com.ixveto.android.core.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixveto.android.core.Releasable;

/**
 * Dialog that contains a standard list.
 */
public final class ItemListDialog extends AlertDialog implements Releasable {
	private ListView listView = null;
	AdapterView.OnItemClickListener itemClickListener = null;
	AdapterView.OnItemSelectedListener itemSelectedListener = null;

	ItemListDialog(ListBuilder builder) {
		super(builder.context);
		this.setTitle(builder.title);
		this.setIcon(builder.icon);

		// add list
		listView = new ListView(builder.context);
		// The list's visible items are refreshed before the adapter is created, so the adapter
		// starts from the refreshed state.
		builder.list.refreshVisible();
		listView.setAdapter(new SelectionListAdapter(builder.context, builder.list, builder.layoutId, builder.iconId, builder.captionId));
		// These are package fields rather than locals so that release() can clear them later.
		itemClickListener = builder.itemClickListener;
		itemSelectedListener = builder.itemSelectedListener;
		listView.setOnItemClickListener(new ItemClickForwarder(this, builder));
		listView.setOnItemSelectedListener(new ItemSelectedForwarder(this, builder));
		listView.setBackgroundColor(Color.WHITE);
		listView.setCacheColorHint(Color.WHITE);

		LinearLayout layout = new LinearLayout(builder.context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.addView(listView);

		// add subtitle
		TextView subtitleView = new TextView(builder.context);
		subtitleView.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams subtitleLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		subtitleLayout.setMargins(16, 0, 16, 0);
		subtitleView.setLayoutParams(subtitleLayout);
		layout.addView(subtitleView);
		// TextUtils.isEmpty is true for both null and a zero-length subtitle, so either one hides
		// the view and takes up no space.
		if (TextUtils.isEmpty(builder.subtitle)) {
			subtitleView.setVisibility(View.GONE);
		} else {
			subtitleView.setText(builder.subtitle);
			subtitleView.setVisibility(View.VISIBLE);
		}

		setView(layout);
	}

	/**
	 * Releases all references and callbacks.
	 */
	@Override
	public final void release() {
		// Clears both stored listeners and then detaches the forwarders and the adapter from the
		// list view, so the list view no longer refers to them.
		this.itemClickListener = null;
		this.itemSelectedListener = null;
		listView.setOnItemClickListener(null);
		listView.setOnItemSelectedListener(null);
		listView.setAdapter(null);
	}
}
