/*
 * initedAppId remembers the last app id that KsAdSDK.init accepted. initSdkWithAppId skips init
 * when asked again for that id, and notifySdkReady succeeds only after some init has succeeded.
 * The state is static, so every caller in the process shares it.
 */
package com.ex.videosdk.service.impl;

import android.content.Context;

import com.ex.videosdk.service.listener.OnCallbackListener;
import com.kwad.sdk.api.KsAdSDK;

import advapi.AdvException;

/** The Kuaishou SDK's set-up (once per app id), and the names of the ad platforms it is told about. */
public class SdkInitHelper {
    private static String initedAppId;

    public static void initSdkWithAppId(Context context, String appId, OnCallbackListener<Boolean> callback) {
        // A null appId never matches, so it always goes to KsAdSDK.init. A repeated id answers
        // success without calling init again.
        if (appId != null && appId.equals(initedAppId)) {
            callback.onSuccess(true);
        } else if (KsAdSDK.init(context, appId)) {
            initedAppId = appId;
            callback.onSuccess(true);
        } else {
            callback.onError(new AdvException(1, "kuaishou app id is empty"));
        }
    }

    public static void notifySdkReady(Context context, OnCallbackListener<Boolean> callback) {
        if (initedAppId != null) callback.onSuccess(true);
        else callback.onError(new AdvException(1, "kuaishou sdk is not ready"));
    }

    public static String getAdnName(int adnType) {
        switch (adnType) {
            case 4:
                return "mangguo";
            case 5:
                return "kuaishou";
            case 7:
                return "tradplus";
            // Any type other than 4, 5 and 7 gives "other"; for example, getAdnName(5) returns
            // "kuaishou".
            default:
                return "other";
        }
    }
}
