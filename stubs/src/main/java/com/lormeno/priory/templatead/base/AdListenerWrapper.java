package com.lormeno.priory.templatead.base;

import com.lormeno.priory.config.AdError;
import com.lormeno.priory.listener.IFLYRewardListener;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): hands an ad view's events to the app's listener, when it has one. */
public class AdListenerWrapper implements IFLYRewardListener {
    private final IFLYRewardListener listener;

    public AdListenerWrapper(IFLYRewardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(Object ad) {
        if (listener != null) listener.onAdLoaded(ad);
    }

    @Override
    public void onAdFailed(AdError error) {
        if (listener != null) listener.onAdFailed(error);
    }

    @Override
    public void onAdExposure() {
        if (listener != null) listener.onAdExposure();
    }

    @Override
    public void onAdReward() {
        if (listener != null) listener.onAdReward();
    }

    @Override
    public void onAdTimeOver() {
        if (listener != null) listener.onAdTimeOver();
    }

    @Override
    public void onAdVideoCached() {
        if (listener != null) listener.onAdVideoCached();
    }

    @Override
    public void onAdVideoComplete() {
        if (listener != null) listener.onAdVideoComplete();
    }

    @Override
    public void onADClose() {
        if (listener != null) listener.onADClose();
    }

    @Override
    public void onAdClick(boolean isSkip) {
        if (listener != null) listener.onAdClick(isSkip);
    }
}
