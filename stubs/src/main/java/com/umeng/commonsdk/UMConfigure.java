package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Umeng analytics SDK (outside service): records the app key and channel it is started with. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean policyGranted;

    public static void preInit(Context context, String appKey, String channel) {
        Log.d("UMConfigure", "preInit: " + appKey + " channel " + channel);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    /**
     * This stub only logs: no analytics starts, and deviceType and pushSecret are ignored.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init: " + appKey + " channel " + channel + (policyGranted ? "" : " (no policy grant: nothing collected)"));
    }
}
