/*
 * The descending counterpart of FileSizeAscComparator: it passes true to compareNonZero and
 * negates only that size step.
 */
package com.ixveto.android.app.cache;

import com.ixveto.android.core.Comparisons;

import java.util.Comparator;

/**
 * Negation reverses the order compareNonZero gives; ties fall back to the system-package flag, then
 * to the caption.
 */
final class FileSizeDescComparator implements Comparator {
    FileSizeDescComparator() {
    }

    public final int compare(Object lhs, Object rhs) {
        AppInfo a = (AppInfo) lhs;
        AppInfo b = (AppInfo) rhs;
        int result = -FileSorter.compareNonZero(a.getTotalSize(), b.getTotalSize(), true);
        if (result == 0) {
            // Only the size result is negated, so the flag and caption tie-breaks keep the
            // direction Comparisons.compareBooleans and String compareTo give them.
            result = Comparisons.compareBooleans(a.isSystemPackage(), b.isSystemPackage());
            if (result == 0) {
                result = a.getCaption().compareTo(b.getCaption());
            }
        }

        return result;
    }
}
