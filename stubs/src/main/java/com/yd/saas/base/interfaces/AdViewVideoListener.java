package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a rewarded video's events. */
public interface AdViewVideoListener {
    void onAdClose();
    void onAdClick(String clickUrl);
    void onAdFailed(YdError error);
    void onVideoReward(double reward);
    void onVideoCompleted();
    void onSkipVideo();
    void onAdShow();
    void onVideoPrepared();
}
