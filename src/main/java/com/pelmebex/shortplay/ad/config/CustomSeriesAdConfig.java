/*
 * Serves as the short-drama SDK's series play config. When the SDK asks for an ad, showAd loads a
 * reward video through one of two ad SDKs, picked by the global ad source, and shows it as soon as
 * it loads. It then relays show, click, close, reward and error events to the AoSeriesAdListener.
 * The unlock pair and the reward slot come from the LanmeLorFeedVideoAD given at construction, and
 * the user id comes from SDKHelper. No custom pay dialog is offered.
 */
package com.pelmebex.shortplay.ad.config;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.bytedance.android.dy.sdk.api.series.AoSeriesAdListener;
import com.bytedance.android.dy.sdk.api.series.AoSeriesPayResultCallback;
import com.bytedance.android.dy.sdk.api.series.AoSeriesPlayConfig;
import com.pelmebex.shortplay.utils.SDKHelper;
import com.pelmebex.start.LanmeLorFeedVideoAD;
import com.lanmelor.aaa.LanmeLorNewSDK;
import com.lanmelor.bbb.LanmeLorNewInfoSDK;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.telredor.model.TelreDorGlobal;

import org.json.JSONObject;

public class CustomSeriesAdConfig implements AoSeriesPlayConfig {

    private static final String TAG = "CustomSeriesAdConfig";
    /**
     * Must be non-null, since showAd and getLockIndexAndUnLockNum call it without a check.
     */
    private LanmeLorFeedVideoAD mg;

    public CustomSeriesAdConfig(LanmeLorFeedVideoAD mg) {
        this.mg = mg;

    }

    @Override
    public void showAd(Activity activity, final AoSeriesAdListener aoSeriesAdListener) {
        Log.d(TAG, "showAd:准备显示广告");
        // Records when this ad request began; it is only logged after this.
        requestRewardTime = System.currentTimeMillis();
        Log.d(TAG, "showAd: " + requestRewardTime);
        Log.d(TAG, "showAd: mg  is  null");
        // Uses the slot id held by mg, but that slot is used only when adSource is 1.
        showRewardView(activity, mg.getRewardVideoId(), aoSeriesAdListener);
    }


    /**
     * Loads, shows and reports one reward video per call, with no caching between calls, so each
     * request makes a fresh load.
     */
    public void showRewardView(Activity activity, String slotId, AoSeriesAdListener aoSeriesAdListener) {
        Log.d(TAG, "showRewardView: soltId:" + slotId);


        // adSource 1 loads through LanmeLorNewSDK with the given slot. Any other value uses
        // LanmeLorNewInfoSDK with the reward id from the global ad config, so slotId is not used
        // there.
        if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource() == 1) {

            LanmeLorNewSDK.getInstance().loadRewardVideo(activity, slotId, new OnRewardVideoListener() {
                @Override
                public void onLoad(MgRewardVideo rewardVideo) {
                    // The video is shown as soon as it loads, so the user never waits on an extra
                    // step between load and playback.
                    rewardVideo.show(activity);
                }

                @Override
                public void onShow() {
                    aoSeriesAdListener.onAdShow();

                }

                @Override
                public void onClick() {
                    aoSeriesAdListener.onAdVideoBarClick();
                }

                @Override
                public void onPlayFinished() {
                    aoSeriesAdListener.onVideoComplete();

                }

                @Override
                public void onClose() {
                    aoSeriesAdListener.onAdClose();
                }

                @Override
                public void onVideoCheckReward(String result) {
                }

                @Override
                public void onReward(int amount) {
                    Log.d(TAG, "onReward: aaaaaaaaaaaa:" + amount);
                    // Passes the SDK's amount unchanged, with true, 1 and 9 as fixed arguments and
                    // a new empty Bundle each time.
                    aoSeriesAdListener.onRewardArrived(true, 1, amount, 9, new Bundle());


                }

                @Override
                public void onError(String msg) {
                    // On failure the user sees a toast, the series listener gets the load error,
                    // and the message also goes to the host's onAdError when it set one.
                    Toast.makeText(activity, "暂时没有广告，请稍后重试", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onError: " + msg);
                    aoSeriesAdListener.onLoadRewardVideoError();
                    if (mg.getMg() != null) mg.getMg().onAdError(msg);
                }
            });
        }else{
            Log.d(TAG, "openRewardVideo: 切换taku");
            // This path reads the reward id straight from the global ad config, not from mg.
            LanmeLorNewInfoSDK.getInstance().loadRewardVideo(activity, TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRewardVideoId(), new OnRewardVideoListener() {
                @Override
                public void onLoad(MgRewardVideo rewardVideo) {
                    rewardVideo.show(activity);
                }

                @Override
                public void onShow() {
                    aoSeriesAdListener.onAdShow();

                }

                @Override
                public void onClick() {
                    aoSeriesAdListener.onAdVideoBarClick();
                }

                // Unlike the adSource 1 branch, finishing playback does not reach onVideoComplete
                // here.
                @Override
                public void onPlayFinished() {
                }

                @Override
                public void onClose() {
                    aoSeriesAdListener.onAdClose();
                }

                @Override
                public void onVideoCheckReward(String result) {
                }

                @Override
                public void onReward(int amount) {
                    aoSeriesAdListener.onRewardArrived(true, 1, amount, 9, new Bundle());

                }

                @Override
                public void onError(String msg) {
                    // Errors on this path only call onVideoError, with no toast, no
                    // onLoadRewardVideoError and no host onAdError.
                    aoSeriesAdListener.onVideoError();
                }
            });
        }
    }


    /**
     * Returning null gives the SDK no custom pay view.
     */
    @Override
    public View getPayDialogView(JSONObject drama, AoSeriesPayResultCallback callback) {
        return null;
    }


    /**
     * False keeps the SDK from opening its pay dialog on its own.
     */
    @Override
    public boolean isAutoShowSeriesPayDialog() {
        return false;
    }

    boolean fengcIsOpenAd = false;

    @Override
    public Pair<Integer, Integer> getLockIndexAndUnLockNum(Long bookId) {


        return new Pair<>(mg.getStartUnLuck(), mg.getUnLuckIndex());
    }

    long requestRewardTime;


    @Override
    public String getHostUid() {
        return SDKHelper.INSTANCE.getUid();
    }
}
