/*
 * Filters apps on whether they have an ad platform, with Yes and No stored as BitSet bits at their
 * ordinals. An app matches when any selected option holds for it. Both bits set matches every app,
 * and an empty set matches none.
 */
package com.ixveto.android.app.cache;

import java.util.BitSet;

public enum AdCondition {

	Yes, No;

	public static void selectAll(BitSet conditions) {
		conditions.set(Yes.ordinal());
		conditions.set(No.ordinal());
	}

	public static boolean matches(AppInfo appInfo, BitSet conditions) {

		// With both bits set every app passes, so the per-app check is skipped.
		if (conditions.get(Yes.ordinal()) && conditions.get(No.ordinal())) {
			return true;
		}

		boolean result = false;

		for (AdCondition condition : AdCondition.values()) {

			if (result == false) {
				if (conditions.get(condition.ordinal())) {

					switch (condition) {
					case Yes:
						result = appInfo.hasAdPlatform();
						break;
					default:
						result = !appInfo.hasAdPlatform();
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
