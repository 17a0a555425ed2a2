package com.yd.saas.ydsdk.manager;

import android.content.Context;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): the SDK's start (the stand-in's ads need nothing of it). */
public class YdConfig {
    private static final YdConfig INSTANCE = new YdConfig();

    public static YdConfig getInstance() {
        return INSTANCE;
    }

    /**
     * This stub ignores the app id, channel and debug flag and sets nothing up, unlike the real
     * SDK, whose init starts the SDK.
     */
    public void init(Context context, String appId, String channel, boolean debug) {
    }
}
