/*
 * List entry whose public visible and selectable flags ListViewModel reads and sets directly. A
 * new entry starts selectable, with visibility set by the caller.
 */
package com.ixveto.android.core.ui;

final class SelectableEntry extends BaseListItem
{
    private ListViewModel list = null;
    
    public boolean visible = true;
    public boolean selectable = true;
    
    public SelectableEntry(ListViewModel owner, ItemSource parent, String text, boolean show)
    {
        super(parent, text);
        
        list = owner;
        visible = show;
        selectable = true;
    }

    @Override
    public final void release()
    {
        super.release();
    }
}
