package com.lanmelor.main;

import android.content.Context;

import com.lanmelor.main.info.LanmeLorAD;
import com.lanmelor.main.info.LanmeLorAdBase;
import com.lanmelor.main.info.LanmeLorFeedAd;
import com.lanmelor.main.info.LanmeLorInterstitialAd;
import com.lanmelor.main.info.LanmeLorRewardVideoAd;
import com.lanmelor.main.info.LanmeLorSplashAd;

import java.util.ArrayList;
import java.util.List;

import adstub.Ads;

/**
 * Stand-in for the lanmelor ad SDK (outside SDK): its ad loader. Each request answers later on the main thread: its
 * ads, or an error (and a status log "adError") when the SDK is not started or the code id is empty.
 */
public class LanmeLorNative {

    public interface LanmeLorInitCallBack {
        void onFinish();
    }

    public interface LanmeLorInterstitialADListener {
        void onAdError(String msg);

        void onInterstitialCached();

        void onInterstitialADLoad(LanmeLorInterstitialAd ad);

        void onAdShow();

        void onADExposure();

        void onADClosed();

        void onADClicked();
    }

    public interface LanmeLorFeedAdListener {
        void onError(int code, String msg);

        void onMgAdFeedLoad(List<LanmeLorFeedAd> ads);
    }

    public interface LanmeLorSplashADListener {
        void onAdError(String msg);

        void onSplashADLoad(LanmeLorSplashAd ad);

        void onAdShow();

        void onADClicked();

        void onADClosed();
    }

    public interface LanmeLorRewardVideoADListener {
        void onAdError(String msg);

        void onRewardVideoADLoad(LanmeLorRewardVideoAd ad);

        void onAdShow();

        void onADClicked();

        void onVideoComplete();

        void onReward();

        void onADClosed();
    }

    /** Why the request can't be served, or null. */
    private static String refused(Context context, LanmeLorAD ad) {
        String why = LanmeLorInit.getInstance().appId == null ? "SDK not initialized" : Ads.empty(ad.getCodeId()) ? "codeId is empty" : null;
        if (why != null) LanmeLorAdBase.status(context, "adError", ad.getCodeId() + ":" + why);
        return why;
    }

    public void onCreateInterstitial(Context context, LanmeLorAD ad, LanmeLorInterstitialADListener listener) {
        Ads.post(() -> {
            String why = refused(context, ad);
            if (why != null) {
                listener.onAdError(why);
                return;
            }
            listener.onInterstitialADLoad(new LanmeLorInterstitialAd(context, ad.getCodeId(), listener));
            listener.onInterstitialCached();
        });
    }

    public void onCreateFeed(Context context, LanmeLorAD ad, LanmeLorFeedAdListener listener) {
        Ads.post(() -> {
            String why = refused(context, ad);
            if (why != null) {
                listener.onError(40001, why);
                return;
            }
            List<LanmeLorFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, ad.getAdCount()); i++) ads.add(new LanmeLorFeedAd(context, ad));
            listener.onMgAdFeedLoad(ads);
        });
    }

    public void onCreateSplash(Context context, LanmeLorAD ad, LanmeLorSplashADListener listener) {
        Ads.post(() -> {
            String why = refused(context, ad);
            if (why != null) listener.onAdError(why);
            else listener.onSplashADLoad(new LanmeLorSplashAd(context, ad.getCodeId(), listener));
        });
    }

    public void onCreateRewardVideo(Context context, LanmeLorAD ad, LanmeLorRewardVideoADListener listener) {
        Ads.post(() -> {
            String why = refused(context, ad);
            if (why != null) listener.onAdError(why);
            else listener.onRewardVideoADLoad(new LanmeLorRewardVideoAd(context, ad.getCodeId(), listener));
        });
    }
}
