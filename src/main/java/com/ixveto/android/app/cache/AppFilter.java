/*
 * Holds app-list filter selections as one BitSet per FilterCategory and one per PackageScope, and
 * tests an AppInfo against all of them. The constructor seeds each category's defaults through the
 * matching filter enum. onEvent then sets or clears single bits as options are toggled, and calls
 * flush after each event. matches walks the categories in a fixed order and stops at the first one
 * that rejects the app. release nulls every set, so neither onEvent nor matches may be called
 * after it.
 */
package com.ixveto.android.app.cache;

import com.ixveto.android.collect.ManagedComponent;
import com.ixveto.android.collect.Refreshable;
import com.ixveto.android.core.Comparisons;
import com.ixveto.android.core.Logger;

import java.util.BitSet;

public final class AppFilter extends ManagedComponent {

    /**
     * Indexed by PackageScope ordinal; each entry holds the sub-filter bits for that scope. These
     * are seeded by PackageScope.fillFilters and read by PackageScope.matches, and onEvent never
     * changes them.
     */
    private BitSet[] subTypeFilters = null;
    /**
     * Indexed by FilterCategory ordinal; bit n of an entry selects option n of the enum that
     * category's matches call uses. For example, bit 1 of the CanCallOutgoing set selects
     * CallOutgoingFilter.No.
     */
    private BitSet[] typeFilters = null;


    public AppFilter(Refreshable owner) {
        super(owner);

        // Arrays are sized from the enums, so a new FilterCategory or PackageScope value gets an
        // empty BitSet here; its default selection must be added below.
        this.typeFilters = new BitSet[FilterCategory.values().length];
        for(int i=0 ; i<FilterCategory.values().length ; i++) {
            typeFilters[i] = new BitSet();
        }

        this.subTypeFilters = new BitSet[PackageScope.values().length];
        for(int i=0 ; i<PackageScope.values().length ; i++) {
            subTypeFilters[i] = new BitSet();
        }

        // StorageType bits use PackageScope ordinals, and the same call seeds both scope
        // sub-filters.
        PackageScope.fillFilters(
                  typeFilters[FilterCategory.StorageType.ordinal()],
                  subTypeFilters[PackageScope.UserPackage.ordinal()],
                  subTypeFilters[PackageScope.SystemPackage.ordinal()]);

        // Each remaining call seeds one category through its enum. For the enums whose code is
        // shown, includeAll sets every constant's bit, which makes their matches return true at
        // once.
        RunningCondition.selectAll(
                  typeFilters[FilterCategory.RunningStatus.ordinal()]);

        ComponentTypeFilter.includeAll(
                  typeFilters[FilterCategory.AppSvrType.ordinal()]);

        InternetFilter.includeAll(
                  typeFilters[FilterCategory.CanAccessInternet.ordinal()]);

        CallOutgoingFilter.includeAll(
                  typeFilters[FilterCategory.CanCallOutgoing.ordinal()]);

        SendMessageFilter.includeAll(
                  typeFilters[FilterCategory.CanSendMessage.ordinal()]);

        PhoneStateCondition.selectAll(
                  typeFilters[FilterCategory.CanReadPhoneState.ordinal()]);

        LocationFilter.includeAll(
                  typeFilters[FilterCategory.CanAccessLocation.ordinal()]);

        BootCompletedCondition.selectAll(
                  typeFilters[FilterCategory.CanAutoRun.ordinal()]);

        AdCondition.selectAll(
                  typeFilters[FilterCategory.HasAD.ordinal()]);
    }


    /**
     * Drops every BitSet before handing off to ManagedComponent.release; afterwards onEvent and
     * matches would dereference null entries.
     */
    public final void release() {
        for(int i=0 ; i<this.subTypeFilters.length; i++) {
            this.subTypeFilters[i] = null;
        }

        for(int i=0 ; i<this.typeFilters.length; i++) {
            this.typeFilters[i] = null;
        }

        super.release();
    }


