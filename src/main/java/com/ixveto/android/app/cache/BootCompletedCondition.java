/*
 * Filters apps on whether they carry the boot-complete flag. Yes and No are BitSet bits at their
 * ordinals. An app matches when any selected option holds, both bits match all apps, and an empty
 * set matches none.
 */
package com.ixveto.android.app.cache;

import java.util.BitSet;

public enum BootCompletedCondition {

	Yes, No;

	public static void selectAll(BitSet conditions) {
		conditions.set(Yes.ordinal());
		conditions.set(No.ordinal());
	}

	public static boolean matches(AppInfo appInfo, BitSet conditions) {

		if (conditions.get(Yes.ordinal()) && conditions.get(No.ordinal())) {
			return true;
		}

		boolean result = false;

		for (BootCompletedCondition condition : BootCompletedCondition.values()) {

			// Once an option matches, later options are no longer checked.
			if (result == false) {
				if (conditions.get(condition.ordinal())) {

					switch (condition) {
					case Yes:
						result = appInfo.isBootCompleted();
						break;
					default:
						result = !appInfo.isBootCompleted();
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
