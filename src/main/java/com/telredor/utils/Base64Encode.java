/*
 * Wraps Android's Base64 with NO_WRAP, so encoded text is one line with no line breaks, and decode
 * reads it back.
 */
package com.telredor.utils;

import android.util.Base64;

public class Base64Encode {
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
