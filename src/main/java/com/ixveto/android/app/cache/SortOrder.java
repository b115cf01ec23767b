/*
 * Ten orderings: by name, file size, RAM size, package name and update time, each ascending or
 * descending.
 */
package com.ixveto.android.app.cache;

public enum SortOrder {
    ByNameAsc,
    ByNameDsc,
    ByFileSizeAsc,
    ByFileSizeDsc,
    ByRAMSizeAsc,
    ByRAMSizeDsc,
    ByPackageNameAsc,
    ByPackageNameDsc,
    ByLastUpdateTimeAsc,
    ByLastUpdateTimeDsc
}
