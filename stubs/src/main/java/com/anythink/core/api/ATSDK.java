package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

/** Stand-in for TopOn/AnyThink (outside SDK): the SDK's start with the app id and key that its ads are served under. */
public class ATSDK {
    static String appId, appKey;
    static boolean debug, started;

    public static void setNetworkLogDebug(boolean on) {
        debug = on;
    }

    public static void integrationChecking(Context context) {
        Log.d("anythink", "integration of " + context.getPackageName() + ": stand-in, nothing to check");
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static void start() {
        started = true;
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
