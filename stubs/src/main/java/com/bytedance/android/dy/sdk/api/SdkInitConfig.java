package com.bytedance.android.dy.sdk.api;

import android.app.Application;

import com.bytedance.android.dy.sdk.api.privacy.DYPrivacyConfig;

import java.util.Map;

/** Stand-in for the DouYin content SDK (outside SDK): the host's init settings. The broadcast and live switches have no setter: nothing turns them on. */
public class SdkInitConfig {
    public final Application application;
    public final String appId;
    public final String appName;
    public final String versionName;
    public final long versionCode;
    public String channel = "default";
    public boolean isDebug;
    public Map<String, String> initExtra;
    public DYPrivacyConfig privacyConfig;
    public InitializeListener initializeListener;
    public boolean isNightMode;
    public boolean isInitBroadcast;
    public boolean initBroadcastOnly;
    public boolean isInitLive;

    private SdkInitConfig(Application application, String appId, String appName, String versionName, long versionCode) {
        this.application = application;
        this.appId = appId;
        this.appName = appName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public static class Builder {
        private final SdkInitConfig config;

        public Builder(Application application, String appId, String appName, String versionName, long versionCode) {
            config = new SdkInitConfig(application, appId, appName, versionName, versionCode);
        }

        public Builder channel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder privacyConfig(DYPrivacyConfig privacyConfig) {
            config.privacyConfig = privacyConfig;
            return this;
        }

        public Builder initializeListener(InitializeListener listener) {
            config.initializeListener = listener;
            return this;
        }

        public Builder isNightMode(boolean nightMode) {
            config.isNightMode = nightMode;
            return this;
        }

        public SdkInitConfig build() {
            return config;
        }
    }
}
