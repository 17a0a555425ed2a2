package com.lanmelor;

import java.security.MessageDigest;

/**
 * MD5 as upper-case hex (the upload macros lower-case it).
 */
public class Md5Util {
    public static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
