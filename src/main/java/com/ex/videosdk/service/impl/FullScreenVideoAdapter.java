package com.ex.videosdk.service.impl;

/**
 * Motivation ad type 3 (full-screen video): served by the host's own ad platform (setCustomAdvListener), which loads and shows
 * the ad itself.
 */
public class FullScreenVideoAdapter extends RewardAdapterBase {
    public FullScreenVideoAdapter() {
        super(3);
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
