package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATMediation;
import com.anythink.core.api.AdError;

import adstub.Ads;

/** Stand-in for TopOn/AnyThink (outside SDK): a splash that loads within its timeout and shows the placeholder in the container for Ads.PLAY_MS (or until skipped). */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdInfo info;

    /**
     * The context and fetchTimeoutMs are ignored, so onAdLoadTimeout never fires and onAdLoaded
     * always gets false, while TopOn uses the timeout to end a slow load.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchTimeoutMs) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        ATMediation.load(null, placementId, null, new ATMediation.Result() {
            @Override
            public void filled(ATAdInfo adInfo, ATBaseAdAdapter adapter, Object cachedAd) {
                info = adInfo;
                listener.onAdLoaded(false);
            }

            @Override
            public void failed(AdError error) {
                listener.onNoAdError(error);
            }
        });
    }

    public boolean isAdReady() {
        return info != null;
    }

    public void show(Activity activity, ViewGroup container) {
        if (info == null) return;
        ATAdInfo shown = info;
        info = null;
        Ads.splash(container, "TopOn 开屏 " + placementId, () -> listener.onAdClick(shown), null,
                () -> listener.onAdDismiss(shown, new ATSplashAdExtraInfo()));
        listener.onAdShow(shown);
    }
}
