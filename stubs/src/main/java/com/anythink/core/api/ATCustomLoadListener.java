package com.anythink.core.api;

/** Stand-in for TopOn/AnyThink (outside SDK): how a custom network reports its load. */
public interface ATCustomLoadListener {
    void onAdCacheLoaded();

    void onAdLoadError(String code, String msg);
}
