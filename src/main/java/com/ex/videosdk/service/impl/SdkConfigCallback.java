/*
 * Continues a reward video show once the SDK config is available. It initializes the service's
 * adapter with that config, creates a last-episode task on the server, and then loads the ad with
 * that task id and a CreateTaskCallback. Each failure along the way reports to the service
 * listener and clears the service's running bit, so show can be called again.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.bean.SDKConfig;
import com.ex.videosdk.bean.motivation.CreateTaskBean;
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.talledor.common.network.base.AppException;

import advapi.AdvException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

//当SDK配置加载完成后

public class SdkConfigCallback implements OnCallbackListener<SDKConfig> {

    public final RewardVideoLoadCallback loadCallback;

    public SdkConfigCallback(RewardVideoLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }


    @Override
    public void onError(AdvException ex) {
        // Clearing flagRunning ends this attempt; while the bit stays set, show returns early.
        loadCallback.service.listener.onError(new Error(ex.getCode(), ex.getMessage()));
        loadCallback.service.state = loadCallback.service.state & ~loadCallback.service.flagRunning;
    }

    /**
     * initAdv throws AdvException when the config lists no motivation ad types, which leaves this
     * method before any task is created.
     */
    @Override
    public void onSuccess(SDKConfig obj) {
        //初始化拉取广告的通道
        loadCallback.service.adapter.initAdv(new RewardVideoAdvInitConfig(obj, loadCallback.activity, loadCallback.lastEpisodeId));
        final Integer videoId = loadCallback.videoId;
        //在服务端创建任务
        BCApplication.gApiViewModelInstance.motivationCreateLastEpisodeTask(loadCallback.videoId, 0, new Function1<CreateTaskBean, Unit>() {
            @Override
            public Unit invoke(CreateTaskBean t) {
                //任务创建成功后，开始拉取广告
                loadCallback.service.adapter.loadAd(BCVideoSDK.Companion.getInstance().getUserId(), t.getTask_id(), new CreateTaskCallback(SdkConfigCallback.this, t, videoId));
                return null;
            }
        }, new Function1<AppException, Unit>() {
            @Override
            public Unit invoke(AppException e) {
                // Same cleanup as onError, applied when task creation fails.
                loadCallback.service.listener.onError(new Error(e.getErrCode(), e.getErrorMsg()));
                loadCallback.service.state = loadCallback.service.state & ~loadCallback.service.flagRunning;
                return null;
            }
        });
    }
}
