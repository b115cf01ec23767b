package com.ixveto.android.app.cache;

import com.ixveto.android.core.Comparisons;
import com.ixveto.android.core.ui.ListItem;

import java.util.Comparator;

/**
 * Negation reverses the order compareNonZero gives; ties fall back to the system-package flag, then
 * to the caption.
 */
final class FileSizeDescComparator implements Comparator {
    FileSizeDescComparator() {
    }

    public final int compare(Object lhs, Object rhs) {
        ListItem a = (ListItem) lhs;
        ListItem b = (ListItem) rhs;
        AppInfo ai = (AppInfo) a;
        AppInfo bi = (AppInfo) b;
        int result = -FileSorter.compareNonZero(ai.getTotalSize(), bi.getTotalSize(), true);
        if (result == 0) {
            result = Comparisons.compareBooleans(ai.isSystemPackage(), bi.isSystemPackage());
            if (result == 0) {
                result = a.getCaption().compareTo(b.getCaption());
            }
        }

        return result;
    }
}
