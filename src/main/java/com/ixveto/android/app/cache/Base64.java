/*
 * Decodes Base64 bytes into a new array through Base64Decoder and throws IllegalArgumentException
 * when decoding fails.
 */
package com.ixveto.android.app.cache;

public class Base64 {

    private Base64() {
    }

    public static byte[] decode(byte[] input) {

        // The output is sized at three bytes per four input bytes, so 8 input bytes give 6.
        // Padding can leave fewer bytes written than that.
        Base64Decoder decoder = new Base64Decoder(new byte[input.length*3/4]);
        if (!decoder.decodeInto(input, input.length)) {
            throw new IllegalArgumentException("Illegal Argument");
        }

        /*
         * Maybe we got lucky and allocated exactly enough output space.
         */
        if (decoder.length == decoder.data.length) {
            return decoder.data;
        }


        // Trims the result to the length the decoder reports.
        byte[] result = new byte[decoder.length];
        System.arraycopy(decoder.data, 0, result, 0, decoder.length);

        return result;
    }


}
