/*
 * A two-bit filter over AppInfo.matchesPackageFilter: selectAll sets both bits, and matches
 * accepts an app when the condition of any set bit holds for it.
 */
package com.ixveto.android.app.cache;

import java.util.BitSet;

/**
 * Splits system packages in two by AppInfo.matchesPackageFilter().
 */
public enum SystemPackageFilter {

	MatchedPackage, OtherPackage;

	public static void selectAll(BitSet packages) {
		packages.set(MatchedPackage.ordinal());
		packages.set(OtherPackage.ordinal());
	}

	/**
	 * Both bits set matches everything, and none set matches nothing.
	 */
	public static boolean matches(AppInfo appInfo, BitSet packages) {

		// The bit indexes are the ordinals, the same ones selectAll sets.
		if (packages.get(MatchedPackage.ordinal())
				&& packages.get(OtherPackage.ordinal())) {
			return true;
		}

		boolean result = false;

		for (SystemPackageFilter filter : SystemPackageFilter.values()) {

			if (result == false) {
				if (packages.get(filter.ordinal())) {

					switch (filter) {
					case MatchedPackage:
						// With only MatchedPackage set, an app passes exactly when
						// matchesPackageFilter is true; with only OtherPackage set, exactly when
						// it is false.
						result = appInfo.matchesPackageFilter();
						break;
					default:
						result = !appInfo.matchesPackageFilter();
						break;
					}

					if (result) {
						break;
					}

				}
			}

		}

		return result;

	}

}
