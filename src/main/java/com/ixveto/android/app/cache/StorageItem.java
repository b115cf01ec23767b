/*
 * A SizeInfo subtype that adds no members; AppInfo keeps a list of these and reads their bytes
 * field.
 */
package com.ixveto.android.app.cache;

public final class StorageItem extends SizeInfo {
}
