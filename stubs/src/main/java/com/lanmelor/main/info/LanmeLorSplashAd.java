package com.lanmelor.main.info;

import android.content.Context;
import android.view.ViewGroup;

import com.lanmelor.main.LanmeLorNative;

import adstub.Ads;

/** Stand-in for the lanmelor ad SDK (outside SDK): a splash, shown once in the app's container for Ads.PLAY_MS (or until skipped). */
public class LanmeLorSplashAd extends LanmeLorAdBase {
    private final LanmeLorNative.LanmeLorSplashADListener listener;

    public LanmeLorSplashAd(Context context, String codeId, LanmeLorNative.LanmeLorSplashADListener listener) {
        super(context, codeId, "开屏");
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        if (shown) return;
        shown = true;
        Ads.splash(container, info("adTitle"), () -> {
            listener.onADClicked();
            clicked();
        }, null, listener::onADClosed);
        report("uploadShow", null);
        listener.onAdShow();
    }
}
