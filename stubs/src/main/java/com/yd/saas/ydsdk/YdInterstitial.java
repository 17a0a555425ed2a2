package com.yd.saas.ydsdk;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewInterstitialListener;

import adstub.Ads;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): an interstitial: the full-screen placeholder, shown once. */
public class YdInterstitial {
    private final Context context;
    private final String key;
    private final AdViewInterstitialListener listener;
    private boolean ready;

    private YdInterstitial(Builder b) {
        context = b.context;
        key = b.key;
        listener = b.listener;
    }

    public void requestInterstitial() {
        Ads.post(() -> {
            if (Ads.empty(key)) {
                listener.onAdFailed(YdMediation.emptyKey());
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public int getECPM() {
        // Fixed here at the own-demand price, while the real price depends on the ad that fills.
        return YdMediation.OWN_ECPM;
    }

    /** Shows in the activity that built it. */
    public void show() {
        // This throws ClassCastException unless the builder was given an Activity.
        show((Activity) context);
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        Ads.screen(activity, "YD 插屏 " + key, 0, () -> listener.onAdClick(""), null, listener::onAdClosed);
        listener.onAdDisplay();
    }

    public void destroy() {
        ready = false;
    }

    public static class Builder {
        private final Context context;
        private String key;
        private AdViewInterstitialListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * This stub ignores it, as it does setHeight.
         */
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setInterstitialListener(AdViewInterstitialListener listener) {
            this.listener = listener;
            return this;
        }

        public YdInterstitial build() {
            return new YdInterstitial(this);
        }
    }
}
