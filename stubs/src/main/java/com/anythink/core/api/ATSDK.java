package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

/** Stand-in for TopOn/AnyThink (outside SDK): the SDK's set-up and start (the stand-in's ads need nothing of them). */
public class ATSDK {
    public static void setNetworkLogDebug(boolean on) {
    }

    public static void integrationChecking(Context context) {
        Log.d("anythink", "integration of " + context.getPackageName() + ": stand-in, nothing to check");
    }

    /**
     * Empty here; TopOn initializes its SDK with these keys.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    public static void start() {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
