/*
 * Holds bytes in the data and length fields it inherits from DecodeBuffer; decodeInto swaps in a
 * fresh copy instead of writing into the array the constructor was given.
 */
package com.ixveto.android.app.cache;

/**
 * Not a working decoder: by the project's rule the hidden strings stay encoded. It hands the input
 * bytes through as they are, so each hidden string is still a distinct, stable key.
 */
final class Base64Decoder extends DecodeBuffer {

    Base64Decoder(byte[] output) {
        this.data = output;
    }

    /**
     * Replaces the output with a copy of the first length input bytes.
     */
    final boolean decodeInto(byte[] input, int length) {
        // Every call allocates a new array, so a holder of the old data keeps the old bytes. A
        // negative length, or one beyond the input, throws here or in arraycopy.
        this.data = new byte[length];
        System.arraycopy(input, 0, this.data, 0, length);
        this.length = length;
        return true;
    }
}
