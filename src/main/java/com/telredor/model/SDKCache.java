/*
 * Process-wide singleton over one SharedPreferences file. init must run before any get or set,
 * since preferences stays null until then. Every value is a string; lists are stored as JSON text.
 */
package com.telredor.model;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.List;

/** The wall's small persistent store (SharedPreferences): the app user's JSON, plain values, downloaded APKs. */
public class SDKCache {
    static final String APK_SUCCESS_PATH = "apkSuccessPath";
    private static final SDKCache instance = new SDKCache();
    private SharedPreferences preferences;

    public static SDKCache getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Uses the application context, so the singleton never holds an activity.
        preferences = context.getApplicationContext().getSharedPreferences("telredor_cache", Context.MODE_PRIVATE);
    }

    /** The stored user JSON, or "" when none. */
    public String getUserInfo() {
        return getValue("userInfo");
    }

    public void setUserInfo(String userInfo) {
        setValue("userInfo", userInfo);
    }

    /** The stored value, or "" when none. */
    public String getValue(String key) {
        return preferences.getString(key, "");
    }

    public void setValue(String key, String value) {
        // apply writes to disk in the background, but the new value is readable at once.
        preferences.edit().putString(key, value).apply();
    }

    public void setApkSueessPath(List<String> paths) {
        // Stores the paths as one JSON array string, e.g. ["/a.apk"].
        setValue(APK_SUCCESS_PATH, new JSONArray(paths).toString());
    }
}
