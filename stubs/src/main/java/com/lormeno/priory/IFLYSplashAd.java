package com.lormeno.priory;

import android.content.Context;
import android.view.ViewGroup;

import com.lormeno.priory.config.AdError;
import com.lormeno.priory.conn.SplashDataRef;
import com.lormeno.priory.listener.IFLYSplashListener;

import java.util.HashMap;
import java.util.Map;

import adstub.Ads;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a splash: its ad is priced PRICE yuan (no fill under the request's "bid_floor", none for an empty unit id), shown in the container for Ads.PLAY_MS or until skipped. */
public class IFLYSplashAd {
    public static final double PRICE = 12.80;
    private final String adUnitId;
    private final IFLYSplashListener listener;
    private final Map<String, Object> parameters = new HashMap<>();
    private boolean loaded;

    public IFLYSplashAd(Context context, String adUnitId, IFLYSplashListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void setParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public void loadAd() {
        Ads.post(() -> {
            Object floor = parameters.get("bid_floor");
            if (Ads.empty(adUnitId)) listener.onAdFailed(new AdError(71004));
            else if (floor instanceof Number && ((Number) floor).doubleValue() > PRICE) listener.onAdFailed(new AdError(70204));
            else {
                loaded = true;
                listener.onAdLoaded(new SplashDataRef(PRICE));
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded) return;
        loaded = false;
        boolean[] skipped = {false};
        Ads.splash(container, "iFLY 开屏 " + adUnitId, () -> listener.onAdClick(false), () -> {
            skipped[0] = true;
            listener.onAdSkip();
        }, () -> {
            if (!skipped[0]) listener.onAdTimeOver();
        });
        listener.onAdExposure();
    }
}
