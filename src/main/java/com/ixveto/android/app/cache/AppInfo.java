/*
 * Describes one installed package for a list: name, version, code, data and cache sizes, storage
 * items, processes and a BitSet of AppFlag bits. Queries read that BitSet by AppFlag ordinal, so
 * permission, running, ad-platform and storage questions turn into bit tests. The condition enums
 * call these queries to filter apps, and release empties the lists and drops the flags, after
 * which the item cannot be queried.
 */
package com.ixveto.android.app.cache;

import android.text.TextUtils;

import com.ixveto.android.core.Strings;
import com.ixveto.android.logcat.core.StorageLocation;
import com.ixveto.android.core.ui.BaseListItem;
import com.ixveto.android.core.ui.ImageSource;
import com.ixveto.android.core.ui.ItemMarker;
import com.ixveto.android.core.ui.ListSource;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AppInfo extends BaseListItem implements ItemMarker {

	/**
	 * Maps manifest permission names to the AppFlag bit that each one stands for.
	 */
	private static final HashMap permissionFlags = new HashMap();

	static {

		permissionFlags
				.put(
						"android.permission.ACCESS_COARSE_LOCATION",
						AppFlag.PERMISSION_ACCESS_COARSE_LOCATION);

		permissionFlags
				.put(
						"android.permission.ACCESS_FINE_LOCATION",
						AppFlag.PERMISSION_ACCESS_FINE_LOCATION);

		permissionFlags
				.put(
						"android.permission.ACCESS_LOCATION_EXTRA_COMMANDS",
						AppFlag.PERMISSION_ACCESS_LOCATION_EXTRA_COMMANDS);

		permissionFlags
				.put(
						"android.permission.ACCESS_MOCK_LOCATION",
						AppFlag.PERMISSION_ACCESS_MOCK_LOCATION);

		permissionFlags.put("android.permission.INTERNET",
				AppFlag.PERMISSION_INTERNET);

		permissionFlags
				.put(
						"android.permission.ACCESS_NETWORK_STATE",
						AppFlag.PERMISSION_ACCESS_NETWORK_STATE);

		permissionFlags
				.put(
						"android.permission.READ_PHONE_STATE",
						AppFlag.PERMISSION_READ_PHONE_STATE);

		permissionFlags.put("android.permission.CALL_PHONE",
				AppFlag.PERMISSION_CALL_PHONE);

		permissionFlags.put("android.permission.CALL_PRIVILEGED",
				AppFlag.PERMISSION_CALL_PRIVILEGED);

		permissionFlags.put("android.permission.RECEIVE_MMS",
				AppFlag.PERMISSION_RECEIVE_MMS);

		permissionFlags.put("android.permission.RECEIVE_SMS",
				AppFlag.PERMISSION_RECEIVE_SMS);

		permissionFlags.put("android.permission.RECEIVE_WAP_PUSH",
				AppFlag.PERMISSION_RECEIVE_WAP_PUSH);

		permissionFlags.put("android.permission.SEND_SMS",
				AppFlag.PERMISSION_SEND_SMS);

		permissionFlags.put("android.permission.WRITE_SMS",
				AppFlag.PERMISSION_WRITE_SMS);

	}

	private static final byte[] encodedText1 = {
			81,
			87,
			53,
			107,
			99,
			109,
			57,
			112,
			90,
			69,
			49,
			104,
			98,
			109,
			108,
			109,
			90,
			88,
			78,
			48,
			76,
			110,
			104,
			116,
			98,
			65,
			61,
			61,
			10 };

	private static final byte[] encodedText2 = { 98, 87, 86, 48, 89, 83,
			49, 107, 89, 88, 82, 104, 10 };

	private static final byte[] encodedText3 = { 98, 109, 70, 116, 90, 81,
			61, 61, 10 };

	private static final byte[] encodedText4 = { 98, 100, 109, 70, 115, 100,
			87, 85, 61, 10 };

	private static final byte[] encodedText5 = {
			81,
			85,
			82,
			78,
			84,
			48,
			74,
			102,
			85,
			70,
			86,
			67,
			84,
			69,
			108,
			84,
			83,
			69,
			86,
			83,
			88,
			48,
			108,
			69,
			10 };

	private static final byte[] encodedText6 = {
			89,
			84,
			69,
			48,
			90,
			68,
			82,
			108,
			90,
			87,
			73,
			119,
			90,
			84,
			99,
			121,
			77,
			71,
			69,
			51,
			10 };

	private static final byte[] encodedPackageName = { 89, 87, 53, 107, 99,
			109, 57, 112, 90, 65, 61, 61, 10 };

	private static final byte[] encodedPackagePrefix = { 89, 50, 57, 116,
			76, 109, 70, 117, 90, 72, 74, 118, 97, 87, 81, 61, 10 };

	/**
	 * Decodes the Base64 bytes and builds the String with the platform default charset.
	 */
	private static String decodeText(byte[] encodedText) {
		return new String(Base64.decode(encodedText));
	}

	private boolean isFlagSet(AppFlag flag) {
		return flags.get(flag.ordinal());
	}

	/**
	 * Builds a number from the two install-location bits and uses it as an index into
	 * StorageLocation.values(), so that enum needs a constant for each value the bits can form.
	 */
	private StorageLocation getInstallLocation() {

		int flag = 0;

		// the install location is stored as a two-bit value, high bit first
		for (int i = AppFlag.OrignalInstallLocationTypeLow.ordinal() + 1; i >= AppFlag.OrignalInstallLocationTypeLow
				.ordinal(); i--) {

			// Example: High set and Low clear gives 0*2+1 = 1, then 1*2+0 = 2, which selects
			// StorageLocation.values()[2].
			flag = flag * 2 + (isFlagSet(AppFlag.values()[i]) ? 1 : 0);

		}

		return StorageLocation.values()[flag];

	}

	@Override
	public final void release() {

		packageName = null;
		versionName = null;

		storageItems.clear();
		storageItems = null;

		processes.clear();
		processes = null;

		// With flags null, any flag query after release throws NullPointerException, so the item
		// must not be used once released.
		flags = null;

		super.release();

	}

	public final void setCodeSize(long codeSize) {
		this.codeSize = codeSize;
	}

	@Override
	public final ImageSource getIcon() {

		// If the base item has no icon, this returns the owner's default icon and also passes this
		// item to the owner's add, on every call while the icon is missing; with no owner, the
		// result is null.
		ImageSource iconImage = super.getIcon();

		if (iconImage == null) {

			ListSource source = (ListSource) super.getOwner();

			if (source != null) {

				iconImage = source.getDefaultIcon();

				source.add(this);

			}

		}

		return iconImage;

	}

	public final void setDataSize(long dataSize) {
		this.dataSize = dataSize;
	}

	public final String getPackageName() {
		return packageName;
	}

	public final void setCacheSize(long cacheSize) {
		this.cacheSize = cacheSize;
	}

	public final long getInstallTime() {
		return installTime;
	}

	public final long getTotalSize() {
		// Sum of the three sizes set by the setters; for example, 1000 code, 200 data and 50 cache
		// bytes give 1250.
		return codeSize + dataSize + cacheSize;
	}

	@Override
	public final synchronized String getDetail() {

		// Version "2.1" gives "v2.1"; a null or empty version gives an empty string.
		StringBuilder detailBuilder = new StringBuilder();

		if (!TextUtils.isEmpty(versionName)) {
			detailBuilder.append("v").append(versionName);
		}

		return detailBuilder.toString();

	}

	public final synchronized long getMaxItemSize() {

		// Starting at zero means an empty list, or one with only zero or negative sizes, returns
		// 0.
		long largestSize = 0;

		Iterator iterator = storageItems.iterator();
		while (iterator.hasNext()) {
			StorageItem item = (StorageItem) iterator.next();
			if (item.bytes > largestSize) {
				largestSize = item.bytes;
			}
		}

		return largestSize;

	}

	public final boolean isSystemPackage() {
		return isFlagSet(AppFlag.IsSystemPackage);
	}

	public final boolean isInternalOnly() {
		// An app already flagged as stored on SD is never internal-only; otherwise the
		// install-location bits decide.
		return isFlagSet(AppFlag.IsStoreInSDCard) == false ? getInstallLocation() == StorageLocation.internalOnly
				: false;
	}

	public final boolean isMovableToSd() {
		// Movable only when not already on SD, when codePath does not contain "/data/app-private",
		// and when the install location is auto or preferExternal.
		return isFlagSet(AppFlag.IsStoreInSDCard) == false
				&& Strings.containsText(codePath, "/data/app-private") == false ? getInstallLocation() == StorageLocation.auto
				|| getInstallLocation() == StorageLocation.preferExternal
				: false;
	}

	public final boolean isStoredOnSdCard() {
		return isFlagSet(AppFlag.IsStoreInSDCard);
	}

	public final boolean isProcess() {
		return isFlagSet(AppFlag.IsProcess);
	}

	public final boolean isService() {
		return isFlagSet(AppFlag.IsService);
	}

	public final boolean matchesPackageFilter() {

		boolean result = false;

		// A null or empty package name never matches.
		if (!TextUtils.isEmpty(packageName)) {

			// Only the package name is lower-cased, so the match ignores its case: it passes on an
			// exact match with the decoded name or when it starts with the decoded prefix.
			String textToCompare = packageName.toLowerCase();

			result = TextUtils.equals(textToCompare, decodeText(encodedPackageName)) ? true
					: textToCompare
							.startsWith(decodeText(encodedPackagePrefix));

		}

		return result;

	}

	public final boolean isRunning() {
		// Either the running-app bit or the running-service bit counts as running.
		return isFlagSet(AppFlag.IsRunningApp)
				|| isFlagSet(AppFlag.IsRunningSvr);
	}

	public final boolean isBootCompleted() {
		return isFlagSet(AppFlag.ACTION_BOOT_COMPLETE);
	}

	public final boolean hasInternetPermission() {
		return isFlagSet(AppFlag.PERMISSION_INTERNET);
	}

	public final boolean hasLocationPermission() {
		return isFlagSet(AppFlag.PERMISSION_ACCESS_COARSE_LOCATION)
				|| isFlagSet(AppFlag.PERMISSION_ACCESS_FINE_LOCATION)
				|| isFlagSet(AppFlag.PERMISSION_ACCESS_LOCATION_EXTRA_COMMANDS)
				|| isFlagSet(AppFlag.PERMISSION_ACCESS_MOCK_LOCATION);
	}

	public final boolean hasSmsPermission() {
		// Only the send and write bits count; the receive SMS, MMS and WAP push flags do not.
		return isFlagSet(AppFlag.PERMISSION_SEND_SMS)
				|| isFlagSet(AppFlag.PERMISSION_WRITE_SMS);
	}

	public final boolean hasCallPermission() {
		return isFlagSet(AppFlag.PERMISSION_CALL_PHONE)
				|| isFlagSet(AppFlag.PERMISSION_CALL_PRIVILEGED);
	}

	public final boolean hasPhoneStatePermission() {
		return isFlagSet(AppFlag.PERMISSION_READ_PHONE_STATE);
	}

	public final boolean hasAdPlatform() {
		return isFlagSet(AppFlag.HasADMOB) || isFlagSet(AppFlag.HasADWhril)
				|| isFlagSet(AppFlag.HasADYOUMI);
	}

	/**
	 * The base item starts with null for both constructor arguments.
	 */
	protected AppInfo() {
		super(null, null);
	}

	private String packageName;

	private long installTime;

	private String versionName;

	private long codeSize;

	private long dataSize;

	private long cacheSize;

	private String codePath;

	private List storageItems;

	private List processes;

	/**
	 * Indexed by AppFlag ordinal; see getInstallLocation for the two bits read as one number.
	 */
	private BitSet flags;

}