    /**
     * category is a FilterCategory ordinal and subCategory is a bit in that category's set. A
     * category rejected by Comparisons.inRange changes nothing, but flush still runs.
     */
    public final void onEvent(int category, int subCategory, boolean selected) {
        if (Comparisons.inRange(category, FilterCategory.values().length)) {

            FilterCategory type = FilterCategory.values()[category];
            // Every case, including FolderType, performs the same update on typeFilters[category].
            // A negative subCategory makes BitSet.set or clear throw IndexOutOfBoundsException.
            // For example, category 4, subCategory 0 and selected false clear the Yes bit of
            // CanCallOutgoing, so that stage then passes only apps without call permission.
            switch(type) {
                case StorageType: {
                    if (selected) {
                        this.typeFilters[category].set(subCategory);
                    } else {
                        this.typeFilters[category].clear(subCategory);
                    }
                }
                break;

                case RunningStatus: {
                    if (selected) {
                        this.typeFilters[category].set(subCategory);
                    } else {
                        this.typeFilters[category].clear(subCategory);
                    }
                }
                break;

                case AppSvrType: {
                    if (selected) {
                        this.typeFilters[category].set(subCategory);
                    } else {
                        this.typeFilters[category].clear(subCategory);
                    }
                }
                break;

                case CanAccessInternet: {
                    if (selected) {
                        this.typeFilters[category].set(subCategory);
                    } else {
                        this.typeFilters[category].clear(subCategory);
                    }
                }
                break;

                case CanCallOutgoing: {
                    if (selected) {
                        this.typeFilters[category].set(subCategory);
                    } else {
                        this.typeFilters[category].clear(subCategory);
                    }
                }
                break;

                case CanSendMessage: {
                    if (selected) {
                        this.typeFilters[category].set(subCategory);
                    } else {
                        this.typeFilters[category].clear(subCategory);
                    }
                }
                break;

                case CanReadPhoneState: {
                    if (selected) {
                        this.typeFilters[category].set(subCategory);
                    } else {
                        this.typeFilters[category].clear(subCategory);
                    }
                }
                break;

                case CanAccessLocation: {
                    if (selected) {
                        this.typeFilters[category].set(subCategory);
                    } else {
                        this.typeFilters[category].clear(subCategory);
                    }
                }
                break;

                case CanAutoRun: {
                    if (selected) {
                        this.typeFilters[category].set(subCategory);
                    } else {
                        this.typeFilters[category].clear(subCategory);
                    }
                }
                break;

                case HasAD: {
                    if (selected) {
                        this.typeFilters[category].set(subCategory);
                    } else {
                        this.typeFilters[category].clear(subCategory);
                    }
                }
                break;

                case FolderType: {
                    if (selected) {
                        this.typeFilters[category].set(subCategory);
                    } else {
                        this.typeFilters[category].clear(subCategory);
                    }
                }
                break;


            }  /* end switch */

        }  /* end if */


        // flush is inherited from ManagedComponent and runs after every event, even when no bit
        // changed.
        this.flush();
    }

    /**
     * Returns true only when the target passes every stage. Each later stage runs only while
     * matched is still true, so a rejection at the scope stage skips all the permission checks.
     */
    public final boolean matches(AppInfo target) {
        boolean matched = false;

        // A null target is logged and treated as not matching instead of throwing.
        if (target == null) {
            Logger.error(this, "Illegal Argument");
            return matched;
        }

        // Scope stage: the target must fall in a selected PackageScope and also pass that scope's
        // sub-filter.
        matched = PackageScope.matches(target,
                                typeFilters[FilterCategory.StorageType.ordinal()],
                                subTypeFilters[PackageScope.UserPackage.ordinal()],
                                subTypeFilters[PackageScope.SystemPackage.ordinal()]);

        if (matched) {
            matched = RunningCondition.matches(target, typeFilters[FilterCategory.RunningStatus.ordinal()]);
        }

        if (matched) {
            matched = ComponentTypeFilter.matches(target, typeFilters[FilterCategory.AppSvrType.ordinal()]);
        }

        if (matched) {
            matched = InternetFilter.matches(target, typeFilters[FilterCategory.CanAccessInternet.ordinal()]);
        }

        if (matched) {
            matched = CallOutgoingFilter.matches(target, typeFilters[FilterCategory.CanCallOutgoing.ordinal()]);
        }

        if (matched) {
            matched = SendMessageFilter.matches(target, typeFilters[FilterCategory.CanSendMessage.ordinal()]);
        }

        if (matched) {
            matched = PhoneStateCondition.matches(target, typeFilters[FilterCategory.CanReadPhoneState.ordinal()]);
        }

        if (matched) {
            matched = LocationFilter.matches(target, typeFilters[FilterCategory.CanAccessLocation.ordinal()]);
        }

        if (matched) {
            matched = BootCompletedCondition.matches(target, typeFilters[FilterCategory.CanAutoRun.ordinal()]);
        }

        if (matched) {
            matched = AdCondition.matches(target, typeFilters[FilterCategory.HasAD.ordinal()]);
        }

        return matched;
    }

}
