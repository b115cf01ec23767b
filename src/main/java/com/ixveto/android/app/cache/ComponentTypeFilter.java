/*
 * Four-way filter on an app's component kind; matches accepts when any selected option applies to
 * the target.
 */
package com.ixveto.android.app.cache;

import java.util.BitSet;

public enum ComponentTypeFilter {
    Activity,
    Service,
    Receiver,
    DataProvider;


    public static void includeAll(BitSet filter) {
        filter.set(Activity.ordinal());
        filter.set(Service.ordinal());
        filter.set(Receiver.ordinal());
        filter.set(DataProvider.ordinal());
    }

    public static boolean matches(AppInfo target, BitSet filter) {
        // With all four bits set, the method returns true without inspecting the target.
        if ( filter.get(Activity.ordinal()) && filter.get(Service.ordinal()) &&
                filter.get(Receiver.ordinal()) && filter.get(DataProvider.ordinal()) ) {
            return true;
        }

        boolean matched = false;
        // Options are checked in declaration order until one matches. Activity asks isProcess and
        // Service asks isService, while Receiver and DataProvider accept unconditionally, so
        // selecting either of them lets every app pass. For example, only Service set and
        // isService false gives false.
        for (final ComponentTypeFilter option : ComponentTypeFilter.values()) {
            if (!matched) {
                if (filter.get(option.ordinal())) {
                    switch(option) {
                        case Activity: {
                            matched = target.isProcess();
                        }
                        break;

                        case Service: {
                            matched = target.isService();
                        }
                        break;

                        case Receiver: {
                            matched = true;
                        }
                        break;

                        case DataProvider: {
                            matched = true;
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
