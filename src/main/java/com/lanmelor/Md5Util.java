/*
 * Returns the MD5 digest of the bytes as a hex string from the shared MD5 helper.
 */
package com.lanmelor;

import com.telredor.utils.MD5;

/**
 * MD5 as hex (the upload macros lower-case it).
 */
public class Md5Util {
    public static String md5(byte[] data) {
        return MD5.getMD5(data);
    }
}
