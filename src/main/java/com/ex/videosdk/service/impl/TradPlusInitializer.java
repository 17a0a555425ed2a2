/*
 * prepare must run before init, because init passes the stored appId to TradPlusSdk.initSdk. Calls
 * to init made while the SDK is starting wait in pending, and only the first call starts it. The
 * init listener sets inited and answers every waiting callback, and after that init answers at
 * once.
 */
package com.ex.videosdk.service.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.tradplus.ads.open.TradPlusSdk;

import java.util.ArrayList;
import java.util.List;

import advapi.AdvException;

/** The TradPlus SDK's set-up: prepare takes its app id from the medium, init starts the SDK once. */
public class TradPlusInitializer {
    private static String appId;
    private static boolean inited;
    private static final List<OnCallbackListener<Boolean>> pending = new ArrayList<>();

    public static void prepare(Activity activity, SDKConfigMedium medium, OnCallbackListener<Boolean> callback) {
        // A null medium or an empty id fails without touching appId, so any id set earlier stays.
        if (medium == null || TextUtils.isEmpty(medium.getMedium_id())) {
            callback.onError(new AdvException(1, "tradplus app id is empty"));
            return;
        }
        appId = medium.getMedium_id();
        callback.onSuccess(true);
    }

    public static void init(Activity activity, OnCallbackListener<Boolean> callback) {
        if (inited) {
            callback.onSuccess(true);
            return;
        }
        pending.add(callback);
        // Another call has already started the SDK, so this callback waits for that call's
        // listener.
        if (pending.size() > 1) {
            return;
        }
        TradPlusSdk.setTradPlusInitListener(() -> {
            inited = true;
            // Copied and then cleared, so pending is empty before any callback runs.
            List<OnCallbackListener<Boolean>> waiting = new ArrayList<>(pending);
            pending.clear();
            for (OnCallbackListener<Boolean> cb : waiting) {
                cb.onSuccess(true);
            }
        });
        TradPlusSdk.initSdk(activity.getApplicationContext(), appId);
    }
}
