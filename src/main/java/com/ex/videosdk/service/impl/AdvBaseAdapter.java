/*
 * Base for banner ad platform adapters. init stores the config and SDK config and then calls the
 * onInit hook; load stores the load callback and then calls onLoad; subclasses report results
 * through the final report and notify helpers. Load results go to the callback given to load,
 * exposure, close and view events go to the listener from setViewListener, and errors go to both.
 * getMediumConfig resolves this platform's settings from the SDK config map by platformId.
 */
package com.ex.videosdk.service.impl;

import android.text.TextUtils;
import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.domain.dto.BannerAdvInitConfig;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;

import advapi.AdvException;
import advapi.BannerAdvService;
import advcallback.BannerAdvCallback;
import logger.AppLogger;

public abstract class AdvBaseAdapter extends BaseAdvPlatform implements BannerAdvService {
    public BannerAdvInitConfig config = null;
    public OnCallbackListener callback;
    public BannerAdvCallback viewListener = null;

    public AdvBaseAdapter(Integer providerId) {
        super(providerId);
    }

    /**
     * Looks up this platform's medium settings in the SDK config map keyed by platformId, logging
     * and returning null when the key is absent or maps to null; getPlacementId and notifyShown
     * read from this result.
     */
    @Override
    public SDKConfigMedium getMediumConfig() {
        SDKConfigMedium sdkConfigMedium;
        if (sdkConfig.getMediumAdPlatformMap().containsKey(platformId)) {
            sdkConfigMedium = sdkConfig.getMediumAdPlatformMap().get(platformId);
        } else {
            AppLogger.error(platformId + "横幅广告id为空不可初始化");
            return null;
        }
        if (sdkConfigMedium == null) {
            AppLogger.error(platformId + "横幅广告id为空不可初始化1");
            return null;
        }
        return sdkConfigMedium;
    }

    /**
     * Empty hooks that subclasses override as needed; init and load call them only after storing
     * their inputs.
     */
    public void onInit() {

    }

    public void onLoad() {

    }

    @Override
    public void setViewListener(BannerAdvCallback listener) {
        this.viewListener = listener;
    }

    @Override
    public final void init(BannerAdvInitConfig config) {
        this.config = config;
        this.sdkConfig = config.getSdkConfig();
        this.onInit();
    }

    @Override
    public void load(OnCallbackListener callback) {
        this.callback = callback;
        this.onLoad();
    }

    /**
     * Converts a positive decimal eCPM to an integer by scaling by one million and truncating,
     * e.g. 1.25 becomes 1250000; zero or negative values report 0.
     */
    public final void reportLoadEcpm(Double ecpm) {
        if (ecpm > 0) {
            Integer ecpmInt = (int) (ecpm * 1000000);
            this.notifyLoaded(ecpmInt);
        } else {
            this.notifyLoaded(0);
        }
    }

    /**
     * Takes an eCPM that is already an integer in text form and passes it through; null or empty
     * text reports 0, and non-integer text makes Integer.valueOf throw NumberFormatException.
     */
    public final void reportLoadEcpmValue(String ecpm) {
        if (!TextUtils.isEmpty(ecpm)) {
            this.notifyLoaded(Integer.valueOf(ecpm));
        } else {
            this.notifyLoaded(0);
        }
    }

    public final String getPlacementId() {
        return getMediumConfig().getPlay_b_placement_id();
    }

    /**
     * Hands the ad view to the view listener for placement; nothing happens when no listener has
     * been set.
     */
    public final void attachView(View view) {
        if (this.viewListener != null) {
            this.viewListener.onAdViewReady(view);

        }
    }

    /**
     * Same scaling as reportLoadEcpm, but the result is reported as an exposure rather than a
     * load.
     */
    public final void reportShowEcpm(Double ecpm) {
        if (ecpm > 0) {
            Integer ecpmInt = (int) (ecpm * 1000000);
            this.notifyShown(ecpmInt);
        } else {
            this.notifyShown(0);
        }
    }

    public final void reportShowEcpmValue(String ecpm) {
        if (!TextUtils.isEmpty(ecpm)) {
            this.notifyShown(Integer.valueOf(ecpm));
        } else {
            this.notifyShown(0);
        }
    }

    public final void notifyClosed() {
        if (this.viewListener != null) {
            this.viewListener.onAdClose();
        }
    }

    public final void notifyLoaded(Integer ecpm) {
        if (this.callback != null) {
            this.callback.onSuccess(ecpm);
        }
    }

    public final void notifyShown(Integer ecpm) {
        if (this.viewListener != null) {
            this.viewListener.onAdExposure(ecpm, getMediumConfig());
        }
    }

    /**
     * The view listener receives the Error itself, while the load callback receives it wrapped as
     * an AdvException with the same code and message.
     */
    public final void notifyError(Error error) {
        if (this.viewListener != null) {
            this.viewListener.onError(error);
        }
        if (this.callback != null) {
            this.callback.onError(new AdvException(error.getErrorCode(), error.getErrorMsg()));
        }
    }

    /**
     * Mirror of notifyError for an AdvException, converted to an Error for the view listener.
     */
    public final void notifyException(AdvException advException) {
        if (this.viewListener != null) {
            this.viewListener.onError(new Error(advException.getCode(), advException.getMessage()));
        }
        if (this.callback != null) {
            this.callback.onError(advException);
        }
    }


}
