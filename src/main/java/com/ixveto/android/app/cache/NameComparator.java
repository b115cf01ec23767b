/*
 * Compares any two ListItem values by caption alone, so items with equal captions compare equal
 * whatever else differs.
 */
package com.ixveto.android.app.cache;

import com.ixveto.android.core.ui.ListItem;

import java.util.Comparator;

/**
 * Case-sensitive order by caption.
 */
final class NameComparator implements Comparator {
    NameComparator() {
    }

    public final int compare(Object lhs, Object rhs) {
        ListItem a = (ListItem) lhs;
        ListItem b = (ListItem) rhs;
        return a.getCaption().compareTo(b.getCaption());
    }
}
