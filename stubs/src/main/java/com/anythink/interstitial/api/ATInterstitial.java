package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATMediation;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;

import adstub.Ads;

/** Stand-in for TopOn/AnyThink (outside SDK): an interstitial of a placement (its own full-screen placeholder, or the ad of the custom network that won, see ATMediation). */
public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdInfo info;
    private CustomInterstitialAdapter custom;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATMediation.load(context, placementId, null, new ATMediation.Result() {
            @Override
            public void filled(ATAdInfo adInfo, ATBaseAdAdapter adapter, Object cachedAd) {
                info = adInfo;
                custom = (CustomInterstitialAdapter) adapter;
                listener.onInterstitialAdLoaded();
            }

            @Override
            public void failed(AdError error) {
                listener.onInterstitialAdLoadFail(error);
            }
        });
    }

    public boolean isAdReady() {
        return info != null && (custom == null || custom.isAdReady());
    }

    /**
     * Only show, click and close reach the listener, and the video start, end and error callbacks
     * are never called here, though TopOn calls them for video interstitials.
     */
    public void show(Activity activity) {
        if (!isAdReady()) return;
        ATAdInfo shown = info;
        info = null;
        if (custom != null) {
            custom.mImpressListener = new CustomInterstitialEventListener() {
                @Override
                public void onInterstitialAdShow() {
                    listener.onInterstitialAdShow(shown);
                }

                @Override
                public void onInterstitialAdClose() {
                    listener.onInterstitialAdClose(shown);
                }

                @Override
                public void onInterstitialAdClicked() {
                    listener.onInterstitialAdClicked(shown);
                }
            };
            custom.show(activity);
            return;
        }
        Ads.screen(activity, "TopOn 插屏 " + placementId, 0, () -> listener.onInterstitialAdClicked(shown), null,
                () -> listener.onInterstitialAdClose(shown));
        listener.onInterstitialAdShow(shown);
    }
}
