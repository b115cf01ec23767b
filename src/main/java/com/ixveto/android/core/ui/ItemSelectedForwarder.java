/*
 * Selection listener for the list dialog that maps visible row positions to entry indexes through
 * toEntryIndex before forwarding. Selections go to the dialog's itemSelectedListener.
 * Nothing-selected events go to the builder's itemSelectedListener.
 */
package com.ixveto.android.core.ui;

import android.view.View;
import android.widget.AdapterView;

final class ItemSelectedForwarder implements AdapterView.OnItemSelectedListener
{
    private ItemListDialog dialog;
    private final ListBuilder builder;
    
    ItemSelectedForwarder(ItemListDialog dialog, ListBuilder builder)
    {
        this.dialog = dialog;
        this.builder = builder;
    }
    
    @Override
    public final void onItemSelected(AdapterView<?> parent,
            View view, int position, long id)
    {
        // For example, with entries A, B (hidden) and C, selecting row 1 passes entry index 2.
        if (dialog.itemSelectedListener != null)
        {
            dialog.itemSelectedListener.onItemSelected(
                parent, view, 
                builder.list.toEntryIndex(position), id
            );
        }
    }
    
    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
        // Only the builder's listener is consulted here.
        if (builder.itemSelectedListener != null)
        {
            builder.itemSelectedListener.onNothingSelected(
                parent
            );
        }
    }
}
