package com.lanmelor.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.lanmelor.main.info.LanmeLorAdBase;

import org.json.JSONObject;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import adstub.Ads;

/**
 * Stand-in for the lanmelor ad SDK (outside SDK), its start: it caches what it knows of the user and device for the
 * app (the SharedPreferences file CACHE that the app's com.lanmelor.model.SDKCache reads): "userId" (the device's
 * advertising id; the stand-in has no OAID provider, so a random id kept across starts), "deviceInfoJSON",
 * "networkInfoJSON", "appInfoJSON", "geoInfoJSON" (each the hex of AES/ECB/PKCS5Padding under AES_KEY) and
 * "unSigngeoInfoJSON" (plain); it logs its start (status "init"), then calls back onFinish.
 */
public class LanmeLorInit {
    public static final String CACHE = "lanmelor_sdk_cache";
    public static final String AES_KEY = "lanmelorAesKey16";
    private static final LanmeLorInit INSTANCE = new LanmeLorInit();
    String appId;

    public static LanmeLorInit getInstance() {
        return INSTANCE;
    }

    public void setENABLE_LOGCAT(boolean enable) {
    }

    public void initSDK(Context context, String appId, String appKey, boolean debug, boolean test, LanmeLorNative.LanmeLorInitCallBack callBack) {
        Context app = context.getApplicationContext();
        try {
            SharedPreferences cache = app.getSharedPreferences(CACHE, Context.MODE_PRIVATE);
            String userId = cache.getString("userId", "");
            DisplayMetrics screen = app.getResources().getDisplayMetrics();
            JSONObject device = new JSONObject().put("brand", Build.BRAND).put("model", Build.MODEL)
                    .put("incremental", Build.VERSION.INCREMENTAL).put("osv", Build.VERSION.RELEASE).put("osc", String.valueOf(Build.VERSION.SDK_INT))
                    .put("screenWidth", String.valueOf(screen.widthPixels)).put("screenHeight", String.valueOf(screen.heightPixels))
                    .put("androidId", String.valueOf(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID)));
            JSONObject network = new JSONObject().put("ip", ip());
            JSONObject appInfo = new JSONObject().put("appId", appId).put("packageName", app.getPackageName())
                    .put("versionName", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
            JSONObject geo = new JSONObject().put("lat", "").put("lng", "");
            cache.edit().putString("userId", userId.isEmpty() ? aes(UUID.randomUUID().toString()) : userId)
                    .putString("deviceInfoJSON", aes(device.toString())).putString("networkInfoJSON", aes(network.toString()))
                    .putString("appInfoJSON", aes(appInfo.toString())).putString("geoInfoJSON", aes(geo.toString()))
                    .putString("unSigngeoInfoJSON", geo.toString()).apply();
        } catch (Exception e) {
            throw new IllegalStateException("lanmelor init", e);
        }
        this.appId = appId;
        LanmeLorAdBase.status(app, "init", appId);
        Ads.post(callBack::onFinish);
    }

    private static String aes(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(), "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(text.getBytes("UTF-8"))) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    private static String ip() throws Exception {
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces()))
            for (InetAddress a : Collections.list(nif.getInetAddresses()))
                if (!a.isLoopbackAddress() && a.getAddress().length == 4) return a.getHostAddress();
        return "127.0.0.1";
    }
}
