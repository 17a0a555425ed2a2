package com.yd.saas.ydsdk.manager;

import android.content.Context;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): the SDK's start with the app id and channel its ads are served under. */
public class YdConfig {
    private static final YdConfig INSTANCE = new YdConfig();
    public String appId, channel;
    public boolean debug;

    public static YdConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String channel, boolean debug) {
        this.appId = appId;
        this.channel = channel;
        this.debug = debug;
    }
}
