package com.bytedance.android.openlive.broadcast.api.model;

/** Stand-in for the DouYin live-broadcast plug-in API (outside SDK): named by DouyinBroadcastApi, which only runs when SdkInitConfig.isInitBroadcast is set. */
public class BroadcastPrivacyConfig {
    public boolean isCanUseWifiState, isCanUseMac, isCanUseImei, isCanUseOperatorInfo, isCanUseIccId;
    public String macAddress, deviceImei;

    public static class Builder {
        private final BroadcastPrivacyConfig config = new BroadcastPrivacyConfig();

        public Builder isCanUseWifiState(boolean value) {
            config.isCanUseWifiState = value;
            return this;
        }

        public Builder setMacAddress(String value) {
            config.macAddress = value;
            return this;
        }

        public Builder isCanUseMac(boolean value) {
            config.isCanUseMac = value;
            return this;
        }

        public Builder isCanUseImei(boolean value) {
            config.isCanUseImei = value;
            return this;
        }

        public Builder setDeviceImei(String value) {
            config.deviceImei = value;
            return this;
        }

        public Builder isCanUseOperatorInfo(boolean value) {
            config.isCanUseOperatorInfo = value;
            return this;
        }

        public Builder isCanUseIccId(boolean value) {
            config.isCanUseIccId = value;
            return this;
        }

        public BroadcastPrivacyConfig build() {
            return config;
        }
    }
}
