package com.ixveto.android.app.cache;

import com.ixveto.android.core.ui.ListItem;

import java.util.Comparator;

final class LastUpdateAscComparator implements Comparator {
    LastUpdateAscComparator() {
    }

    public final int compare(Object lhs, Object rhs) {
        ListItem a = (ListItem) lhs;
        ListItem b = (ListItem) rhs;
        AppInfo ai = (AppInfo) a;
        AppInfo bi = (AppInfo) b;
        // Ascending by install time, the reverse of LastUpdateDescComparator; ties use the system
        // flag, false first, then the caption.
        int result = Long.valueOf(ai.getInstallTime()).compareTo(Long.valueOf(bi.getInstallTime()));
        if (result == 0) {
            result = Boolean.valueOf(ai.isSystemPackage()).compareTo(Boolean.valueOf(bi.isSystemPackage()));
            if (result == 0) {
                result = a.getCaption().compareTo(b.getCaption());
            }
        }

        return result;
    }
}
