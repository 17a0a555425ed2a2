/*
 * Entry point for showing a reward video ad. show refuses while an earlier run still holds the
 * running bit; otherwise it sets that bit, picks a selector strategy and starts the load through
 * AdvLoadHelper with a RewardVideoLoadCallback. Later callbacks read and change this object's
 * state, adapter and listener, and they clear the running bit on error or close. fetchConfig
 * supplies the SDK config, either from the cached view model value or from the API.
 */
package com.ex.videosdk.service.impl;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.base.SdkManager;
import com.ex.videosdk.bean.SDKConfig;
import com.ex.videosdk.service.listener.OnApiCallbackListener;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener;
import com.talledor.common.network.base.AppException;

import advapi.AdvException;
import advapi.RewardVideoAdv;
import helper.AdvLoadHelper;
import logger.AppLogger;

public class RewardVideoAdvService implements RewardVideoAdv {

    /**
     * Bit set in which flagRunning (1) marks a show in progress and flagRewarded (2) marks a
     * reward not yet consumed by the close handler; e.g. 3 means running and rewarded.
     */
    public Integer state = 0;
    public final Integer flagRunning = 1;
    public final Integer flagRewarded = 2;

    public RewardVideoAdvAdapter adapter;
    public OnRewardVideoAdvListener listener;

    @Override
    public void setListener(OnRewardVideoAdvListener listener) {
        this.listener =listener;
    }

    @Override
    public void show(Activity activity, Integer videoId, String lastEpisodeId) {
        if ((state & flagRunning) == flagRunning) {
            AppLogger.notice("正在处理中");
            return;
        }
        state = state | flagRunning;
        // The adapter is created once and reused; each show gives it a fresh selector as its
        // strategy.
        if (adapter == null) {
            adapter = new RewardVideoAdvAdapter();
        }
        // An ad strategy value of 2 selects the looping selector; any other value keeps the
        // default one.
        AdvSelector selector = new AdvDefaultSelector();
        if (BCVideoSDK.Companion.getInstance().getAdvStrategy() == 2) {
            selector = new AdvLoopSelector();
        }
        adapter.setStrategy(selector);
        AdvLoadHelper.start(new RewardVideoLoadCallback(this, activity, lastEpisodeId, videoId));

    }

    public final void fetchConfig(OnCallbackListener callback) {
        final MutableLiveData<SDKConfig> mutableLiveData = SdkManager.appViewModel().getConfig();
        // An empty LiveData value means no config is cached yet, so it is fetched, and API errors
        // are converted to AdvException with the same code and message.
        if (mutableLiveData.getValue() == null) {
            BCApplication.gApiViewModelInstance.getSDKConfig(new OnApiCallbackListener<SDKConfig>() {
                @Override
                public void onError(AppException ex) {
                    callback.onError(new AdvException(ex.getErrCode(), ex.getErrorMsg()));
                }

                @Override
                public void onSuccess(SDKConfig sdkConfig) {
                    callback.onSuccess(sdkConfig);
                }

            });
        } else {
            callback.onSuccess(mutableLiveData.getValue());
        }

    }


}
