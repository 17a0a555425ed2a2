package com.ex.videosdk.service.impl;

/**
 * Motivation ad type 1 (interstitial): served by the host's own ad platform (setCustomAdvListener), which loads the ad and
 * shows it.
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
        return showFromHost();
    }
}
