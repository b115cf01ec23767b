/*
 * Yes/No filter on an app's outgoing-call permission, stored as two bits in a BitSet.
 */
package com.ixveto.android.app.cache;

import java.util.BitSet;

public enum CallOutgoingFilter {
    Yes,
    No;


    public static void includeAll(BitSet filter) {
        filter.set(Yes.ordinal());
        filter.set(No.ordinal());
    }

    public static boolean matches(AppInfo target, BitSet filter) {
        // With both bits set, every app is accepted without consulting the target.
        if ( filter.get(Yes.ordinal()) && filter.get(No.ordinal()) ) {
            return true;
        }

        boolean matched = false;
        // Otherwise the options are tried in order, and the first selected one that holds wins;
        // with no bits set the result is false. For example, only No set and hasCallPermission
        // true gives false.
        for (final CallOutgoingFilter option : CallOutgoingFilter.values()) {
            if (!matched) {
                if (filter.get(option.ordinal())) {
                    switch(option) {
                        case Yes: {
                            matched = target.hasCallPermission();
                        }
                        break;

                        default: {
                            matched = !target.hasCallPermission();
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
