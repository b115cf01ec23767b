/*
 * Collects the settings for an item list dialog (title, optional subtitle, icon, list model,
 * listeners and row layout ids) and passes itself to ItemListDialog in build(). The fields are
 * package-private so the forwarders in this package can read them directly.
 */
package com.ixveto.android.core.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.AdapterView;

import com.ixveto.android.core.Logger;
import com.ixveto.android.core.Releasable;
import com.ixveto.android.gmlogcat.R;

public final class ListBuilder implements Releasable
{
    CharSequence title = null;
    CharSequence subtitle = null;
    Drawable icon = null;
    ListViewModel list = null;
    AdapterView.OnItemClickListener itemClickListener = null;
    AdapterView.OnItemSelectedListener itemSelectedListener = null;
    
    /**
     * The default row layout, plus the ids of its icon and caption views.
     */
    int layoutId = R.layout.imagelistitem;
    int iconId = R.id.imageListItemIcon;
    int captionId = R.id.imageListItemCaption;
    
    Context context = null;
    
    public ListBuilder(Context ctx, CharSequence title, ListViewModel list, AdapterView.OnItemClickListener listener)
    {
        // A null ctx is only logged at debug level, which the default INFORMATION minimum
        // suppresses. The getResources call below then throws NullPointerException.
        if (ctx == null) {
            Logger.debug(this, "Illegal Argument");
        }
        
        context = ctx;
        this.title = title;
        // Every builder starts with the same bundled drawable as its icon.
        icon = context.getResources().getDrawable(R.drawable.more);
        this.list = list;
        itemClickListener = listener;
    }
    
    /**
     * Release leaves the subtitle and the layout ids in place.
     */
    @Override
    public final void release()
    {
        itemSelectedListener = null;
        itemClickListener = null;
        list = null;
        icon = null;
        title = null;
        context = null;
    }
    
    public final void setSubtitle(CharSequence newValue)
    {
        subtitle = newValue;
    }
    
    /**
     * Each call creates a new dialog that shares this builder's state.
     */
    public final ItemListDialog build()
    {
        return new ItemListDialog(this);
    }
}
