package com.qq.e.comm.managers.setting;

import java.util.Map;

/** Stand-in for Tencent GDT (outside SDK): the app's global settings (conversion optimising, which privacy data may be read); no GDT ad is served here, so none is read. */
public class GlobalSetting {
    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
    }
}
