/*
 * Holds an ActivityManager taken from the wrapped context and, on init, looks up by reflection a
 * method on that manager's class that takes one String, using a name decoded at runtime. The found
 * Method sits in a static field shared by all instances, so once a lookup succeeds, later inits
 * skip it. Release drops the held manager before the base class releases.
 */
package com.ixveto.android.app.cache;

import android.app.ActivityManager;
import android.content.Context;

import com.ixveto.android.core.ExceptionFormatter;
import com.ixveto.android.core.Logger;
import com.ixveto.android.core.Strings;

import java.lang.reflect.Method;

public final class ActivityManagerAccessor extends ContextHolder {

	public ActivityManagerAccessor(Context context) {

		super(context);

		activityManager = (ActivityManager) this.context
				.getSystemService(Context.ACTIVITY_SERVICE);

	}

	@Override
	public final void release() {

		activityManager = null;

		super.release();

	}

	@Override
	protected final void onInit() {

		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);

		// A failed lookup leaves the field null, so the next onInit on any instance tries again.
		if (reflectedMethod == null) {

			try {

				reflectedMethod = am.getClass().getMethod(
						Strings.decode(encodedName), new Class[] {
								String.class });

			} catch (NoSuchMethodException e) {

				// A missing method is only logged at debug level, so reflectedMethod can stay null
				// after init and any caller must allow for that.
				Logger.debug(ActivityManagerAccessor.class, ExceptionFormatter.format(
						e, Strings.decode(encodedName)));

			}

		}

	}

	private ActivityManager activityManager = null;

	private static final byte[] encodedName = { 90, 109, 57, 121, 89, 50,
			86, 84, 100, 71, 57, 119, 85, 71, 70, 106, 97, 50, 70, 110, 90,
			81, 61, 61, 10 };

	private static Method reflectedMethod = null;

}
