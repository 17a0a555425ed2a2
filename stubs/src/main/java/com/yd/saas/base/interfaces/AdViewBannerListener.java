package com.yd.saas.base.interfaces;

import android.view.View;

import com.yd.saas.config.exception.YdError;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a banner's events. */
public interface AdViewBannerListener {
    void onAdFailed(YdError error);
    void onReceived(View view);
    void onClosed();
    void onAdExposure();
    void onAdClick(String clickUrl);
}
