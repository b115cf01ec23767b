/*
 * Builds indexed names as prefix, decimal index, a dot, then suffix; for example, ("log", 3,
 * "txt") gives "log3.txt".
 */
package com.ixveto.android.app.cache;

public final class NameFormat {

	private NameFormat() {
	}

	public static String formatIndexed(String namePrefix, int index,
			String nameSuffix) {
		return namePrefix + Integer.valueOf(index).toString() + "."
				+ nameSuffix;
	}

}
