package com.lanmelor.main.info;

import android.app.Activity;
import android.content.Context;

import com.lanmelor.main.LanmeLorNative;

import adstub.Ads;

/** Stand-in for the lanmelor ad SDK (outside SDK): an interstitial: the full-screen placeholder, shown once; the bidding notices of its sale. */
public class LanmeLorInterstitialAd extends LanmeLorAdBase {
    private final LanmeLorNative.LanmeLorInterstitialADListener listener;

    public LanmeLorInterstitialAd(Context context, String codeId, LanmeLorNative.LanmeLorInterstitialADListener listener) {
        super(context, codeId, "插屏");
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        Ads.screen(activity, info("adTitle"), 0, () -> {
            listener.onADClicked();
            clicked();
        }, null, listener::onADClosed);
        report("uploadShow", null);
        listener.onAdShow();
        listener.onADExposure();
    }

    public void winNotice(String price) {
        report("uploadWinNotice", price);
    }

    public void failNotice(String price) {
        report("uploadFailNotice", price);
    }
}
