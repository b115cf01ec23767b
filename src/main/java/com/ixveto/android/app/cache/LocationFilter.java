/*
 * Yes/No filter on an app's location permission, kept as two bits in a BitSet.
 */
package com.ixveto.android.app.cache;

import java.util.BitSet;

public enum LocationFilter {
    Yes,
    No;


    public static void includeAll(BitSet filter) {
        filter.set(Yes.ordinal());
        filter.set(No.ordinal());
    }

    public static boolean matches(AppInfo target, BitSet filter) {
        // When both bits are set, the check passes without calling the target.
        if ( filter.get(Yes.ordinal()) && filter.get(No.ordinal()) ) {
            return true;
        }

        boolean matched = false;
        // The first selected option that holds decides the result, and an empty set yields false.
        // For example, only Yes set and hasLocationPermission false gives false.
        for (LocationFilter option : LocationFilter.values()) {
            if (!matched) {
                if (filter.get(option.ordinal())) {
                    switch(option) {
                        case Yes: {
                            matched = target.hasLocationPermission();
                        }
                        break;

                        default: {
                            matched = !target.hasLocationPermission();
                        }
                        break;
                    }

                } else {
                    matched = false;
                }

            } else {
                matched = true;
            }

            if (matched) {
                break;
            }
        }

        return matched;
    }
}
