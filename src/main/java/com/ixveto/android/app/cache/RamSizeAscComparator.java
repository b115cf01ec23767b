package com.ixveto.android.app.cache;

import com.ixveto.android.core.Comparisons;
import com.ixveto.android.core.ui.ListItem;

import java.util.Comparator;

final class RamSizeAscComparator implements Comparator {
    RamSizeAscComparator() {
    }

    public final int compare(Object lhs, Object rhs) {
        ListItem a = (ListItem) lhs;
        ListItem b = (ListItem) rhs;
        AppInfo ai = (AppInfo) a;
        AppInfo bi = (AppInfo) b;
        // Orders by largest item size rather than total size; ties use the system flag, then the
        // caption.
        int result = FileSorter.compareNonZero(ai.getMaxItemSize(), bi.getMaxItemSize(), false);
        if (result == 0) {
            result = Comparisons.compareBooleans(ai.isSystemPackage(), bi.isSystemPackage());
            if (result == 0) {
                result = a.getCaption().compareTo(b.getCaption());
            }
        }

        return result;
    }
}
