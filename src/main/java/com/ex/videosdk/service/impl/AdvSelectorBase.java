/*
 * Holds what init takes from the config; load hands straight on to selectNextAdapter, which
 * subclasses implement.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

import java.util.ArrayList;
import java.util.List;

import q.AdvAdapter;

/** The selectors' common part: the config (service), its motivation ad types and the index of the type in turn. */
public abstract class AdvSelectorBase implements AdvSelector {
    public int index = 0;
    public List<Integer> advTypes = new ArrayList<>();
    public RewardVideoAdvInitConfig service;

    @Override
    public void init(RewardVideoAdvInitConfig config) {
        service = config;
        // Replaces the empty list with the config's types; getSdkConfig must not be null at this
        // point.
        advTypes = config.getSdkConfig().getMotivation_ad_type();
    }

    @Override
    public void load(String userId, String taskId, OnCallbackListener callback) {
        // taskId is passed on as the adTag the selectors use.
        selectNextAdapter(userId, taskId, callback);
    }

    public abstract void selectNextAdapter(String userId, String adTag, OnCallbackListener<AdvAdapter> listener);
}
