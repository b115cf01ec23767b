/*
 * Orders AppInfo entries from the smallest install time to the largest, using boxed Long and
 * Boolean compareTo so that no subtraction can overflow.
 */
package com.ixveto.android.app.cache;

import java.util.Comparator;

final class LastUpdateAscComparator implements Comparator {
    LastUpdateAscComparator() {
    }

    /**
     * Both arguments are cast to AppInfo, so a list holding any other type fails with
     * ClassCastException.
     */
    public final int compare(Object lhs, Object rhs) {
        AppInfo a = (AppInfo) lhs;
        AppInfo b = (AppInfo) rhs;
        // Ascending by install time, the reverse of LastUpdateDescComparator; ties use the system
        // flag, false first, then the caption.
        int result = Long.valueOf(a.getInstallTime()).compareTo(Long.valueOf(b.getInstallTime()));
        if (result == 0) {
            result = Boolean.valueOf(a.isSystemPackage()).compareTo(Boolean.valueOf(b.isSystemPackage()));
            if (result == 0) {
                result = a.getCaption().compareTo(b.getCaption());
            }
        }

        return result;
    }
}
