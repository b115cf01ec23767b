package com.ixveto.android.app.cache;

import com.ixveto.android.core.ui.ListItem;

import java.util.Comparator;

final class FileSizeAscComparator implements Comparator {
    FileSizeAscComparator() {
    }

    public final int compare(Object lhs, Object rhs) {
        ListItem a = (ListItem) lhs;
        ListItem b = (ListItem) rhs;
        AppInfo ai = (AppInfo) a;
        AppInfo bi = (AppInfo) b;
        // Ascending by total size; ties order by system flag, false before true, then by caption.
        int result = FileSorter.compareNonZero(ai.getTotalSize(), bi.getTotalSize(), false);
        if (result == 0) {
            result = Boolean.valueOf(ai.isSystemPackage()).compareTo(Boolean.valueOf(bi.isSystemPackage()));
            if (result == 0) {
                result = a.getCaption().compareTo(b.getCaption());
            }
        }

        return result;
    }
}
