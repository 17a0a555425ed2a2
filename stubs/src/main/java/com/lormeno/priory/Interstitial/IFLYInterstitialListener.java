package com.lormeno.priory.Interstitial;

import com.lormeno.priory.config.AdError;
import com.lormeno.priory.conn.RewardDataRef;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): an interstitial's events. */
public interface IFLYInterstitialListener {
    void onAdExposure();

    void onAdVideoCached();

    void onAdVideoComplete();

    void onADClose();

    void onAdClick();

    void onAdLoaded(RewardDataRef ad);

    void onAdFailed(AdError error);
}
