/*
 * Holds the context's PackageManager and, on init, looks up by reflection five methods on that
 * manager's class, each by a name decoded at runtime and each with a fixed parameter list. One
 * method takes a String and an IPackageStatsObserver, three take a String and an
 * IPackageDataObserver (one of them with an extra Integer), and one takes a long and an
 * IPackageDataObserver. Each Method goes into its own static field shared by all instances, and a
 * lookup is skipped once its field is set. Release drops the held manager before the base class
 * releases.
 */
package com.ixveto.android.app.cache;

import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;

import com.ixveto.android.core.ExceptionFormatter;
import com.ixveto.android.core.Logger;
import com.ixveto.android.core.Strings;

import java.lang.reflect.Method;

public final class PackageSizeManager extends ContextHolder {

	private static final byte[] encodedName1 = {
			90,
			110,
			74,
			108,
			90,
			86,
			78,
			48,
			98,
			51,
			74,
			104,
			90,
			50,
			86,
			66,
			98,
			109,
			82,
			79,
			98,
			51,
			82,
			112,
			90,
			110,
			107,
			61,
			10 };

	private static final byte[] encodedName2 = { 90, 71, 86, 115, 90, 88,
			82, 108, 85, 71, 70, 106, 97, 50, 70, 110, 90, 81, 61, 61, 10 };

	private static final byte[] encodedName3 = {
			90,
			71,
			86,
			115,
			90,
			88,
			82,
			108,
			81,
			88,
			66,
			119,
			98,
			71,
			108,
			106,
			89,
			88,
			82,
			112,
			98,
			50,
			53,
			68,
			89,
			87,
			78,
			111,
			90,
			85,
			90,
			112,
			98,
			71,
			86,
			122,
			10 };

	private static final byte[] encodedName4 = { 89, 50, 120, 108, 89, 88,
			74, 66, 99, 72, 66, 115, 97, 87, 78, 104, 100, 71, 108, 118, 98,
			108, 86, 122, 90, 88, 74, 69, 89, 88, 82, 104, 10 };

	private static final byte[] encodedName5 = { 90, 50, 86, 48, 85, 71,
			70, 106, 97, 50, 70, 110, 90, 86, 78, 112, 101, 109, 86, 74, 98,
			109, 90, 118, 10 };

	public PackageSizeManager(Context context) {

		super(context);

		packageManager = this.context.getPackageManager();

	}

	@Override
	public final void release() {

		packageManager = null;

		super.release();

	}

	@Override
	protected final void onInit() {

		// Takes the manager from the context again rather than from the field.
		PackageManager pm = context.getPackageManager();

		// Each lookup has its own null check and try block, so a method that cannot be found is
		// logged and leaves only its own field null; the other lookups still run, and the failed
		// one is retried on the next init.
		if (packageStatsMethod == null) {

			try {

				packageStatsMethod = pm.getClass().getMethod(
						Strings.decode(encodedName5), new Class[] {
								String.class, IPackageStatsObserver.class });

			} catch (NoSuchMethodException e) {

				Logger.debug(PackageSizeManager.class, ExceptionFormatter
						.format(e, Strings.decode(encodedName5)));

			}

		}

		if (firstDataObserverMethod == null) {

			try {

				// getMethod matches parameter types exactly, so String and IPackageDataObserver
				// here must equal the declared types.
				firstDataObserverMethod = pm.getClass().getMethod(
						Strings.decode(encodedName4), new Class[] {
								String.class, IPackageDataObserver.class });

			} catch (NoSuchMethodException e) {

				Logger.debug(PackageSizeManager.class, ExceptionFormatter
						.format(e, Strings.decode(encodedName4)));

			}

		}

		if (secondDataObserverMethod == null) {

			try {

				secondDataObserverMethod = pm.getClass().getMethod(
						Strings.decode(encodedName3), new Class[] {
								String.class, IPackageDataObserver.class });

			} catch (NoSuchMethodException e) {

				Logger.debug(PackageSizeManager.class, ExceptionFormatter
						.format(e, Strings.decode(encodedName3)));

			}

		}

		if (indexedDataObserverMethod == null) {

			try {

				// This lookup declares the boxed Integer class, and getMethod will not match a
				// method whose parameter is a primitive int.
				indexedDataObserverMethod = pm.getClass().getMethod(
						Strings.decode(encodedName2), new Class[] {
								String.class, IPackageDataObserver.class,
								Integer.class });

			} catch (NoSuchMethodException e) {

				Logger.debug(PackageSizeManager.class, ExceptionFormatter
						.format(e, Strings.decode(encodedName2)));

			}

		}

		if (sizedDataObserverMethod == null) {

			try {

				// The first parameter here is the primitive long class, not Long.
				sizedDataObserverMethod = pm.getClass().getMethod(
						Strings.decode(encodedName1), new Class[] { long.class,
								IPackageDataObserver.class });

			} catch (NoSuchMethodException e) {

				Logger.debug(PackageSizeManager.class, ExceptionFormatter
						.format(e, Strings.decode(encodedName1)));

			}

		}

	}

	private PackageManager packageManager = null;

	/**
	 * The static Method fields persist across instances and releases; only the per-instance
	 * packageManager is cleared.
	 */
	private static Method packageStatsMethod = null;

	private static Method firstDataObserverMethod = null;

	private static Method secondDataObserverMethod = null;

	private static Method indexedDataObserverMethod = null;

	private static Method sizedDataObserverMethod = null;

}
