package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import adstub.Ads;

/**
 * Stand-in for TopOn/AnyThink (outside SDK), its mediation: a placement whose dashboard sets a custom network
 * (adstub/networks.properties) loads that adapter by its class name and runs its client-side bid against the SDK's
 * own demand (OWN_ECPM yuan); the higher price serves, the bidder hears that it won or lost. A bidder that does not
 * answer within BID_TIMEOUT_MS is left out and the own demand serves. Any other placement is filled by the own demand,
 * an empty placement id by none.
 */
public final class ATMediation {
    /**
     * The SDK's own demand in this stub always bids this fixed eCPM and always fills. In the real
     * SDK, competing prices come from the networks' answers and change from request to request.
     */
    public static final double OWN_ECPM = 15.50;
    static final long BID_TIMEOUT_MS = 5000;

    /** The outcome, on the main thread: the ad's info and, when the custom network won, its adapter and cached ad. */
    public interface Result {
        void filled(ATAdInfo info, ATBaseAdAdapter adapter, Object cachedAd);

        void failed(AdError error);
    }

    private ATMediation() {
    }

    public static void load(Context context, String placementId, Map<String, Object> localExtra, Result result) {
        if (Ads.empty(placementId)) {
            Ads.post(() -> result.failed(new AdError("4001", "placement id is empty")));
            return;
        }
        Map<String, Object> serverExtra = new HashMap<>();
        Object custom = Ads.customNetwork("topon", placementId, serverExtra);
        if (!(custom instanceof ATBaseAdAdapter)) {
            Ads.post(() -> result.filled(new ATAdInfo(placementId, "topon", OWN_ECPM), null, null));
            return;
        }
        ATBaseAdAdapter adapter = (ATBaseAdAdapter) custom;
        boolean[] done = {false};
        adapter.mLoadListener = new ATCustomLoadListener() {
            @Override
            public void onAdCacheLoaded() {
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                if (done[0]) return;
                done[0] = true;
                Ads.post(() -> result.failed(new AdError(code, msg)));
            }
        };
        adapter.startBiddingRequest(context, serverExtra, localExtra == null ? new HashMap<>() : localExtra, (bid, cachedAd) -> {
            if (done[0]) return;
            done[0] = true;
            if (!bid.isSuccess) {
                Ads.post(() -> result.failed(new AdError("4005", bid.errorMsg)));
            } else if (bid.price >= OWN_ECPM) {
                bid.biddingNotice.notifyBidWin(bid.price, OWN_ECPM, new HashMap<>());
                Ads.post(() -> result.filled(new ATAdInfo(placementId, adapter.getNetworkName(), bid.price), adapter, cachedAd));
            } else {
                bid.biddingNotice.notifyBidLoss("2", OWN_ECPM, new HashMap<>());
                Ads.post(() -> result.filled(new ATAdInfo(placementId, "topon", OWN_ECPM), null, null));
            }
        });
        Ads.later(() -> {
            if (done[0]) return;
            done[0] = true;
            result.filled(new ATAdInfo(placementId, "topon", OWN_ECPM), null, null);
        }, BID_TIMEOUT_MS);
    }
}
