/*
 * Basic ItemSource backed by a mutable ArrayList. getItems returns the list itself, so callers see
 * and can change the live list.
 */
package com.ixveto.android.core.ui;

import java.util.ArrayList;
import java.util.List;

public class ItemList implements ItemSource
{
    protected List items = new ArrayList();
    
    @Override
    public void release()
    {
        // Release empties the list but keeps it usable.
        items.clear();
    }
    
    @Override
    public List getItems()
    {
        return items;
    }
    
    public void clearItems()
    {
        items.clear();
    }
}
