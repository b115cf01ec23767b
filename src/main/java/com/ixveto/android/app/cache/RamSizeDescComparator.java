/*
 * Sorts AppInfo entries by getMaxItemSize for the descending view, sharing its tie-break steps
 * with the ascending comparator.
 */
package com.ixveto.android.app.cache;

import com.ixveto.android.core.Comparisons;

import java.util.Comparator;

/**
 * RamSizeAscComparator's order reversed: largest item size first, zeros still last; ties fall back
 * to the system-package flag, then to the caption.
 */
final class RamSizeDescComparator implements Comparator {
    RamSizeDescComparator() {
    }

    /**
     * Both arguments must be AppInfo; any other element type throws ClassCastException at the
     * casts.
     */
    public final int compare(Object lhs, Object rhs) {
        AppInfo a = (AppInfo) lhs;
        AppInfo b = (AppInfo) rhs;
        // It passes true where the ascending comparator passes false, so compareNonZero can treat
        // this direction differently before the minus sign flips the result.
        int result = -FileSorter.compareNonZero(a.getMaxItemSize(), b.getMaxItemSize(), true);
        if (result == 0) {
            result = Comparisons.compareBooleans(a.isSystemPackage(), b.isSystemPackage());
            if (result == 0) {
                result = a.getCaption().compareTo(b.getCaption());
            }
        }

        return result;
    }
}
