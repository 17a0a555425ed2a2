package com.yd.saas.base.interfaces;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): the server check of a reward. */
public interface AdViewVideoCheckListener {
    void onVideoCheckReward(String info);
}
