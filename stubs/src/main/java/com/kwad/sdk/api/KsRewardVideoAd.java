/**
 * Stand-in for the Kuaishou ad SDK (outside SDK): a loaded reward video. Showing it lays a plain placeholder
 * marked "AD" over the activity and tells, in order: play start, (after a second) play end and the reward; a tap
 * on its close button dismisses it.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.Map;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify(Map<String, Object> rewardInfo);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    private final KsScene scene;
    private int ecpm = 100;
    private RewardAdInteractionListener listener;
    private KsInnerAd.KsInnerAdInteractionListener innerListener;
    public int lossReason;
    public AdExposureFailedReason lossDetail;

    KsRewardVideoAd(KsScene scene) {
        this.scene = scene;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(int price, int lossMaxPrice) {
        ecpm = price;
    }

    public void reportAdExposureFailed(int reason, AdExposureFailedReason detail) {
        lossReason = reason;
        lossDetail = detail;
    }

    public void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener) {
        innerListener = listener;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(Color.DKGRAY);
        TextView mark = new TextView(activity);
        mark.setText("AD");
        mark.setTextColor(Color.WHITE);
        ad.addView(mark, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        ad.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        decor.addView(ad, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) listener.onVideoPlayStart();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener == null) return;
            listener.onVideoPlayEnd();
            Map<String, Object> reward = new HashMap<>();
            if (scene.rewardCallbackExtraData != null) reward.putAll(scene.rewardCallbackExtraData);
            listener.onRewardVerify(reward);
        }, 1000);
        close.setOnClickListener(v -> {
            decor.removeView(ad);
            if (listener != null) listener.onPageDismiss();
        });
    }
}
