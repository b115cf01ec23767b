/*
 * Filters apps on whether they hold the read-phone-state permission flag. Yes and No are BitSet
 * bits at their ordinals. An app matches when any selected option holds, both bits match all apps,
 * and an empty set matches none.
 */
package com.ixveto.android.app.cache;

import java.util.BitSet;

public enum PhoneStateCondition {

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

		for (PhoneStateCondition condition : PhoneStateCondition.values()) {

			if (result == false) {
				if (conditions.get(condition.ordinal())) {

					switch (condition) {
					case Yes:
						result = appInfo.hasPhoneStatePermission();
						break;
					default:
						result = !appInfo.hasPhoneStatePermission();
						break;
					}

					// The first option that holds ends the loop with true.
					if (result) {
						break;
					}

				}
			}

		}

		return result;

	}

}
