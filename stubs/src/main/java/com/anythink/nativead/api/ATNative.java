package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATMediation;
import com.anythink.core.api.AdError;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.Map;

/** Stand-in for TopOn/AnyThink (outside SDK): a native placement's loader; each request caches one ad (see ATMediation) that getNativeAd hands out once. */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd cached;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        ATMediation.load(context, placementId, localExtra, new ATMediation.Result() {
            @Override
            public void filled(ATAdInfo info, ATBaseAdAdapter adapter, Object cachedAd) {
                cached = new NativeAd(context, info, (CustomNativeAd) cachedAd);
                listener.onNativeAdLoaded();
            }

            @Override
            public void failed(AdError error) {
                listener.onNativeAdLoadFail(error);
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        // This stub always gives null as the top ad's info, unlike the TopOn SDK, which gives the
        // ready ad's ATAdInfo.
        return new ATAdStatusInfo(cached != null, null);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = cached;
        cached = null;
        return ad;
    }
}
