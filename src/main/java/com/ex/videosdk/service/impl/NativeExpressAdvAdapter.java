/*
 * Places a native express ad strategy behind an init check. setStrategy must come first; initAdv
 * checks that the config lists motivation ad types, sets the ready bit and initializes the
 * strategy; loadAd delegates to the strategy only when that bit is set.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

import advapi.AdvException;
import advapi.NativeExpressAdvStrategy;
import logger.AppLogger;

public class NativeExpressAdvAdapter {
    public NativeExpressAdvStrategy strategy;

    public Integer initState = 0;
    public Integer readyFlag = 1;

    public NativeExpressAdvInitConfig config;

    public void setStrategy(NativeExpressAdvStrategy strategy) {
        this.strategy = strategy;
    }

    public void initAdv(NativeExpressAdvInitConfig config) {
        // With no strategy there is nothing to initialize, so this logs and throws AdvException.
        if (strategy == null) {
            String errMsg = "请选选择策略";
            AppLogger.error(errMsg);
            throw new AdvException(errMsg);
        }
        if (config.getSdkConfig() == null
                || config.getSdkConfig().getMotivation_ad_type() == null
                || config.getSdkConfig().getMotivation_ad_type().isEmpty()) {
            String errMsg = "init native express adv is empty";
            AppLogger.error(errMsg);
            throw new AdvException(errMsg);
        }
        initState = initState | readyFlag;
        this.config = config;
        strategy.init(config);
    }

    public final void loadAd(OnCallbackListener callback) {
        // initState starts at 0, so 0 & 1 = 0 fails this check until initAdv has run; after that,
        // 1 & 1 = 1 passes.
        if (!readyFlag.equals(initState & readyFlag)) {
            throw new AdvException("native express adv adapter is not init");
        }
        strategy.load(callback);
    }

}
