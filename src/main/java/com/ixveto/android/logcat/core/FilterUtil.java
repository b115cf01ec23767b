/*
 * Enables every log level in a level bit set, one bit per LogPriority ordinal.
 */
package com.ixveto.android.logcat.core;

import com.ixveto.android.core.LogPriority;

import java.util.BitSet;

public final class FilterUtil {
	public static void fillAll(final BitSet bits) {
		for (final LogPriority level : LogPriority.values()) {
			bits.set(level.ordinal());
		}
	}
}
