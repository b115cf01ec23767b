/*
 * Orders AppInfo entries by largest single item size through FileSorter.compareNonZero with false,
 * then by Comparisons.compareBooleans and the caption.
 */
package com.ixveto.android.app.cache;

import com.ixveto.android.core.Comparisons;

import java.util.Comparator;

final class RamSizeAscComparator implements Comparator {
    RamSizeAscComparator() {
    }

    public final int compare(Object lhs, Object rhs) {
        AppInfo a = (AppInfo) lhs;
        AppInfo b = (AppInfo) rhs;
        // Orders by largest item size rather than total size; ties use the system flag, then the
        // caption.
        int result = FileSorter.compareNonZero(a.getMaxItemSize(), b.getMaxItemSize(), false);
        // Entries with equal largest items but different totals still tie at this point, because
        // total size is never consulted.
        if (result == 0) {
            result = Comparisons.compareBooleans(a.isSystemPackage(), b.isSystemPackage());
            if (result == 0) {
                result = a.getCaption().compareTo(b.getCaption());
            }
        }

        return result;
    }
}
