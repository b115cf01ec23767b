package com.ixveto.android.app.cache;

import com.ixveto.android.core.Comparisons;
import com.ixveto.android.core.ui.ListItem;

import java.util.Comparator;

final class LastUpdateDescComparator implements Comparator {
    LastUpdateDescComparator() {
    }

    public final int compare(Object lhs, Object rhs) {
        ListItem a = (ListItem) lhs;
        ListItem b = (ListItem) rhs;
        AppInfo ai = (AppInfo) a;
        AppInfo bi = (AppInfo) b;
        // Negated, so later install times come first; ties fall back to the system flag, then to
        // the caption.
        int result = -Long.valueOf(ai.getInstallTime()).compareTo(Long.valueOf(bi.getInstallTime()));
        if (result == 0) {
            result = Comparisons.compareBooleans(ai.isSystemPackage(), bi.isSystemPackage());
            if (result == 0) {
                result = a.getCaption().compareTo(b.getCaption());
            }
        }

        return result;
    }
}
