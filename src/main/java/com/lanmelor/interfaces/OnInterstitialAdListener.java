/*
 * onLoad hands over an MgInterstitialAd that the caller checks with isAdReady and getEcpm before
 * showing it on an Activity; the other methods report the ad's later events.
 */
package com.lanmelor.interfaces;

import android.app.Activity;

/**
 * Callback set for interstitial events.
 */
public interface OnInterstitialAdListener {

    void onLoad(MgInterstitialAd mgInterstitialAd);

    void onShow();

    void onClick();

    void onClose();

    void onError(String msg);

    void onPlayFinished();

    void onLeftApplication();

    interface MgInterstitialAd {
        boolean isAdReady();

        int getEcpm();

        void show(Activity activity);
    }
}
