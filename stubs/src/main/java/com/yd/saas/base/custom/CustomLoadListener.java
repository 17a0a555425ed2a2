package com.yd.saas.base.custom;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): how a custom network reports its load. */
public interface CustomLoadListener {
    void onAdDataLoaded();

    void onAdLoadError(String code, String msg);
}
