/*
 * Places a reward video strategy behind an init check. After setStrategy, initAdv checks the
 * config's list of motivation ad types, sets the ready bit and initializes the strategy. loadAd
 * passes the user id, task id and callback to the strategy only once that bit is set.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

import advapi.AdvException;
import advapi.RewardVideoAdvStrategy;
import logger.AppLogger;

public class RewardVideoAdvAdapter {

    public RewardVideoAdvStrategy strategy;
    public Integer initState = 0;
    public Integer readyFlag = 1;

    public void setStrategy(RewardVideoAdvStrategy strategy) {
        this.strategy = strategy;
    }

    public void initAdv(RewardVideoAdvInitConfig config) {
        if (strategy == null) {
            String errMsg = "请选选择策略";
            AppLogger.error(errMsg);
            throw new AdvException(errMsg);
        }
        if (config.getSdkConfig() == null
                || config.getSdkConfig().getMotivation_ad_type() == null
                || config.getSdkConfig().getMotivation_ad_type().isEmpty()) {
            String errMsg = "init reward video adv is empty";
            AppLogger.error(errMsg);
            throw new AdvException(errMsg);
        }
        // OR-ing keeps any other bits in initState; 0 | 1 gives 1, and calling init again leaves
        // it at 1.
        initState = initState | readyFlag;
        strategy.init(config);
    }

    /**
     * The task id is the one created on the server, as SdkConfigCallback supplies it just before
     * calling this.
     */
    public final void loadAd(String userId, String taskId, OnCallbackListener callback) {
        if (!readyFlag.equals(initState & readyFlag)) {
            throw new AdvException("reward video adv is not init");
        }
        strategy.load(userId, taskId, callback);
    }


}
