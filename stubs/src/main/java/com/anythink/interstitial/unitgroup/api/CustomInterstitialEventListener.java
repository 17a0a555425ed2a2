package com.anythink.interstitial.unitgroup.api;

/** Stand-in for TopOn/AnyThink (outside SDK): how a custom interstitial network reports its ad's show, close and click. */
public interface CustomInterstitialEventListener {
    void onInterstitialAdShow();

    void onInterstitialAdClose();

    void onInterstitialAdClicked();
}
