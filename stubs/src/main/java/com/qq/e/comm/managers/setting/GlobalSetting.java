package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Tencent GDT (outside SDK): the app's global settings (conversion optimising and which privacy data may be read), kept for its ads. */
public class GlobalSetting {
    private static final Map<String, Boolean> convOptimizeInfo = new HashMap<>(), agreeReadPrivacyInfo = new HashMap<>();

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        convOptimizeInfo.putAll(info);
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        agreeReadPrivacyInfo.putAll(info);
    }
}
