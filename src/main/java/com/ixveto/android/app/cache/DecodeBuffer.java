/*
 * Output bytes of a decode plus the count of valid bytes.
 */
package com.ixveto.android.app.cache;

abstract class DecodeBuffer {
    public byte[] data;           /* Output buffer. */
    public int length;

    /* package */ DecodeBuffer() {

    }
}
