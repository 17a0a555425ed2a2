package com.yd.saas.ydsdk;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewVideoCheckListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;

import java.util.UUID;

import adstub.Ads;

/**
 * Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a rewarded video, shown in the activity that built it: the full-screen placeholder "plays" Ads.PLAY_MS, then
 * completes, rewards (the reward reported is the ad's settled price in cents) and is checked server-side (an order
 * number for the user id and custom data, and the placement's reward callback told); closing it ends it.
 */
public class YdVideo {
    private final Context context;
    private final String key, userId, customData;
    private final AdViewVideoCheckListener checkListener;
    private final AdViewVideoListener listener;
    private boolean ready;

    private YdVideo(Builder b) {
        context = b.context;
        key = b.key;
        userId = b.userId;
        customData = b.customData;
        checkListener = b.checkListener;
        listener = b.listener;
    }

    public void requestRewardVideo() {
        Ads.post(() -> {
            if (Ads.empty(key)) {
                listener.onAdFailed(YdMediation.emptyKey());
                return;
            }
            ready = true;
            listener.onVideoPrepared();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public int getECPM() {
        // In this stub the price is a fixed constant whether or not an ad has loaded; the real SDK
        // reports the loaded ad's own price.
        return YdMediation.OWN_ECPM;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        Ads.screen((Activity) context, "YD 激励视频 " + key, Ads.PLAY_MS, () -> listener.onAdClick(""), () -> {
            listener.onVideoCompleted();
            listener.onVideoReward(YdMediation.OWN_ECPM);
            if (checkListener != null) checkListener.onVideoCheckReward(userId + ":" + customData + ":" + UUID.randomUUID());
            Ads.rewardCallback("yd", key, userId, customData);
        }, listener::onAdClose);
        listener.onAdShow();
    }

    public void destroy() {
        ready = false;
    }

    public static class Builder {
        private final Context context;
        private String key, userId, customData;
        private AdViewVideoCheckListener checkListener;
        private AdViewVideoListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setAdViewVideoCheckListener(AdViewVideoCheckListener checkListener) {
            this.checkListener = checkListener;
            return this;
        }

        public Builder setVideoListener(AdViewVideoListener listener) {
            this.listener = listener;
            return this;
        }

        public YdVideo build() {
            return new YdVideo(this);
        }
    }
}
