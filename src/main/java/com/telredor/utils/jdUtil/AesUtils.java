/*
 * Encrypts and decrypts strings with AES, using a Base64-encoded key and carrying the ciphertext
 * as Base64 text. The bare "AES" transformation takes the provider's default mode and padding, so
 * both sides need matching providers. Any failure, such as a key that isn't 16, 24 or 32 bytes,
 * malformed input or a wrong key, returns null instead of throwing.
 */
package com.telredor.utils.jdUtil;

import com.telredor.utils.Base64Encode;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

/**
 * AES 加解密（密钥与密文均为 Base64 编码）
 *
 */
public class AesUtils {
    /**
     * 密钥算法
     */
    public static final String KEY_ALGORITHM = "AES";


    /**
     * 编码格式；utf-8
     */
    public static final String ENCODING = "utf-8";

    /**
     * AES 加密
     */
    public static String encrypt(String content, String key) {
        try {
            // encrypt decodes the key with Base64Encode while decrypt uses commons-codec, so the
            // key text must decode the same way in both.
            byte[] decode = Base64Encode.decode(key);
            SecretKeySpec keySpec = new SecretKeySpec(decode, KEY_ALGORITHM);

            // 创建密码器
            Cipher cipher = Cipher.getInstance(KEY_ALGORITHM);
            byte[] byteContent = content.getBytes(ENCODING);
            // 初始化
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] result = cipher.doFinal(byteContent);

            return Base64Encode.encode(result);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * AES 解密
     */
    public static String decrypt(String content, String key) {
        try {

            byte[] decode = Base64.decodeBase64(key);

            SecretKeySpec keySpec = new SecretKeySpec(decode, KEY_ALGORITHM);

            Cipher cipher = Cipher.getInstance(KEY_ALGORITHM);
            // 初始化
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] result = cipher.doFinal(Base64.decodeBase64(content));

            // Bytes are decoded with the platform default charset, which on Android is UTF-8, the
            // encoding encrypt used.
            return new String(result);
        } catch (Exception e) {
            return null;
        }
    }
}
