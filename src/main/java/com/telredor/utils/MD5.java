/*
 * Hashes bytes with MD5 and returns the digest as a hex string.
 */
package com.telredor.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    /** The lower-case hex MD5 of the bytes. */
    public static String getMD5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            // %02x gives two digits per byte and prints a negative byte as its unsigned value, so
            // -1 becomes "ff"; 16 digest bytes make 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
