package com.ex.videosdk.service.impl;

/**
 * Motivation ad type 7 (draw (feed video)): served by the host's own ad platform (setCustomAdvListener), which loads the ad and
 * shows it.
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
        return showFromHost();
    }
}
