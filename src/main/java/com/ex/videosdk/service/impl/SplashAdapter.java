package com.ex.videosdk.service.impl;

/**
 * Motivation ad type 6 (splash): served by the host's own ad platform (setCustomAdvListener), which loads and shows
 * the ad itself.
 */
public class SplashAdapter extends RewardAdapterBase {
    public SplashAdapter() {
        super(6);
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
