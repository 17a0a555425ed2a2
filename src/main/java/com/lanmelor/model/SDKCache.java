/*
 * A process-wide singleton over one SharedPreferences file; init must run before getValue or
 * setValue, because both use the preferences field that only init sets.
 */
package com.lanmelor.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad SDK's cache (SharedPreferences "lanmelor_sdk_cache"), shared with the SDK, which writes what it knows of the
 * user and device at its start: "userId", "deviceInfoJSON", "networkInfoJSON", "appInfoJSON", "geoInfoJSON" (each the
 * hex of AES/ECB/PKCS5Padding under "lanmelorAesKey16") and "unSigngeoInfoJSON" (plain). Values are kept as given; a
 * missing one reads as "".
 */
public class SDKCache {
    private static final SDKCache instance = new SDKCache();
    private SharedPreferences preferences;

    public static SDKCache getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Takes the application context so the long-lived singleton never holds an Activity.
        preferences = context.getApplicationContext().getSharedPreferences("lanmelor_sdk_cache", Context.MODE_PRIVATE);
    }

    public String getValue(String key) {
        return preferences.getString(key, "");
    }

    public void setValue(String key, String value) {
        // apply writes to disk asynchronously, but the in-memory value is visible to getValue at
        // once.
        preferences.edit().putString(key, value).apply();
    }
}
