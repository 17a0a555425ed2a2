package com.lormeno.priory.listener;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a reward (or interstitial) ad's events. */
public interface IFLYRewardListener extends IFLYBaseListener {
    void onAdExposure();

    void onAdReward();

    void onAdTimeOver();

    void onAdVideoCached();

    void onAdVideoComplete();

    void onADClose();

    void onAdClick(boolean isSkip);
}
