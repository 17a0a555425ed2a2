/*
 * Loads a rewarded template ad and later launches a full-screen activity to play it. Once the base
 * class has a response, handleResponse checks for cancellation and a finishing activity, then on
 * the success code posts parseAndLoad to the handler. parseAndLoad registers params and the
 * listener with TemplateAdManager under the ad unit id, caches the response body with a
 * time-to-live, reports onAdLoaded and preloads any video. show() relies on that cache entry
 * through isCached and starts a landscape or portrait activity for the same ad unit id, and the
 * shown flag makes it a one-time call.
 */
package com.lormeno.priory.templatead;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lormeno.priory.base.BaseAd;
import com.lormeno.priory.config.AdError;
import com.lormeno.priory.conn.RewardDataRef;
import com.lormeno.priory.listener.IFLYRewardListener;
import com.lormeno.priory.model.AdResponse;
import com.lormeno.priory.templatead.ad.RewardLandscapeADActivity;
import com.lormeno.priory.templatead.ad.RewardPortraitADActivity;
import com.lormeno.priory.templatead.reward.TemplateAdManager;
import com.lormeno.priory.utils.AdCacheManager;
import com.lormeno.priory.utils.SdkLog;
import com.lormeno.priory.video.AdDataHolder;
import com.lormeno.priory.video.VideoController;

public class RewardAd extends BaseAd<RewardDataRef> {

    /**
     * Volatile so the write made by cancel() is seen by whichever thread runs handleResponse or
     * the posted parseAndLoad.
     */
    protected volatile boolean cancelled = false;
    /**
     * Set only after startActivity returns; from then on show() does nothing and isCached()
     * reports false.
     */
    protected volatile boolean shown;
    private IFLYRewardListener listener;
    private boolean muted;

    /**
     * 1、该对象创建之后，可通过 isCached() 方法查询是否已缓存
     * 2、在已缓存广告成功的情况下，可通过 show() 方法直接展示广告
     */
    public RewardAd(Context context, String posId, IFLYRewardListener listener) {
        super(context, posId);
        this.listener = listener;
    }

    /**
     * 1、该对象创建之后，可通过 isCached() 方法查询是否已缓存
     * 2、在已缓存广告成功的情况下，可通过 show() 方法直接展示广告
     *
     * @param muted 广告开始时是否静音播放
     */
    public RewardAd(Context context, String posId, IFLYRewardListener listener, boolean muted) {
        super(context, posId);
        this.listener = listener;
        this.muted = muted;
    }

    /**
     * Checks cancelled again because cancel() can be called after handleResponse posts this method
     * but before the handler runs it.
     */
    private void parseAndLoad() {
        if (cancelled) {
            return;
        }
        SdkLog.info("IFLY_AD_SDK", "parseRspAndLoad");
        AdResponse adData = response.adData;
        // cache lifetime is given in hours
        int ttl = adData.cacheHours * 3600 * 1000;
        if (ttl <= 0) {
            ttl = 2 * 3600 * 1000;// default to 2 hours
        }
        // Params and listener are keyed by response.adUnitId, the same value show() later passes
        // as the adunit_id extra.
        TemplateAdManager.getInstance().putParams(response.adUnitId, params);
        TemplateAdManager.getInstance().putListener(response.adUnitId, listener);
        AdCacheManager.getInstance(this.context).put(response.adUnitId, response.getBody(), response.adUnitId, ttl, false);
        // Called before any video preload starts, so onAdLoaded does not imply the video is ready.
        listener.onAdLoaded(new RewardDataRef(this.context.getApplicationContext(), adData));
        if (adData.video != null) {
            TemplateAdManager.getInstance().prepareVideo(response.adUnitId);
            // The controller is created with type 1 and the manager's video listener, then stored
            // in the manager once loading has begun.
            VideoController videoController = new VideoController(this.context, 1, TemplateAdManager.getInstance().getVideoListener());
            videoController.setAdData(new AdDataHolder(adData));
            videoController.load(adData.video);
            TemplateAdManager.getInstance().setVideoController(videoController);
        }
    }

    /**
     * Posts through the handler so failure callbacks run on the handler's thread, not the
     * caller's.
     */
    private void notifyFailed(final AdError error) {
        handler.post(() -> listener.onAdFailed(error));
    }

    public void show(Activity activity) {
        // Replaces the stored context with the showing activity, so the cache lookup in isCached
        // uses it.
        this.context = activity;
        try {
            if (!shown) {
                if (isCached()) {
                    Intent intent;
                    // Orientation 1 selects the landscape activity; every other value gets the
                    // portrait one.
                    if (response.adData.orientation == 1) {
                        intent = new Intent(activity, RewardLandscapeADActivity.class);
                    } else {
                        intent = new Intent(activity, RewardPortraitADActivity.class);
                    }
                    intent.putExtra("adunit_id", response.adUnitId);
                    intent.putExtra("isMute", muted);
                    intent.putExtra("canBack", true); // 可通过点击返回键关闭/跳过
                    activity.startActivity(intent);
                    shown = true;
                } else {
                    // Unlike notifyFailed, this calls the listener directly on the caller's
                    // thread.
                    listener.onAdFailed(new AdError(71002));
                }
            }
        } catch (Throwable e) {
            // Any exception is only logged; shown stays false if startActivity throws, so show()
            // can be tried again.
            SdkLog.info("IFLY_AD_SDK", "show ad error" + e);
        }
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    protected void handleResponse() {
        try {
            if (cancelled) {
                return;
            }
            // A finishing activity reports 71009 instead of loading.
            if (this.context instanceof Activity && ((Activity) this.context).isFinishing()) {
                notifyFailed(new AdError(71009));
                SdkLog.info("IFLY_AD_SDK", "activity is finishing");
                return;
            }
            // 70200 is the success code of the ad response
            if (70200 == response.code && response.adData != null) {
                handler.post(this::parseAndLoad);
            } else {
                notifyFailed(new AdError(response.code));
            }
        } catch (Throwable throwable) {
            notifyFailed(new AdError(71003));
            SdkLog.error("IFLY_AD_SDK", throwable.getMessage());
        }
    }

    @Override
    public synchronized void destroy() {
        super.destroy();
    }

    @Override
    public boolean isCached() {
        // Returns true only before showing and when the cache holds a non-empty body for the ad
        // unit id; any exception during the lookup yields false.
        if (shown) {
            return false;
        }
        boolean hasData;
        try {
            hasData = !TextUtils.isEmpty(AdCacheManager.getInstance(this.context).get(response.adUnitId));
        } catch (Throwable e) {
            return false;
        }
        return hasData;
    }

    protected IFLYRewardListener getListener() {
        return listener;
    }
}
