package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/** Stand-in for TopOn/AnyThink (outside SDK): a native placement's load result. */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
