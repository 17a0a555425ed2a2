package com.bytedance.framwork.core.apm;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ByteDance APM SDK's monitor entry (outside SDK): one monitor per app id, each with its own settings store. */
public class SDKMonitorUtils {
    private static final Map<String, SDKMonitorUtils> MONITORS = new HashMap<>();
    private final String aid;

    private SDKMonitorUtils(String aid) {
        this.aid = aid;
    }

    public static synchronized SDKMonitorUtils getInstance(String aid) {
        return MONITORS.computeIfAbsent(aid, SDKMonitorUtils::new);
    }

    public SharedPreferences getSp() {
        return ActivityThread.currentApplication().getSharedPreferences("monitor_settings_" + aid, Context.MODE_PRIVATE);
    }
}
