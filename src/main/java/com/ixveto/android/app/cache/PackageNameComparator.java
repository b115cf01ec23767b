/*
 * Orders AppInfo items by package name using case-sensitive String.compareTo; a null name or an
 * argument that is not an AppInfo throws.
 */
package com.ixveto.android.app.cache;

import java.util.Comparator;

public final class PackageNameComparator implements Comparator {

	@Override
	public final int compare(Object lhs, Object rhs) {

		AppInfo appInfo1 = (AppInfo) lhs;

		AppInfo appInfo2 = (AppInfo) rhs;

		return appInfo1.getPackageName().compareTo(appInfo2.getPackageName());

	}

}
