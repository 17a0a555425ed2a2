/*
 * Wraps the Kwad SDK reward video ad behind the RewardAdapterBase contract. initAdSdk runs two
 * asynchronous setup steps; when both succeed, resumeLoad marks the adapter ready and replays a
 * load that arrived too early. Until then, loadRewardVideo only stores its userId and extra and
 * sets a pending bit, or reports error 1 once setup has failed. A loaded ad stays in rewardVideoAd
 * until showRewardVideo takes it, and bid outcomes are reported to that stored ad.
 */
package com.ex.videosdk.service.impl;

import android.text.TextUtils;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import logger.AppLogger;
import advapi.AdvException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsRewardVideoAdapter extends RewardAdapterBase {
    /**
     * Bit set built from flagReady, flagPending and flagFailed; it is written by loadRewardVideo,
     * resumeLoad and the init callbacks.
     */
    public Integer state = 0;
    public final int flagReady = 1;//sdk初始化已完成
    public final int flagPending = 1 << 1;//稍后再执行load操作
    public final int flagFailed = 1 << 2;//初始化异常，终止执行

    /**
     * Holds the first ad of the last successful load. showRewardVideo clears it, so each loaded ad
     * is shown at most once, and reportWin and reportLoss do nothing while it is null.
     */
    public KsRewardVideoAd rewardVideoAd;
    public String pendingUserId;//快手初始化未成功前暂存的本次调用的UserId
    public String pendingExtra;//快手初始化未成功前暂存的本次调用的Extra

    public KsRewardVideoAdapter() {
        super(5);
    }

    @Override
    public void loadRewardVideo(String userId, String extra) {
        super.loadRewardVideo(userId, extra);

        // Before the ready bit is set, a failed setup reports error 1, and a setup still in
        // progress stores only the latest userId and extra. Two early calls therefore leave one
        // deferred load with the second call's values.
        if (flagReady != (state & flagReady)) {
            if (flagFailed == (state & flagFailed)) {
                //初始化异常，终止执行
                notifyError(new Error(1, "初始化异常"));
            } else {
                //更新所有暂存值，并设置标志
                pendingUserId = userId;
                pendingExtra = extra;
                state |= flagPending;
            }
            return;
        }

        final KsRewardVideoAdapter self = this;
        //kuaishou
        Map<String, String> map = new HashMap<String, String>();
        map.put("thirdUserId", userId);
        // extraData is joined with commas: with extra "e", appId "a" and config extra "c" it
        // becomes "e,a,c", and with a null or empty config extra it is "e,a".
        String splitExtra = config.getExtra() == null ? "" : config.getExtra();
        if (!TextUtils.isEmpty(config.getExtra())) {
            //回调格式 extra,appId,customData
            map.put("extraData", extra + "," + getAppId() + "," + splitExtra);
        } else {
            //回调格式 extra,appId
            map.put("extraData", extra + "," + getAppId());
        }


        // getSlotId must be a decimal number that fits a long; otherwise Long.parseLong throws
        // NumberFormatException before any load starts.
        KsScene scene = new KsScene.Builder(Long.parseLong(getSlotId()))
                .screenOrientation(1)
                .rewardCallbackExtraData(map)
                .build();


        KsAdSDK
                .getLoadManager()
                .loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

                    @Override
                    public void onError(int code, String msg) {
                        AppLogger.info("KsRewardVideo", "loadRewardVideoAd error, code=" + code + ", msg=" + msg);
                        self.notifyError(new Error(2, msg));
                    }

                    @Override
                    public void onRewardVideoResult(List<KsRewardVideoAd> adList) {
                        AppLogger.debug("KsRewardVideo", "Callback --> onRewardVideoResult");
                    }

                    @Override
                    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                        AppLogger.debug("KsRewardVideo", "Callback --> onRewardVideoAdLoad");

                        // A null or empty list is treated as a load failure with code 2, the same
                        // as onError.
                        if (null == adList || adList.isEmpty()) {
                            self.notifyError(new Error(2, "adList is empty"));
                            return;
                        }

                        // Only the first ad is kept, and its eCPM goes to reportLoadEcpm; no other
                        // load notification is sent here.
                        rewardVideoAd = adList.get(0);
                        self.reportLoadEcpm(rewardVideoAd.getECPM());
                    }
                });
    }

    /**
     * 执行加载操作
     *
     * @param userId 本次调用的UserId
     * @param extra  本次调用的Extra
     */
    public final void resumeLoad(String userId, String extra) {
        // Once the ready bit is set this returns at once, so the body runs at most once per
        // adapter. Ready is set and failed cleared before pending is checked, so the replayed
        // loadRewardVideo passes its ready check instead of deferring again.
        if (flagReady == (state & flagReady)) return;

        //当前未初始化，且成功了，更新标识
        state |= flagReady;
        state &= ~flagFailed;//初始化成功，清除失败标识
        if (flagPending == (state & flagPending))//初始化等待中，执行load
            loadRewardVideo(userId, extra);
    }

    @Override
    public void initAdSdk() {
        super.initAdSdk();
        // Setup runs initSdkWithAppId and then notifySdkReady. A failure in either step reports
        // error 1 and sets flagFailed, so later loads fail at once instead of waiting.
        SdkInitHelper.initSdkWithAppId(config.getActivity(), getAppId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(AdvException error) {
                notifyError(new AdvException(1, error.getMessage()));
                state |= flagFailed;
            }

            @Override
            public void onSuccess(Boolean result) {
                SdkInitHelper.notifySdkReady(config.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onError(AdvException error) {
                        notifyError(new AdvException(1, error.getMessage()));
                        state |= flagFailed;
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // Passes the values stored by a deferred load. If no load came early they
                        // are null, but the pending bit is clear, so nothing is loaded.
                        resumeLoad(pendingUserId, pendingExtra);
                    }
                });
            }
        });
    }

    @Override
    public boolean showRewardVideo() {
        if (null == rewardVideoAd) {
            notifyError(new Error(3, "当前广告未加载好"));
            return false;
        }

        // The ad is taken out of the field before it is shown, so a second call returns false with
        // error 3 until another load finishes.
        final KsRewardVideoAd video = rewardVideoAd;
        rewardVideoAd = null;

        final KsRewardVideoAdapter adapter = this;
        video.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {

            @Override
            public void onAdClicked(KsInnerAd ksInnerAd) {
                AppLogger.debug("KsRewardVideo", "onAdClicked");
            }

            @Override
            public void onAdShow(KsInnerAd ksInnerAd) {
                AppLogger.debug("KsRewardVideo", "onAdShow");
                adapter.notifyShowStarted();
            }
        });
        video.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdClicked() {
                AppLogger.debug("KsRewardVideo", "onAdClicked");
            }

            @Override
            public void onPageDismiss() {
                AppLogger.debug("KsRewardVideo", "onPageDismiss");
                adapter.notifyDismissed();
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                AppLogger.info("KsRewardVideo", "onVideoPlayError");

                adapter.notifyError(new Error(4, "onVideoPlayError, i=" + i + ", i1=" + i1));
            }

            @Override
            public void onVideoPlayEnd() {

                AppLogger.debug("KsRewardVideo", "onVideoPlayEnd");
            }

            @Override
            public void onVideoPlayStart() {
                // notifyShowStarted is also called from the inner listener's onAdShow, so it can
                // fire twice for one show; the eCPM is reported again here for this play.
                adapter.notifyShowStarted();
                adapter.reportShowEcpm(video.getECPM());
                AppLogger.debug("KsRewardVideo", "onVideoPlayStart, ecpm=" + video.getECPM());
            }

            @Override
            public void onVideoSkipToEnd(long l) {

                AppLogger.debug("KsRewardVideo", "onVideoSkipToEnd");
            }

            @Override
            public void onRewardVerify(Map<String, Object> rewardInfo) {
                if (rewardInfo != null) {
                    AppLogger.debug("KsRewardVideo", "onRewardVerify2: " + rewardInfo);
                }
                // notifyReward is called even when rewardInfo is null; only the log line is
                // skipped.
                adapter.notifyReward(rewardInfo);
            }

            @Override
            public void onRewardVerify() {
                AppLogger.debug("KsRewardVideo", "onRewardVerify1");
            }

            @Override
            public void onRewardStepVerify(int i, int i1) {

                AppLogger.debug("KsRewardVideo", "onRewardStepVerify, i=" + i + ", i1=" + i1);
            }

            @Override
            public void onExtraRewardVerify(int i) {

                AppLogger.debug("KsRewardVideo", "onExtraRewardVerify, i=" + i);
            }
        });

        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build();
        video.showRewardVideoAd(config.getActivity(), playConfig);

        return true;
    }

    @Override
    public void reportWin(AdvBidNotification notification) {
        // A bid outcome reaches the ad only while it is still stored, so a report that arrives
        // after showRewardVideo has taken it is dropped.
        if (null != rewardVideoAd) {
            rewardVideoAd.setBidEcpm(notification.getPrice(), notification.getLossMaxPrice());
        }
    }

    @Override
    public void reportLoss(AdvBidNotification notification) {
        if (null != rewardVideoAd) {
            int reason = 0;
            AdExposureFailedReason failedReason = null;
            // Reason bits are tested in the order 8, 2, 4, and the first match wins. A reason of
            // 10 (8 and 2) maps to 2, a reason of 6 maps to -9999, and a reason with none of these
            // bits maps to 0.
            if ((notification.getReason() & 8) == 8) {
                reason = 2;
                int winAdn = notification.getAdPlatform();
                // Winner details are attached only when a different ad network type won; when the
                // winner has this adapter's own type, failedReason stays null.
                if (winAdn != getAdnType()) {
                    failedReason = new AdExposureFailedReason();
                    failedReason.setAdnType(winAdn);
                    failedReason.setAdnName(SdkInitHelper.getAdnName(winAdn));
                    failedReason.setWinEcpm(notification.getMaxPrice());
                }
            } else if ((notification.getReason() & 2) == 2) {
                reason = -9999;
            } else if ((notification.getReason() & 4) == 4) {
                reason = 5;
            } else {
                reason = 0;
            }
            AppLogger.info("KsRewardVideo", "sendLossNotification success");
            rewardVideoAd.reportAdExposureFailed(reason, failedReason);
        }
    }
}
