/*
 * Collects the settings for starting the broadcast SDK through a builder and turns them into an
 * object whose fields are all public and final. The five values passed to the builder constructor
 * are required. Channel, debug flag, extra map, privacy config and init listener are optional and
 * fall back to "default", false or null. Calling build copies the builder's current values across,
 * so later builder changes do not affect a config already built.
 */
package com.bytedance.android.openlive.broadcast.api;

import android.app.Application;

import com.bytedance.android.openlive.broadcast.api.model.BroadcastPrivacyConfig;

import java.util.Map;

public class BroadcastInitConfig {
    public final Application application;
    public final String appId;
    public final String appName;
    public final String versionName;
    public final long versionCode;
    public final String channel;
    public final boolean isDebug;
    public final Map<String, String> initExtra;
    public final BroadcastPrivacyConfig privacyConfig;
    public final InitBroadcastListener initBroadcastListener;

    /**
     * Only reachable through Builder.build. References are stored as given, so the config holds
     * the same initExtra Map instance as the builder rather than a copy.
     */
    private BroadcastInitConfig(Builder builder) {
        this.application = builder.application;
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.versionName = builder.versionName;
        this.versionCode = builder.versionCode;
        this.channel = builder.channel;
        this.isDebug = builder.isDebug;
        this.initExtra = builder.initExtra;
        this.privacyConfig = builder.privacyConfig;
        this.initBroadcastListener = builder.initBroadcastListener;
    }

    public static class Builder {
        //必须字段
        private final Application application;
        private final String appId;
        private final String appName;
        private final String versionName;
        private final long versionCode;

        //可选字段
        private String channel = "default";
        private boolean isDebug;
        private Map<String, String> initExtra = null;
        private BroadcastPrivacyConfig privacyConfig;
        private InitBroadcastListener initBroadcastListener;

        /**
         * None of the required values is checked for null or emptiness, here or in build.
         */
        public Builder(Application application, String appId, String appName, String versionName, long versionCode) {
            this.application = application;
            this.appId = appId;
            this.appName = appName;
            this.versionName = versionName;
            this.versionCode = versionCode;
        }

        /**
         * 若不在调用此方法配置渠道名，SDK默认的 channel 为 default
         *
         * @param channel 渠道名称
         */
        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        /**
         * 客户端初始化SDK时的额外信息
         *
         * @param initExtra 额外参数，用于拓展
         */
        public Builder addInitExtra(Map<String, String> initExtra) {
            // Replaces any earlier map instead of merging: two calls keep only the second map, and
            // passing null clears it.
            this.initExtra = initExtra;
            return this;
        }

        public Builder privacyConfig(BroadcastPrivacyConfig privacyConfig) {
            this.privacyConfig = privacyConfig;
            return this;
        }

        public InitBroadcastListener getInitBroadcastListener() {
            return initBroadcastListener;
        }

        public Builder setInitBroadcastListener(InitBroadcastListener initBroadcastListener) {
            this.initBroadcastListener = initBroadcastListener;
            return this;
        }

        /**
         * The builder is left unchanged, so it can build several configs, each getting the values
         * set so far.
         */
        public BroadcastInitConfig build() {
            return new BroadcastInitConfig(this);
        }

    }
}
