package com.ixveto.android.logcat.core;

/**
 * Storage location preference.
 */
public enum StorageLocation {
    // Automatically determine storage location
    auto,

    // Use internal storage only.
    internalOnly,

    // Prefer external storage.
    preferExternal,

    unknown
}
