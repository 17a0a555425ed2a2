package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a splash's events. */
public interface AdViewSpreadListener {
    void onAdDisplay();
    void onAdFailed(YdError error);
    void onAdClick(String clickUrl);
    void onAdClose();
}
