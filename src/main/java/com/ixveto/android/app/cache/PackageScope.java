/*
 * Splits apps into user and system packages, each with its own sub-filter, for AppFilter's
 * StorageType stage.
 */
package com.ixveto.android.app.cache;

import java.util.BitSet;

public enum PackageScope {
    UserPackage,
    SystemPackage;


    /**
     * Selects both scopes and seeds each scope's sub-filter through InstallLocation and
     * SystemPackageFilter.
     */
    public static void fillFilters(BitSet storageFilter, BitSet userPackageFilter, BitSet systemPackageFilter) {
        storageFilter.set(UserPackage.ordinal());
        storageFilter.set(SystemPackage.ordinal());

        InstallLocation.selectAll(userPackageFilter);
        SystemPackageFilter.selectAll(systemPackageFilter);
    }

    private static boolean matchesScope(AppInfo target, PackageScope  scope) {
        switch(scope) {
            case UserPackage: {
                return !target.isSystemPackage();
            }

            case SystemPackage: {
                return target.isSystemPackage();
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Every target is either a system package or not, so only its own branch can pass. A system
     * package needs the SystemPackage bit and a passing SystemPackageFilter, and userPackageFilter
     * is then irrelevant.
     */
    public static boolean matches(AppInfo target, BitSet storageFilter, BitSet userPackageFilter, BitSet systemPackageFilter) {
        if ( (storageFilter.get(UserPackage.ordinal()) && matchesScope(target, PackageScope.UserPackage) &&
               (InstallLocation.matches(target, userPackageFilter)) ) ||
             (storageFilter.get(SystemPackage.ordinal()) && matchesScope(target, PackageScope.SystemPackage) &&
               (SystemPackageFilter.matches(target, systemPackageFilter)) )) {

            return true;
        }

        return false;
    }

}
