/**
 * Stand-in for the Kuaishou ad SDK (outside SDK): loads a reward video on the main thread; an error when the SDK
 * has no app id or the placement is 0.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    /**
     * No request leaves the device in this stub; the real SDK fetches ads from its servers.
     */
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (KsAdSDK.appId == null || KsAdSDK.appId.isEmpty() || scene.posId == 0) {
                listener.onError(40003, "no ad for this placement");
                return;
            }
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(scene));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }
}
