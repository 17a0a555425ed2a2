/*
 * onLoad hands over an MgRewardVideo that the caller checks with isAdReady and getEcpm and then
 * shows on an Activity. After that, onVideoCheckReward passes a String and onReward an int,
 * separately from onPlayFinished and the plain show, click and close events.
 */
package com.lanmelor.interfaces;

import android.app.Activity;

/**
 * Callback set for rewarded-video events; onReward carries the ad's eCPM in cents, which the callers credit from.
 */
public interface OnRewardVideoListener {

    /**
     * Delivers the loaded ad; it plays once show is called.
     */
    void onLoad(MgRewardVideo mgRewardVideo);

    void onShow();

    void onClick();

    void onClose();

    /**
     * The server-side check of the reward (an order number).
     */
    void onVideoCheckReward(String info);

    void onReward(int ecpm);

    void onPlayFinished();

    void onError(String msg);

    interface MgRewardVideo {
        boolean isAdReady();

        int getEcpm();

        void show(Activity activity);
    }
}
