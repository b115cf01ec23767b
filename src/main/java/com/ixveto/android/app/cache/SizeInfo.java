/*
 * Mutable holder for one byte count, starting at zero.
 */
package com.ixveto.android.app.cache;

public class SizeInfo {
    public long bytes = 0L;
}
