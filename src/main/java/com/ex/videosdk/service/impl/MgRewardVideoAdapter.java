/*
 * Loads and shows a LanmeLorSDK reward video through the RewardAdapterBase contract. initAdSdk
 * uses MgNativeExpressAdapter's static helpers; on success it sets state bit 1 and replays a
 * loadRewardVideo that arrived early, using the stored userId and extra. Bit 2 marks such a
 * deferred call and bit 4 a failed setup. The loaded video is kept until showRewardVideo plays it
 * once, and reward, show and close events are passed on to the base class. Bid reports are
 * ignored.
 */
package com.ex.videosdk.service.impl;

import android.text.TextUtils;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.sdk.LanmeLorSDK;
import logger.AppLogger;
import advapi.AdvException;

import java.util.HashMap;
import java.util.Map;

public class MgRewardVideoAdapter extends RewardAdapterBase {
    public int state = 0;

    public OnRewardVideoListener.MgRewardVideo rewardVideo;//mangguo
    public String pendingUserId;//mangguo初始化未成功前暂存的本次调用的UserId
    public String pendingExtra;//mangguo初始化未成功前暂存的本次调用的Extra

    public MgRewardVideoAdapter() {
        super(4);
    }

    @Override
    public void initAdSdk() {
        super.initAdSdk();

        //mangguo
        MgNativeExpressAdapter.initSdkWithAppId(config.getActivity(),
                getAppId(),
                new OnCallbackListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        MgNativeExpressAdapter.notifySdkReady(config.getActivity(), new OnCallbackListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                // Ready is set and bit 4 cleared (-5 is ~4) before the pending
                                // check, so the replayed loadRewardVideo passes its ready check
                                // instead of deferring again.
                                state |= 1;
                                state &= -5;
                                if (2 == (state & 2)) {
                                    //manggou初始化等待中，执行load
                                    loadRewardVideo(pendingUserId, pendingExtra);
                                }
                            }

                            @Override
                            public void onError(AdvException error) {
                                state |= 4;
                                notifyError(new AdvException(1, error.getMessage()));
                            }
                        });
                    }

                    @Override
                    public void onError(AdvException error) {
                        state |= 4;
                        notifyError(new AdvException(1, error.getMessage()));
                    }
                });
    }

    @Override
    public boolean showRewardVideo() {
        // Only a stored video that reports isAdReady is shown. The field is cleared after showing,
        // so one load gives one show; otherwise error 3 is reported.
        if (null != rewardVideo && rewardVideo.isAdReady()) {
            rewardVideo.show(config.getActivity());
            rewardVideo = null;
            return true;
        } else {
            notifyError(new Error(3, "当前广告未加载好"));
            return false;
        }
    }

    @Override
    public void loadRewardVideo(String userId, String extra) {
        super.loadRewardVideo(userId, extra);

        // Before setup completes, a failed setup reports error 1. Otherwise only the latest userId
        // and extra are kept and bit 2 is set, so several early calls collapse into one deferred
        // load.
        if (1 != (state & 1)) {
            if (4 == (state & 4))
                notifyError(new Error(1, "初始化异常"));
            else {
                //更新所有暂存值，并设置标志
                pendingUserId = userId;
                pendingExtra = extra;
                state |= 2;
            }
            return;
        }

        // The values are stored on the ready path too; the SDK call below reads pendingUserId,
        // which now equals userId.
        pendingExtra = extra;
        pendingUserId = userId;

        final MgRewardVideoAdapter self = this;

        // The extra sent to the SDK is extra, followed by a comma and the config extra when that
        // is non-empty: "e" and "c" give "e,c".
        String splitExtra = extra;
        if (!TextUtils.isEmpty(config.getExtra())) {
            splitExtra = splitExtra + "," + config.getExtra();
        }
        //mangguo
        LanmeLorSDK.getInstance().lanmelorRewardVideo(config.getActivity(),
                getSlotId(),
                pendingUserId,
                splitExtra,
                new OnRewardVideoListener() {

                    @Override
                    public void onError(String s) {
                        AppLogger.error("MgRewardVideo", "onError: " + s);
                        self.notifyError(new Error(2, s));
                    }

                    @Override
                    public void onReward(int i) {
                        AppLogger.debug("MgRewardVideo", "onReward " + i);
                        // The int from onReward is used both as the show eCPM and as the
                        // notifyShown value, and the reward is sent with an empty map.
                        self.reportShowEcpm(i);
                        self.notifyShown(i);

                        Map<String, Object> data = new HashMap<>();
                        self.notifyReward(data);
                    }

                    @Override
                    public void onShow() {
                        AppLogger.debug("MgRewardVideo", "onShow: ");
                        self.notifyShowStarted();
                    }

                    @Override
                    public void onClick() {
                        AppLogger.debug("MgRewardVideo", "onClick: ");
                    }

                    @Override
                    public void onClose() {
                        AppLogger.debug("MgRewardVideo", "onClose: ");
                        self.notifyDismissed();
                    }

                    @Override
                    public void onPlayFinished() {
                        AppLogger.debug("MgRewardVideo", "onPlayFinished: ");
                    }

                    @Override
                    public void onVideoCheckReward(String s) {
                        AppLogger.debug("MgRewardVideo", "orderNumber: " + s);
                    }

                    @Override
                    public void onLoad(MgRewardVideo mgRewardVideo) {
                        // The video is stored so showRewardVideo can play it, and its eCPM is
                        // reported as the load result.
                        rewardVideo = mgRewardVideo;
                        self.reportLoadEcpm(rewardVideo.getEcpm());
                    }
                });
    }

    @Override
    public void reportLoss(AdvBidNotification notification) {
    }

    @Override
    public void reportWin(AdvBidNotification body) {
    }
}
