package com.anythink.core.api;

/** Stand-in for TopOn/AnyThink (outside SDK): where a custom network hands its client-side bid (and the ad it cached, if any). */
public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, Object cachedAd);
}
