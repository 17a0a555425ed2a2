package com.tradplus.ads.open;

import android.content.Context;

import adstub.Ads;

/** Stand-in for the TradPlus ad SDK (outside SDK): its set-up with an app id, told to the init listener later. */
public class TradPlusSdk {
    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    private static TradPlusInitListener initListener;

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    /**
     * This stub sets nothing up: it only posts success, and skips it for an empty app id.
     */
    public static void initSdk(Context context, String appId) {
        TradPlusInitListener listener = initListener;
        if (listener != null && !Ads.empty(appId)) Ads.post(listener::onInitSuccess);
    }
}
