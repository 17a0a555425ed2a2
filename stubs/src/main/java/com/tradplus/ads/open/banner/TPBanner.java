package com.tradplus.ads.open.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

import adstub.Ads;

/**
 * Stand-in for the TradPlus ad SDK (outside SDK): a banner view. A load answers later (an error for an empty ad unit
 * id); showing it puts the plain "AD" placeholder in it and tells the impression (eCPM 8.50); its "×" closes it.
 * Without closeAutoShow it shows as soon as it loads.
 */
public class TPBanner extends FrameLayout {
    private BannerAdListener listener;
    private boolean autoShow = true;
    private TPAdInfo loaded;

    public TPBanner(Context context) {
        super(context);
    }

    public void closeAutoShow() {
        autoShow = false;
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId) {
        Ads.post(() -> {
            if (listener == null) return;
            if (Ads.empty(adUnitId)) {
                listener.onAdLoadFailed(new TPAdError(1, "ad unit id is empty"));
                return;
            }
            // Every load with a non-empty id succeeds here, with the fixed eCPM "8.50" and no
            // request made, while the real SDK fetches an ad and can fail.
            loaded = new TPAdInfo(adUnitId, "8.50");
            listener.onAdLoaded(loaded);
            if (autoShow) showAd();
        });
    }

    public void showAd() {
        TPAdInfo info = loaded;
        if (info == null || listener == null) return;
        loaded = null;
        removeAllViews();
        BannerAdListener l = listener;
        addView(Ads.inline(getContext(), "TradPlus " + info.adUnitId, () -> l.onAdClicked(info), () -> l.onAdClosed(info)),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        l.onAdImpression(info);
    }

    public void onDestroy() {
        removeAllViews();
        listener = null;
    }
}
