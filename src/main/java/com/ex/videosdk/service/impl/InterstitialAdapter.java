package com.ex.videosdk.service.impl;

/**
 * Motivation ad type 1 (interstitial): served by the host's own ad platform (setCustomAdvListener), which loads and shows
 * the ad itself.
 */
public class InterstitialAdapter extends RewardAdapterBase {
    public InterstitialAdapter() {
        super(1);
    }

    @Override
    public void loadRewardVideo(String userId, String extra) {
        super.loadRewardVideo(userId, extra);
        loadFromHost(userId, extra);
    }

    @Override
    public boolean showRewardVideo() {
        return true;
    }
}
