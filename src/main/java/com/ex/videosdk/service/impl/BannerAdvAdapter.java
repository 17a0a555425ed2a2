/*
 * Places a banner ad strategy behind an init check. A strategy must be set first; initAdv then
 * validates the config, marks the adapter ready and initializes the strategy; only after that does
 * loadAd delegate loading to the strategy.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.BannerAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

import advapi.AdvException;
import advapi.BannerAdvStrategy;
import logger.AppLogger;

public class BannerAdvAdapter {

    public BannerAdvStrategy strategy;
    public Integer initState = 0;
    /**
     * The bit tested in initState; once initAdv sets it, nothing here clears it.
     */
    public Integer readyFlag = 1;
    public BannerAdvInitConfig config;

    public void setStrategy(BannerAdvStrategy strategy) {
        this.strategy = strategy;
    }

    public void initAdv(BannerAdvInitConfig config) {
        if (strategy == null) {
            String errMsg = "请选选择策略";
            AppLogger.error(errMsg);
            throw new AdvException(errMsg);
        }
        // Rejects a config whose SDK config, or its list of motivation ad types, is missing or
        // empty.
        if (config.getSdkConfig() == null
                || config.getSdkConfig().getMotivation_ad_type() == null
                || config.getSdkConfig().getMotivation_ad_type().isEmpty()) {
            String errMsg = "init banner adv is empty";
            AppLogger.error(errMsg);
            throw new AdvException(errMsg);
        }
        this.config = config;
        initState = initState | readyFlag;
        strategy.init(this.config);
    }

    public final void loadAd(OnCallbackListener callback) {
        // Before initAdv runs, initState & readyFlag is 0, which is not equal to 1, so loading
        // throws AdvException.
        if (!readyFlag.equals(initState & readyFlag)) {
            throw new AdvException("banner adv is not init");
        }
        strategy.load(callback);
    }

}
