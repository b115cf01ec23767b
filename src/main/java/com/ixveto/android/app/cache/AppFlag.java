/*
 * Gives the bit positions of the per-app flags BitSet in AppInfo, which reads each flag by
 * ordinal, so inserting or reordering constants shifts every stored bit. The two install-location
 * bits must stay adjacent with Low first, because AppInfo reads them together as one two-bit
 * number.
 */
package com.ixveto.android.app.cache;

public enum AppFlag {

	IsSelected, // 0

	IsAppInfoReady,

	IsSystemPackage,

	IsAndroidPackage,

	IsPersistent,

	IsApplication,

	IsStoreInSDCard,

	IsWallpaper,

	IsHomeLauncher, // 8

	OrignalInstallLocationTypeLow,

	OrignalInstallLocationTypeHigh, // 10

	IsRunningApp,

	IsRunningSvr,

	IsProcess,

	IsService,

	ACTION_BOOT_COMPLETE, // 15

	PERMISSION_ACCESS_COARSE_LOCATION,

	PERMISSION_ACCESS_FINE_LOCATION,

	PERMISSION_ACCESS_LOCATION_EXTRA_COMMANDS,

	PERMISSION_ACCESS_MOCK_LOCATION,

	PERMISSION_INTERNET, // 20

	PERMISSION_ACCESS_NETWORK_STATE,

	PERMISSION_READ_PHONE_STATE,

	PERMISSION_CALL_PHONE,

	PERMISSION_CALL_PRIVILEGED,

	PERMISSION_RECEIVE_MMS,

	PERMISSION_RECEIVE_SMS,

	PERMISSION_RECEIVE_WAP_PUSH,

	PERMISSION_SEND_SMS,

	PERMISSION_WRITE_SMS,

	HasADMOB,

	HasADWhril,

	HasADYOUMI,

}
