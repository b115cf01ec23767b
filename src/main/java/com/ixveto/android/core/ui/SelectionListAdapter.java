/*
 * ListAdapter for a ListViewModel that shades rows whose entry is not selectable. Those rows get a
 * light gray background and gray caption. Selectable rows get a transparent background and black
 * caption. Styling runs after the base getView has bound the row.
 */
package com.ixveto.android.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class SelectionListAdapter extends ListAdapter
{
    public SelectionListAdapter(Context ctx, ItemSource value, int layoutId, int imgId, int textId)
    {
        super(ctx, value, layoutId, imgId, textId);
    }
    
    @Override
    protected final void onItemInflated(View contentView, ListItem item)
    {
        super.onItemInflated(contentView, item);
    }
    
    @Override
    public final View getView(int index, View convertView, ViewGroup parent)
    {
        View contentView = super.getView(index, convertView, parent);        
        
        // The source must be a ListViewModel, or this cast throws ClassCastException.
        ListViewModel listModel = (ListViewModel)source;
        
        if (listModel != null)
        {
            // index is a visible position, so it is mapped to its entry index first. For example,
            // visible row 1 over entries A, B (hidden) and C checks C at index 2.
            boolean selectable = listModel.isSelectable(
                listModel.toEntryIndex(index)
            );
            
            // Both branches set the colors, so a recycled view never keeps the previous row's
            // shading.
            if (!selectable)
                contentView.setBackgroundColor(Color.LTGRAY);
            else
                contentView.setBackgroundColor(Color.TRANSPARENT);
            
            TextView txtCaption = (TextView)contentView.findViewById(captionId);
            
            if (txtCaption != null)
                txtCaption.setTextColor(selectable ? Color.BLACK : Color.GRAY);
        }
        
        return contentView;
    }
}
