package com.ixveto.android.core.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Source must be a ListViewModel, otherwise the cast in getView throws.
 */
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
        
        ListViewModel listModel = (ListViewModel)source;
        
        if (listModel != null)
        {
            // isSelectable takes an entry index, so the row position is translated first.
            boolean selectable = listModel.isSelectable(
                listModel.toEntryIndex(index)
            );
            
            // Both branches set a color, because a recycled row may still carry the other state's
            // colors.
            if (!selectable)
                contentView.setBackgroundColor(0xFFCCCCCC); // gray: 0xFFCCCCCC
            else
                contentView.setBackgroundColor(0x00000000); // clear: 0x00000000 
            
            TextView txtCaption = (TextView)contentView.findViewById(captionId);
            
            if (txtCaption != null)
                txtCaption.setTextColor(selectable ? 0xFF000000 : 0xFF888888); // black: 0xFF000000, gray: 0xFF888888
        }
        
        return contentView;
    }
}
