/*
 * Click listener for the list dialog. It turns the clicked visible row position into the matching
 * index among all entries before forwarding the click, then dismisses the dialog.
 */
package com.ixveto.android.core.ui;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickForwarder implements AdapterView.OnItemClickListener
{
    private ItemListDialog dialog;
    private final ListBuilder builder;
    
    ItemClickForwarder(ItemListDialog dialog, ListBuilder builder)
    {
        this.dialog = dialog;
        this.builder = builder;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> parent,
            View view, int position, long id)
    {
        if (dialog.itemClickListener != null)
        {
            // For example, with entries A, B (hidden) and C, a click on row 1 (C) is reported as
            // entry index 2.
            dialog.itemClickListener.onItemClick(
                parent, view, 
                builder.list.toEntryIndex(position), id
            );
        }
        
        // The dialog is dismissed even when no listener is set.
        dialog.dismiss();
    }
}
