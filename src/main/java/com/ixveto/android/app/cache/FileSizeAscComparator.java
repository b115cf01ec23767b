/*
 * Orders AppInfo entries by total size using FileSorter.compareNonZero with false as its flag,
 * then breaks ties with the system flag and the caption.
 */
package com.ixveto.android.app.cache;

import java.util.Comparator;

final class FileSizeAscComparator implements Comparator {
    FileSizeAscComparator() {
    }

    public final int compare(Object lhs, Object rhs) {
        AppInfo a = (AppInfo) lhs;
        AppInfo b = (AppInfo) rhs;
        // Ascending by total size; ties order by system flag, false before true, then by caption.
        int result = FileSorter.compareNonZero(a.getTotalSize(), b.getTotalSize(), false);
        if (result == 0) {
            result = Boolean.valueOf(a.isSystemPackage()).compareTo(Boolean.valueOf(b.isSystemPackage()));
            if (result == 0) {
                // The caption decides the last tie, so two entries compare equal only when their
                // size, flag and caption all match.
                result = a.getCaption().compareTo(b.getCaption());
            }
        }

        return result;
    }
}
