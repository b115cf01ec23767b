/*
 * List item that holds an owning source, an optional icon, a caption, detail text and a tag. The
 * constructor sets only the owner and caption, so the icon and detail stay null unless a subclass
 * overrides their getters.
 */
package com.ixveto.android.core.ui;

public class BaseListItem implements ListItem
{
    private ItemSource owner = null;
    private ImageSource icon = null;
    private String caption = null;
    private String detail = null;
    private Object tag = null;
    
    public BaseListItem(ItemSource source, String text)
    {
        owner = source;
        icon = null;
        caption = text;
        detail = null;
        tag = null;
    }
    
    /**
     * After release(), every getter returns null.
     */
    @Override
    public void release()
    {
        // The icon is released before its reference is dropped, which clears the value held inside
        // the ImageSource.
        if (icon != null) {
            icon.release();
            icon = null;
        }
        
        caption = null;
        detail = null;
        tag = null;
        owner = null;
    }
    
    @Override
    public ImageSource getIcon()
    {
        return icon;
    }
    
    @Override
    public final String getCaption()
    {
        return caption;
    }
    
    @Override
    public String getDetail()
    {
        return detail;
    }
    
    public ItemSource getOwner()
    {
        return owner;
    }
}
