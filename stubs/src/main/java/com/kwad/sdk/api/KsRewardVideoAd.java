/**
 * Stand-in for the Kuaishou ad SDK (outside SDK): a loaded reward video. Showing it puts the full-screen placeholder
 * marked "AD" over the activity and tells, in order: play start, (after a second) play end and the reward; then its
 * close button "关闭" dismisses it. The reward is told to the placement's reward callback (the user and extra data).
 */
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import adstub.Ads;

import java.util.HashMap;
import java.util.Map;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify(Map<String, Object> rewardInfo);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    private final KsScene scene;
    /**
     * This stub starts every ad at a fixed 100, while the real SDK takes the price from the ad it
     * was served.
     */
    private int ecpm = 100;
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(KsScene scene) {
        this.scene = scene;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(int price, int lossMaxPrice) {
        ecpm = price;
    }

    /**
     * This stub reports nothing, while the real SDK sends the lost bid to its servers.
     */
    public void reportAdExposureFailed(int reason, AdExposureFailedReason detail) {
    }

    public void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        Ads.screen(activity, "快手激励视频 " + scene.posId, 1000, l::onAdClicked, () -> {
            l.onVideoPlayEnd();
            Map<String, Object> reward = new HashMap<>();
            if (scene.rewardCallbackExtraData != null) reward.putAll(scene.rewardCallbackExtraData);
            l.onRewardVerify(reward);
            Ads.rewardCallback("ks", String.valueOf(scene.posId), (String) reward.get("thirdUserId"), (String) reward.get("extraData"));
        }, l::onPageDismiss);
        l.onVideoPlayStart();
    }
}
