package com.lanmelor.main.info;

import android.app.Activity;
import android.content.Context;

import com.lanmelor.main.LanmeLorNative;

import adstub.Ads;

/** Stand-in for the lanmelor ad SDK (outside SDK): a rewarded video: the full-screen placeholder "plays" Ads.PLAY_MS, then completes and rewards; closing it ends it. */
public class LanmeLorRewardVideoAd extends LanmeLorAdBase {
    private final LanmeLorNative.LanmeLorRewardVideoADListener listener;

    public LanmeLorRewardVideoAd(Context context, String codeId, LanmeLorNative.LanmeLorRewardVideoADListener listener) {
        super(context, codeId, "激励视频");
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        Ads.screen(activity, info("adTitle"), Ads.PLAY_MS, () -> {
            listener.onADClicked();
            clicked();
        }, () -> {
            report("uploadEndPlay", null);
            listener.onVideoComplete();
            listener.onReward();
        }, listener::onADClosed);
        report("uploadShow", null);
        report("uploadStartPlay", null);
        listener.onAdShow();
    }
}
