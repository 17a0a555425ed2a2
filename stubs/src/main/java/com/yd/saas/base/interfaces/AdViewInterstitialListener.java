package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): an interstitial's events. */
public interface AdViewInterstitialListener {
    void onAdReady();
    void onAdFailed(YdError error);
    void onAdClick(String clickUrl);
    void onAdDisplay();
    void onAdClosed();
}
