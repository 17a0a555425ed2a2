package com.bytedance.android.dy.sdk.api.privacy;

/** Stand-in for the DouYin content SDK (outside SDK): what device data the host lets the SDK read. */
public class DYPrivacyConfig {
    public boolean isCanUseWifiState, isCanUseMac, isCanUseImei, isCanUseOperatorInfo, isCanUseIccId;
    public String macAddress, deviceImei;

    public static class Builder {
        private final DYPrivacyConfig config = new DYPrivacyConfig();

        public Builder isCanUseIccId(boolean value) {
            config.isCanUseIccId = value;
            return this;
        }

        public Builder isCanUseImei(boolean value) {
            config.isCanUseImei = value;
            return this;
        }

        public Builder isCanUseMac(boolean value) {
            config.isCanUseMac = value;
            return this;
        }

        public Builder isCanUseWifiState(boolean value) {
            config.isCanUseWifiState = value;
            return this;
        }

        public DYPrivacyConfig build() {
            return config;
        }
    }
}
