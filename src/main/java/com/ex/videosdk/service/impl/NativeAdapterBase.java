package com.ex.videosdk.service.impl;

import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;

import ads.ReadyAdvService;
import advapi.AdvException;

/**
 * A feed (native express) ad platform: init sets up its SDK (onInit), load asks for an ad (onLoad); once loaded
 * it is handed to the page as a ReadyAdvService, which shows the rendered view through its state listener.
 */
public abstract class NativeAdapterBase extends BaseAdvPlatform implements ReadyAdvService {
    public NativeExpressAdvInitConfig config;
    public OnCallbackListener callback;
    public ReadyAdvService.AdvStateListener stateListener;

    public NativeAdapterBase(Integer providerId) {
        super(providerId);
    }

    public final void init(NativeExpressAdvInitConfig config) {
        this.config = config;
        this.sdkConfig = config.getSdkConfig();
        onInit();
    }

    public void load(OnCallbackListener callback) {
        this.callback = callback;
        onLoad();
    }

    public void onInit() {
    }

    public void onLoad() {
    }

    /** Puts the rendered view in the page; false when there is none yet. */
    public abstract boolean showExpressView();

    public void reportWin(AdvBidNotification notification) {
    }

    public void reportLoss(AdvBidNotification notification) {
    }

    /** The recommend feed's placement in the feed, the play placement elsewhere. */
    public final String getPlacementId() {
        SDKConfigMedium medium = getMedium();
        if (medium == null) return "";
        return Boolean.TRUE.equals(config.isRecommend()) ? medium.getRecommend_placement_id() : medium.getPlay_placement_id();
    }

    /** The ad loaded (eCPM): the page gets this service. */
    public final void notifyShown(int ecpm) {
        if (callback != null) callback.onSuccess(this);
    }

    /** The ad was rendered (null: rendering failed); shown at once when the page already waits for it. */
    public final void notifyRendered(View view) {
        if (view == null) {
            notifyError(new Error(3, "render fail"));
        } else if (stateListener != null) {
            showExpressView();
        }
    }

    public final void attachView(View view) {
        if (stateListener != null) stateListener.onAdViewReady(view);
    }

    public final void notifyError(Error error) {
        if (stateListener != null) stateListener.onAdError(error.getErrorMsg());
        else if (callback != null) callback.onError(new AdvException(error.getErrorCode(), error.getErrorMsg()));
    }

    public final void notifyError(AdvException exception) {
        notifyError(new Error(exception.getCode() == null ? 0 : exception.getCode(), exception.getMessage()));
    }

    @Override
    public boolean isReady() {
        return showExpressView();
    }

    @Override
    public void setAdvStateListener(ReadyAdvService.AdvStateListener listener) {
        this.stateListener = listener;
    }
}
