/*
 * Signs request parameters with HMAC-SHA256. The parameters are sorted by key and joined as
 * key=value pairs separated by '&'. That string is MACed with the UTF-8 secret and rendered as
 * lowercase hex. A failure in the MAC step returns null.
 */
package com.telredor.utils.jdUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 签名工具类
 *
 */
public class SignUtil {

    /**
     * 参数签名
     *
     * @param paramMap 请求参数
     * @param signKey  密钥
     */
    public static String sha256Sign(Map<String, Object> paramMap, String signKey) {
        String s = SignUtil.sortKeyValue(paramMap);
        return hmacSHA256(s, signKey);
    }

    public static String hmacSHA256(String message, String secret) {
        String hash = null;

        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
            sha256_HMAC.init(secret_key);

            byte[] biBytes = sha256_HMAC.doFinal(message.getBytes(StandardCharsets.UTF_8));

            hash = bytesToHex(biBytes);
        } catch (Exception e) {
            // 签名失败时返回 null
        }
        return hash;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // %02x formats each signed byte as two unsigned lowercase hex digits, so byte -1
            // becomes ff and the 32 MAC bytes give 64 characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }


    /**
     * 拼接签名字符串
     *
     * @param paramMap 请求参数
     * @return 拼接好的 字符串
     */
    public static String sortKeyValue(Map<String, Object> paramMap) {
        Object[] keyArr = paramMap.keySet().toArray();
        // Keys are sorted in natural order, so they must be mutually comparable; mixed key types
        // make the sort throw ClassCastException.
        Arrays.sort(keyArr);
        StringBuilder sbd = new StringBuilder();
        boolean isFirst = true;
        for (Object o : keyArr) {
            if (isFirst) {
                isFirst = false;
            } else {
                sbd.append("&");
            }
            sbd.append(o).append("=");
            Object obj = paramMap.get(o);
            // A null value still emits its key with an empty value: {b=2, a=null} gives "a=&b=2".
            sbd.append(obj != null ? String.valueOf(obj) : "");
        }

        return sbd.toString();
    }

}
