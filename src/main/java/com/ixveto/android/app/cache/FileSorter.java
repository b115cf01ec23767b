/*
 * Sorts the owning ApplicationList in place, reading the inherited priority field as an index into
 * SortOrder. sort() casts the Host owner to ApplicationList and hands it to sortList as a List,
 * which either applies one comparator or sorts by name and then reverses. compareNonZero orders
 * long keys in which zero means no value.
 */
package com.ixveto.android.app.cache;

import com.ixveto.android.core.Comparisons;
import com.ixveto.android.collect.ComponentBase;

import java.util.Collections;
import java.util.List;

public final class FileSorter extends ComponentBase
{
    public FileSorter(ApplicationList owner)
    {
        super(owner);
    }
    
    // Compares two values with zero treated as missing: zeros go last, or first when reversed
    static int compareNonZero(long first, long second, boolean reversed)
    {
        int sign;
        if (reversed)
            sign = -1;
        else
            sign = 1;

        if (first == 0L)
            return second == 0L ? 0 : sign;
        if (second == 0L)
            return -sign;
        // Two non-zero values compare in plain ascending order whatever reversed says, e.g. (3, 7,
        // true) gives -1; only where zeros go flips.
        return Long.valueOf(first).compareTo(Long.valueOf(second));
    }
    
    private synchronized void sortList(List fileinfos)
    {
        // Nothing happens for an empty list or when Comparisons.inRange rejects priority against
        // the number of SortOrder constants.
        if (fileinfos.isEmpty() || !Comparisons.inRange(this.priority, SortOrder.values().length))
            return;

        // priority is an ordinal, so reordering the SortOrder constants changes which order each
        // stored value selects.
        switch (SortOrder.values()[this.priority])
        {
        case ByNameAsc:
            Collections.sort(fileinfos, new NameComparator());
            break;
        // Descending by sorting ascending and then reversing; because Collections.sort is stable,
        // items with equal names also end up reversed relative to each other.
        case ByNameDsc:
            Collections.sort(fileinfos, new NameComparator());
            Collections.reverse(fileinfos);
            break;
        case ByRAMSizeAsc:
            Collections.sort(fileinfos, new RamSizeAscComparator());
            break;
        case ByRAMSizeDsc:
            Collections.sort(fileinfos, new RamSizeDescComparator());
            break;
        case ByFileSizeAsc:
            Collections.sort(fileinfos, new FileSizeAscComparator());
            break;
        case ByFileSizeDsc:
            Collections.sort(fileinfos, new FileSizeDescComparator());
            break;
        case ByPackageNameAsc:
            Collections.sort(fileinfos, new PackageNameComparator());
            break;
        case ByPackageNameDsc:
            Collections.sort(fileinfos, new PackageNameComparator());
            Collections.reverse(fileinfos);
            break;
        case ByLastUpdateTimeAsc:
            Collections.sort(fileinfos, new LastUpdateAscComparator());
            break;
        case ByLastUpdateTimeDsc:
            Collections.sort(fileinfos, new LastUpdateDescComparator());
            break;
         // A SortOrder constant without its own case falls back to ascending by name.
         default:
             Collections.sort(fileinfos, new NameComparator());
             break;
        };
    }

    /* (non-Javadoc)
     * @see com.ixveto.android.core.Releasable#release()
     */
    @Override
    public void release()
    {
        super.release();
    }

    public final void sort()
    {
        sortList( (ApplicationList)super.getOwner());
    }
}
