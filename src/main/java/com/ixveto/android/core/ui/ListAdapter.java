/*
 * BaseAdapter that shows the items of an ItemSource, inflating one layout per row and filling an
 * icon ImageView and a caption TextView found by id. getView reuses recycled views and calls the
 * onItemInflated hook only on fresh inflation. It calls bindItemViews on every row, so subclasses
 * can customize both steps. The live source list is read on every call.
 */
package com.ixveto.android.core.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixveto.android.core.Releasable;

public class ListAdapter extends BaseAdapter implements Releasable
{
    private LayoutInflater inflater = null;
    /**
     * Protected so subclasses can cast it to a richer model, as SelectionListAdapter does with
     * ListViewModel.
     */
    protected ItemSource source = null;
    private int itemLayout = 0;
    
    /* Items layout */
    protected int iconId = 0;
    /**
     * View ids looked up in each row. An id that is absent from the layout is skipped in
     * bindItemViews.
     */
    protected int captionId = 0;
    
    public ListAdapter(Context ctx, ItemSource value, int layoutId, int imgId, int textId)
    {
        source = value;
        inflater = LayoutInflater.from(ctx);
        
        itemLayout = layoutId;
        iconId = imgId;
        captionId = textId;
    }
    
    @Override
	public void release()
    {
        // After release, getCount and getView throw NullPointerException because source is null.
        inflater = null;
        source = null;
    }
    
    /**
     * Hook that runs once per newly inflated row, before its first bind. It does nothing here.
     */
    protected void onItemInflated(View contentView, ListItem item)
    {
    }
    
    protected void bindItemViews(View contentView, ListItem item)
    {
        ImageView imgIcon = (ImageView)contentView.findViewById(iconId);
        
        if (imgIcon != null) {
            ImageBinder.bind(imgIcon, item.getIcon());
            // The icon is forced visible on every bind, overriding any visibility set earlier on
            // that view.
            imgIcon.setVisibility(ImageView.VISIBLE);
        }
        
        TextView txtCaption = (TextView)contentView.findViewById(captionId);
        
        if (txtCaption != null) {
            txtCaption.setText(item.getCaption());
        }
    }
        
    @Override
    public int getCount()
    {
        return source.getItems().size();
    }

    @Override
    public Object getItem(int index)
    {
        return source.getItems().get(index);
    }

    @Override
    public long getItemId(int index)
    {
        // The row position doubles as the id, so ids change when the list changes.
        return index;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent)
    {
        ListItem item = (ListItem)source.getItems().get(index);
        View contentView = convertView;
        
        if (contentView == null) {
            // Inflated with no parent, so layout params on the row's root element are not applied.
            contentView = inflater.inflate(itemLayout, null);
            onItemInflated(contentView, item);
        }

        // Binding runs on every call because a recycled view still shows its previous item.
        bindItemViews(contentView, item);
                
        return contentView;
    }
}
