package com.yd.saas.base.custom.spread;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): how a custom splash network reports its ad's show, click and end. */
public interface CustomSpreadEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();
}
