/*
 * Receives the platform chosen for a task. On success it wires a listener and shows the ad. On
 * failure it reports to the service's listener and clears the running flag.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.bean.motivation.CreateTaskBean;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;

import advapi.AdvException;

/**
 * Gets the platform whose ad loaded for the server's task: its events go to a RewardVideoAdListener (which
 * checks the task when the ad closes) and the ad is shown; a failed load ends the request.
 */
public class CreateTaskCallback implements OnCallbackListener<RewardAdapterBase> {
    public final SdkConfigCallback sdkConfigCallback;
    public final CreateTaskBean task;
    public final Integer videoId;

    public CreateTaskCallback(SdkConfigCallback sdkConfigCallback, CreateTaskBean task, Integer videoId) {
        this.sdkConfigCallback = sdkConfigCallback;
        this.task = task;
        this.videoId = videoId;
    }

    @Override
    public void onSuccess(RewardAdapterBase adapter) {
        // The listener is set before showing so it gets the show's events; the boolean array is a
        // mutable flag shared with it, starting false.
        adapter.setListener(new RewardVideoAdListener(this, adapter, new boolean[]{false}));
        adapter.showRewardVideo();
    }

    @Override
    public void onError(AdvException exception) {
        RewardVideoAdvService service = sdkConfigCallback.loadCallback.service;
        if (service.listener != null)
            service.listener.onError(new Error(exception.getCode() == null ? 0 : exception.getCode(), exception.getMessage()));
        // Clears only the flagRunning bits of state and leaves its other bits as they were.
        service.state = service.state & ~service.flagRunning;
    }
}
