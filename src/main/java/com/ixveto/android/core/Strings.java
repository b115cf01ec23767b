/*
 * String helpers: turning Base64 bytes into text through the app's Base64 decoder, and a substring
 * test that tolerates null.
 */
package com.ixveto.android.core;

import android.text.TextUtils;

import com.ixveto.android.app.cache.Base64;

public final class Strings
{
    private Strings()
    {
    }
    
    /**
     * The decoded bytes are turned into characters with the platform default charset.
     */
    public static String decode(byte[] data)
    {
        return new String(Base64.decode(data));
    }
    
    public static boolean containsText(String target, String text)
    {
        // A null or empty target yields false without calling contains.
        return !TextUtils.isEmpty(target) ? target.contains(text) : false;
    }
}
