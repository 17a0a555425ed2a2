package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATMediation;
import com.anythink.core.api.AdError;

import java.util.Map;

import adstub.Ads;

/** Stand-in for TopOn/AnyThink (outside SDK): a rewarded video: the full-screen placeholder "plays" Ads.PLAY_MS, then rewards; closing it ends it. */
public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private ATRewardVideoListener listener;
    private Map<String, Object> localExtra;
    private ATAdInfo info, top;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATMediation.load(context, placementId, localExtra, new ATMediation.Result() {
            @Override
            public void filled(ATAdInfo adInfo, ATBaseAdAdapter adapter, Object cachedAd) {
                info = top = adInfo;
                listener.onRewardedVideoAdLoaded();
            }

            @Override
            public void failed(AdError error) {
                listener.onRewardedVideoAdFailed(error);
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(info != null, top);
    }

    public boolean isAdReady() {
        return info != null;
    }

    /**
     * onRewardedVideoAdPlayFailed is never called in this stub, while TopOn calls it when a loaded
     * video fails to play.
     */
    public void show(Activity activity) {
        if (info == null) return;
        ATAdInfo shown = info;
        info = null;
        ATRewardVideoListener l = listener;
        Ads.screen(activity, "TopOn 激励视频 " + placementId, Ads.PLAY_MS,
                () -> l.onRewardedVideoAdPlayClicked(shown), () -> {
                    l.onRewardedVideoAdPlayEnd(shown);
                    l.onReward(shown);
                }, () -> l.onRewardedVideoAdClosed(shown));
        l.onRewardedVideoAdPlayStart(shown);
    }
}
