/*
 * Orders AppInfo entries from the largest install time down; the tie-breaks are left un-negated,
 * so they keep their own direction.
 */
package com.ixveto.android.app.cache;

import com.ixveto.android.core.Comparisons;

import java.util.Comparator;

final class LastUpdateDescComparator implements Comparator {
    LastUpdateDescComparator() {
    }

    public final int compare(Object lhs, Object rhs) {
        AppInfo a = (AppInfo) lhs;
        AppInfo b = (AppInfo) rhs;
        // Negated, so later install times come first; ties fall back to the system flag, then to
        // the caption.
        int result = -Long.valueOf(a.getInstallTime()).compareTo(Long.valueOf(b.getInstallTime()));
        // The negated value is never Integer.MIN_VALUE, because Long compareTo returns only -1, 0
        // or 1.
        if (result == 0) {
            // Comparisons.compareBooleans takes the place of the Boolean compareTo that the
            // ascending comparator uses.
            result = Comparisons.compareBooleans(a.isSystemPackage(), b.isSystemPackage());
            if (result == 0) {
                result = a.getCaption().compareTo(b.getCaption());
            }
        }

        return result;
    }
}
