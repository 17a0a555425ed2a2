package com.yd.saas.api.mixNative;

import com.yd.saas.config.exception.YdError;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a native request's result. */
public interface NativeLoadListener {
    void onAdFailed(YdError error);

    void onNativeAdLoaded(NativeAd nativeAd);
}
