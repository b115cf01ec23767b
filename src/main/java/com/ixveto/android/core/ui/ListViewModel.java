/*
 * Keeps two lists. entries holds every SelectableEntry in insertion order, while the inherited
 * items list holds only the visible ones and is what getItems returns. Flag changes affect entries
 * only; items is rebuilt by refreshVisible(). toEntryIndex maps a visible position back to its
 * entry index.
 */
package com.ixveto.android.core.ui;

import java.util.ArrayList;
import java.util.List;

public final class ListViewModel extends ItemList
{
    /*!
     * Entries include all items
     */
    private List entries = new ArrayList();
    
    /**
     * A new entry goes only into entries and shows up in getItems after refreshVisible(). This
     * model is both its list and its parent source.
     */
    public final ListItem addEntry(String text, boolean visible)
    {
        SelectableEntry entry = new SelectableEntry(
            this, this, text, visible
        );
        
        entries.add(entry);
        
        return entry;
    }
    
    @Override
    public final void release()
    {
        // Releases every entry, then drops the list. Any later call that touches entries throws
        // NullPointerException.
        for (Object e : entries)
            ((ListItem)e).release();
        
        entries.clear();
        entries = null;
        
        super.release();
    }
    
    public final void hideEntry(int index)
    {
        // Takes an entry index, not a visible position, and an out-of-range index throws
        // IndexOutOfBoundsException. The hidden entry stays in items until refreshVisible() runs.
        SelectableEntry entry = (SelectableEntry)entries.get(index);
        
        if (entry != null)
            entry.visible = false;
    }
    
    public final void setSelectable(int index, boolean selectable)
    {
        SelectableEntry entry = (SelectableEntry)entries.get(index);
        
        if (entry != null)
            entry.selectable = selectable;
    }
    
    /*!
     * Get visible items - (by override)
     */
    @Override
    public final List getItems()
    {
        // Returns the visible subset rather than all entries.
        return items;
    }
    
    public final boolean isSelectable(int index)
    {
        SelectableEntry entry = (SelectableEntry)entries.get(index);
        
        return (entry != null) ? entry.selectable : false;
    }
    
    public final int toEntryIndex(int index)
    {
        // index is a visible position. indexOf uses equals, which these items inherit unchanged
        // from Object and so compares identity. For example, items [A, C] over entries [A, B, C]
        // map position 1 to 2.
        ListItem item = (ListItem)items.get(index);
        int entryIndex = -1;
        
        if (item != null)
            entryIndex = entries.indexOf(item);
        
        return entryIndex;
    }
    
    @Override
    public final void clearItems()
    {
        // Both lists are cleared so items never refers to entries that were removed.
        entries.clear();
        
        super.clearItems();
    }
    
    /*!
     * Refresh visible items to user
     */
    public final void refreshVisible()
    {
        // Clear visual view 
        items.clear();
        
        // Add to visual view
        for (Object e : entries)
        {
            // For example, entries A (visible), B (hidden) and C (visible) rebuild items as [A,
            // C].
            if (((SelectableEntry)e).visible)
                items.add(e);
        }
    }
}
