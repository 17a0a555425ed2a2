package com.yd.saas.api.mixNative;

import com.yd.saas.config.exception.YdError;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a native ad's events. */
public interface NativeEventListener {
    void onAdClicked(NativeAdView view);

    void onAdImpressed(NativeAdView view);

    void onAdClose(NativeAdView view);

    void onAdFailed(NativeAdView view, YdError error);

    void onAdVideoStart(NativeAdView view);

    void onAdVideoProgress(NativeAdView view, long time);

    void onAdVideoEnd(NativeAdView view);
}
