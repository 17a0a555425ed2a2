/*
 * Produces SHA1withRSA signatures over a string's UTF-8 bytes, using a private key read from a
 * PKCS12 keystore stream. One overload takes an explicit alias and key password. The other picks a
 * key entry itself and reuses the store password as the key password. Both reload the keystore
 * from the given stream on every call.
 */
package com.telredor.utils;

import android.util.Log;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Enumeration;

public class SignUtil {
    private static final String TAG = SignUtil.class.getSimpleName();
    public static byte[] signWithPrivateKey(String data, InputStream keyStoreStream, String storePassword,
                                            String keyAlias, String keyPassword) throws Exception {
        // 加载密钥库
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(keyStoreStream, storePassword.toCharArray());
        // 获取私钥
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, keyPassword.toCharArray());

        // 签名生成签名值
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(privateKey);
        // The verifier must hash the same UTF-8 bytes for the signature to match.
        signature.update(data.getBytes("UTF-8"));
        return signature.sign();
    }

    public static byte[] signWithPrivateKey(String data, InputStream keyStoreStream,
                                            String storePassword) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12"); // 根据你的密钥库类型选择合适的实现（PKCS12 JKS）
        keyStore.load(keyStoreStream, storePassword.toCharArray());

        // This stays null only when the keystore has no aliases at all. If there are aliases but
        // none is a key entry, the loop leaves the last alias here.
        String keyAlias = null;
        Enumeration<String> aliases = keyStore.aliases();

        // 使用密钥库中的密钥别名（没有密钥条目时为最后一个别名）
        while (aliases.hasMoreElements()) {
            keyAlias = aliases.nextElement();

            if (keyStore.isKeyEntry(keyAlias)) {
                break;
            }
        }

        if (keyAlias == null) {
            Log.d(TAG, "signWithPrivateKey: aaaaaaaaaa");
            throw new Exception("No key entry found in the keystore.");
        }

        // The store password is also used as the key password, so the entry must be protected by
        // the same password.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, storePassword.toCharArray());

        // 签名生成签名值
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(privateKey);
        signature.update(data.getBytes("UTF-8"));
        return signature.sign();
    }
}
