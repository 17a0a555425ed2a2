/*
 * Shared base for the ad layer's handlers. The dispatcher hooks and the HTTP callbacks are no-ops,
 * so a subclass overrides only what it uses. It also carries a main-looper Handler for posting UI
 * work, together with the hex and AES helpers.
 */
package com.lanmelor;

import android.os.Handler;
import android.os.Looper;

import com.telredor.interfaces.IEvent;
import com.telredor.interfaces.IhttpCallBack;
import com.telredor.utils.AESUitls;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Base of the ad layer's servers and listeners, run by LanmeLorDispatcher (excute, excuteResult) and called back by
 * the HTTP client (onSuccess, onError); all do nothing here. It gives its subclasses a main-thread handler and the AES
 * helpers that fill the upload macros: the cached values are hex, toByteArray reads them, encrypt writes the hex of
 * AES/ECB/PKCS5Padding under encryptKey.
 */
public class BaseAdRenderer implements IEvent, IhttpCallBack {
    public String encryptKey = "lanmelorAesKey16";
    /**
     * Bound to the main looper when the object is built, so work posted from network threads runs
     * on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void excute(String messageName, Object object) {
    }

    @Override
    public void excuteResult(String event, Object data) {
    }

    @Override
    public void onSuccess(Object result, int code, Object[] obj) {
    }

    @Override
    public void onError(String message, int code, int status, Object[] obj) {
    }

    public static byte[] toByteArray(String hex) {
        return AESUitls.parseHexStr2Byte(hex);
    }

    /**
     * Each ciphertext byte becomes two uppercase hex digits, so 5 bytes of data pad to one 16-byte
     * block and come out as 32 characters.
     */
    public String encrypt(byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(data)) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            // Any cipher failure, such as a key that is not 16, 24 or 32 bytes long, surfaces as
            // an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
