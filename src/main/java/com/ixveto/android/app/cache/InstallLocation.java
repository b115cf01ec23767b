/*
 * Filters apps by storage location, with the three options stored as BitSet bits at their
 * ordinals. An app matches when any selected option holds; all three bits set matches every app,
 * and an empty set matches none.
 */
package com.ixveto.android.app.cache;

import java.util.BitSet;

public enum InstallLocation {

	PhoneCanMoveToSD, SDCard, PhoneOnly;

	public static void selectAll(BitSet locations) {
		locations.set(PhoneCanMoveToSD.ordinal());
		locations.set(SDCard.ordinal());
		locations.set(PhoneOnly.ordinal());
	}

	public static boolean matches(AppInfo appInfo, BitSet locations) {

		if (locations.get(PhoneCanMoveToSD.ordinal())
				&& locations.get(SDCard.ordinal())
				&& locations.get(PhoneOnly.ordinal())) {
			return true;
		}

		boolean result = false;

		for (InstallLocation location : InstallLocation.values()) {

			if (result == false) {
				if (locations.get(location.ordinal())) {

					switch (location) {
					case PhoneCanMoveToSD:
						result = appInfo.isMovableToSd();
						break;
					case SDCard:
						result = appInfo.isStoredOnSdCard();
						break;
					// PhoneOnly falls to the default and uses isInternalOnly, which is false for
					// apps on SD.
					default:
						result = appInfo.isInternalOnly();
						break;
					}

					// For example, with only SDCard and PhoneOnly set, an app on SD matches at
					// SDCard and PhoneOnly is not checked.
					if (result) {
						break;
					}

				}
			}

		}

		return result;

	}

}
