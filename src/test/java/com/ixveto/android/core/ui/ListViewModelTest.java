/*
 * Checks that the visible rows skip hidden entries and map back to their entry indexes.
 */
package com.ixveto.android.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ListViewModelTest
{
    @Test
    public void rowsMapToEntriesPastHiddenOnes()
    {
        ListViewModel model = new ListViewModel();
        model.addEntry("a", true);
        model.addEntry("b", false);
        model.addEntry("c", true);
        model.addEntry("d", true);
        model.hideEntry(0);
        model.setSelectable(3, false);
        model.refreshVisible();

        // Trace: a is hidden (0) and b was added with false (1), so only c (2) and d (3) become
        // rows; row 0 maps to 2 and row 1 to 3, and d stays a row even though setSelectable made
        // it unselectable.
        assertEquals(2, model.getItems().size());
        assertEquals("c", ((ListItem)model.getItems().get(0)).getCaption());
        assertEquals(2, model.toEntryIndex(0));
        assertEquals(3, model.toEntryIndex(1));
        assertFalse(model.isSelectable(model.toEntryIndex(1)));
    }
}
