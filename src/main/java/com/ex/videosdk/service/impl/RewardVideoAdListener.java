/*
 * Relays reward video ad events from a platform adapter to the public listener held by
 * RewardVideoAdvService, which it reaches through CreateTaskCallback, SdkConfigCallback and
 * RewardVideoLoadCallback. It reports the exposure price to the server and sets the service's
 * rewarded bit on reward. On close it turns a pending reward into a server task check that marks
 * the unlocked episodes in the app view model. Error and close both clear the running bit and
 * destroy the adapter, sharing a one-element flag so that destroy runs at most once.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.base.SdkManager;
import com.ex.videosdk.bean.motivation.CheckTaskBean;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.ui.viewmodel.AppViewModel;

import java.util.HashMap;
import java.util.Map;

import advapi.RewardVideoAdvPlatform;
import advcallback.RewardVideoAdvCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logger.AppLogger;

public class RewardVideoAdListener implements RewardVideoAdvCallback {

    public final CreateTaskCallback createTaskCallback;
    public final RewardVideoAdvPlatform adapter;
    /**
     * One-element array shared by reference with its creator, so every holder sees the same
     * destroyed state.
     */
    public final boolean[] destroyedFlag;
    /**
     * Price from the last exposure, sent with the task check on close; it stays 0 if no exposure
     * arrived.
     */
    public int ecpm;

    public RewardVideoAdListener(CreateTaskCallback createTaskCallback, RewardVideoAdvPlatform adapter, boolean[] destroyedFlag) {
        this.createTaskCallback = createTaskCallback;
        this.adapter = adapter;
        this.destroyedFlag = destroyedFlag;
    }

    @Override
    public void onExposure(int price) {
        ecpm = price;
        // Reports the price for this task and platform to the server; a success result is ignored
        // and a failure is only logged.
        BCApplication.gApiViewModelInstance.updateMotivationEcpm(createTaskCallback.task.getTask_id(), price, adapter.getPlatformId(), 5, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AppLogger.error("OpenRewardVideoAdv onADExposure updateMotivationEcpm fail");
                return null;
            }
        });
        if (createTaskCallback.sdkConfigCallback.loadCallback.service.listener != null) {
            createTaskCallback.sdkConfigCallback.loadCallback.service.listener.onExposure(price);
        }
    }

    @Override
    public void onADShow() {
        if (createTaskCallback.sdkConfigCallback.loadCallback.service.listener != null) {
            createTaskCallback.sdkConfigCallback.loadCallback.service.listener.onShow();
        }
    }

    @Override
    public void onError(Error error) {
        if (createTaskCallback.sdkConfigCallback.loadCallback.service.listener != null) {
            createTaskCallback.sdkConfigCallback.loadCallback.service.listener.onError(error);
        }
        //错误信号，移除正在播放标志
        createTaskCallback.sdkConfigCallback.loadCallback.service.state = createTaskCallback.sdkConfigCallback.loadCallback.service.state & ~createTaskCallback.sdkConfigCallback.loadCallback.service.flagRunning;
        //没有销毁过，就销毁
        if (!destroyedFlag[0]) {
            // The flag is set before destroy, so a later onClose for the same ad skips a second
            // destroy.
            destroyedFlag[0] = true;
            adapter.destroy();
        }
    }

    @Override
    public void onReward(Map map, int type) {
        if (createTaskCallback.sdkConfigCallback.loadCallback.service.listener != null) {
            createTaskCallback.sdkConfigCallback.loadCallback.service.listener.onReward(map, type);
        }
        // OR-ing sets the rewarded bit and leaves the running bit as it is, e.g. 1 | 2 gives 3.
        createTaskCallback.sdkConfigCallback.loadCallback.service.state = createTaskCallback.sdkConfigCallback.loadCallback.service.state | createTaskCallback.sdkConfigCallback.loadCallback.service.flagRewarded;
    }

    @Override
    public void onClose(int type) {
        if (createTaskCallback.sdkConfigCallback.loadCallback.service.listener != null) {
            createTaskCallback.sdkConfigCallback.loadCallback.service.listener.onClose(type);
        }
        //如果已领取奖励，校验任务，并且告知有哪些集数被解锁了
        if ((createTaskCallback.sdkConfigCallback.loadCallback.service.state & createTaskCallback.sdkConfigCallback.loadCallback.service.flagRewarded) == createTaskCallback.sdkConfigCallback.loadCallback.service.flagRewarded) {
            // The rewarded bit is cleared before the check, so each reward triggers one check,
            // e.g. 3 & ~2 gives 1.
            createTaskCallback.sdkConfigCallback.loadCallback.service.state = createTaskCallback.sdkConfigCallback.loadCallback.service.state & ~createTaskCallback.sdkConfigCallback.loadCallback.service.flagRewarded;
            // Asks the server to check the task, using the price saved at exposure; the failure
            // callback does nothing.
            BCApplication.gApiViewModelInstance.motivationCheckTask(createTaskCallback.task.getTask_id(), ecpm, 5, new Function1<CheckTaskBean, Unit>() {

                @Override
                public Unit invoke(CheckTaskBean o) {
                    // Unlocked episodes are recorded in a per-video map inside the view model,
                    // created on first use, with the value 1 for each unlocked episode id.
                    AppViewModel appViewModel = SdkManager.appViewModel();
                    Map<String, Integer> videoStatus;
                    if (appViewModel.getUnlockedVideoMap().containsKey(createTaskCallback.videoId)) {
                        videoStatus = appViewModel.getUnlockedVideoMap().get(createTaskCallback.videoId);
                    } else {
                        videoStatus = new HashMap<>();
                        appViewModel.getUnlockedVideoMap().put(createTaskCallback.videoId, videoStatus);
                    }
                    if (o.getUnlock_episode_list() != null && !o.getUnlock_episode_list().isEmpty()) {
                        for (int i = 0; i < o.getUnlock_episode_list().size(); i++) {
                            videoStatus.put(o.getUnlock_episode_list().get(i), 1);
                        }
                        // The view model is told of a status change only when at least one episode
                        // was added to the map.
                        appViewModel.changeVideoStatus();
                    }
                    // Like the other callbacks this listener is null-checked.
                    if (createTaskCallback.sdkConfigCallback.loadCallback.service.listener != null) {
                        // The listener receives the server's episode list exactly as returned,
                        // even when it is null or empty.
                        createTaskCallback.sdkConfigCallback.loadCallback.service.listener.onUnlock(o.getUnlock_episode_list());
                    }

                    return null;
                }
            }, new Function1() {
                @Override
                public Object invoke(Object o) {
                    return null;
                }
            });
        }
        //播完后关闭，如果没有销毁过，就销毁
        if (!destroyedFlag[0]) {
            // Destroy runs here whether or not a reward was granted, unless onError has already
            // done it.
            destroyedFlag[0] = true;
            adapter.destroy();
        }
        //移除正在播放标志
        createTaskCallback.sdkConfigCallback.loadCallback.service.state = createTaskCallback.sdkConfigCallback.loadCallback.service.state & ~createTaskCallback.sdkConfigCallback.loadCallback.service.flagRunning;
    }
}
