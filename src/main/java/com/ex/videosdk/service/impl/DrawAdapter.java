package com.ex.videosdk.service.impl;

/**
 * Motivation ad type 7 (draw (feed video)): served by the host's own ad platform (setCustomAdvListener), which loads and shows
 * the ad itself.
 */
public class DrawAdapter extends RewardAdapterBase {
    public DrawAdapter() {
        super(7);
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
