/*
 * Filters apps on whether they are running, which AppInfo treats as either the running-app flag or
 * the running-service flag being set. Running and NotRunning are BitSet bits at their ordinals;
 * both set matches every app, and an empty set matches none.
 */
package com.ixveto.android.app.cache;

import java.util.BitSet;

public enum RunningCondition {

	Running, NotRunning;

	public static void selectAll(BitSet conditions) {
		conditions.set(Running.ordinal());
		conditions.set(NotRunning.ordinal());
	}

	public static boolean matches(AppInfo appInfo, BitSet conditions) {

		if (conditions.get(Running.ordinal())
				&& conditions.get(NotRunning.ordinal())) {
			return true;
		}

		boolean result = false;

		for (RunningCondition condition : RunningCondition.values()) {

			if (result == false) {
				if (conditions.get(condition.ordinal())) {

					switch (condition) {
					case Running:
						result = appInfo.isRunning();
						break;
					// NotRunning is the negation of isRunning, so an app with either running bit
					// set fails it.
					default:
						result = !appInfo.isRunning();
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
