/*
 * Turns a hex string into bytes and decrypts those bytes with AES in ECB mode, returning the text
 * as UTF-8.
 */
package com.telredor.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES/ECB/PKCS5Padding of the device data that the ad SDK caches as hex strings. */
public class AESUitls {
    public static String aeskey = "lanmelorAesKey16";

    public static byte[] parseHexStr2Byte(String hexStr) {
        // Two hex digits make one byte: "0aff" gives {10, -1}, since 255 cast to byte wraps to -1.
        // An odd last digit is dropped, and a non-hex pair throws NumberFormatException.
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < result.length; i++)
            result[i] = (byte) Integer.parseInt(hexStr.substring(2 * i, 2 * i + 2), 16);
        return result;
    }

    /** The decrypted text, or null when the data can't be decrypted with the key. */
    public static String decodeAES(byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
