/*
 * Base for one reward video ad platform. init stores the config and the SDK settings in sdkConfig
 * before it calls initAdSdk, and load stores the callback before it calls loadRewardVideo. A
 * subclass fills in those hooks and showRewardVideo, then reports back only through the final
 * report and notify methods. The stored load callback is answered at most once: reportLoadEcpm or
 * notifyError takes it and clears it. Errors after that go to the listener set by setListener.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;

import java.util.Map;

import advapi.AdvException;
import advapi.RewardVideoAdvPlatform;
import advcallback.RewardVideoAdvCallback;
import q.AdvAdapter;

/**
 * A reward video platform: init sets up its SDK (initAdSdk), load asks it for an ad (loadRewardVideo) and hears
 * of the load through reportLoadEcpm or an error; once shown, its events go to the listener (exposure eCPM, show,
 * reward, close, error).
 */
public abstract class RewardAdapterBase extends BaseAdvPlatform implements AdvAdapter, RewardVideoAdvPlatform {
    public RewardVideoAdvInitConfig config;
    public OnCallbackListener<Integer> loadCallback;
    public RewardVideoAdvCallback listener;

    public RewardAdapterBase(int providerId) {
        super(providerId);
    }

    @Override
    public void init(RewardVideoAdvInitConfig service) {
        config = service;
        sdkConfig = service.getSdkConfig();
        initAdSdk();
    }

    @Override
    public void load(String userId, String adTag, OnCallbackListener<Integer> callback) {
        // Stored before loadRewardVideo runs, so a platform that answers at once, inside that
        // call, still finds the callback.
        loadCallback = callback;
        loadRewardVideo(userId, adTag);
    }

    public void setListener(RewardVideoAdvCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getPlatformId() {
        return platformId;
    }

    public void initAdSdk() {
    }

    public void loadRewardVideo(String userId, String extra) {
    }

    public abstract boolean showRewardVideo();

    public void reportWin(AdvBidNotification notification) {
    }

    public void reportLoss(AdvBidNotification notification) {
    }

    /** The ad loaded (its eCPM): the selector takes this platform. */
    public final void reportLoadEcpm(int ecpm) {
        // Taken and cleared before it is called. A second load report therefore reaches nothing,
        // and a later error falls through to listener.
        OnCallbackListener<Integer> cb = loadCallback;
        loadCallback = null;
        if (cb != null) cb.onSuccess(ecpm);
    }

    /** The ad is exposed at this eCPM. */
    public final void reportShowEcpm(int ecpm) {
        if (listener != null) listener.onExposure(ecpm);
    }

    public final void notifyShowStarted() {
        if (listener != null) listener.onADShow();
    }

    /** Shown with this eCPM (the platforms that tell it with the reward). */
    public final void notifyShown(int ecpm) {
        if (listener != null) listener.onADShow();
    }

    public final void notifyReward(Map map) {
        if (listener != null) listener.onReward(map, platformId);
    }

    public final void notifyDismissed() {
        if (listener != null) listener.onClose(platformId);
    }

    /** A failed load goes to the selector, a failure after it to the listener. */
    public final void notifyError(Error error) {
        // Same one-shot hand-off as reportLoadEcpm. While a load is pending, the error ends that
        // load and the listener is not told.
        OnCallbackListener<Integer> cb = loadCallback;
        loadCallback = null;
        if (cb != null) cb.onError(new AdvException(error.getErrorCode(), error.getErrorMsg()));
        else if (listener != null) listener.onError(error);
    }

    public final void notifyError(AdvException exception) {
        // A null code becomes 0. For example, an AdvException with code null and message m is
        // reported as Error(0, m).
        notifyError(new Error(exception.getCode() == null ? 0 : exception.getCode(), exception.getMessage()));
    }
}
