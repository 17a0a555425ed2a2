package com.yd.saas.api.mixNative;

import android.content.Context;
import android.view.View;

import com.yd.saas.api.AdParams;
import com.yd.saas.config.exception.YdError;

import adstub.Ads;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a loaded native (express) ad: its media view is the placeholder; rendered into a NativeAdView and prepared, it is impressed. */
public class NativeAd {
    private final Context context;
    private final AdParams params;
    private NativeEventListener listener;
    private NativeAdView adView;

    NativeAd(Context context, AdParams params) {
        this.context = context;
        this.params = params;
    }

    public void setNativeEventListener(NativeEventListener listener) {
        this.listener = listener;
    }

    /**
     * Always true in this stub, so self-render material is never offered.
     */
    public boolean isNativeExpress() {
        return true;
    }

    public NativeAdMaterial getAdMaterial() {
        return () -> Ads.inline(context, "YD 信息流 " + params.codeId, () -> listener.onAdClicked(adView), () -> listener.onAdClose(adView));
    }

    public void renderAdContainer(NativeAdView view, View selfRenderView) {
        adView = view;
    }

    /**
     * The info is ignored here, and the impression is posted at once.
     */
    public void prepare(NativePrepareInfo info) {
        Ads.post(() -> listener.onAdImpressed(adView));
    }

    /** The SDK's request: one ad for the code id, or an error for an empty one. */
    public static void load(Context context, AdParams params, NativeLoadListener listener) {
        Ads.post(() -> {
            if (Ads.empty(params.codeId)) listener.onAdFailed(new YdError(1, "code id is empty"));
            else listener.onNativeAdLoaded(new NativeAd(context, params));
        });
    }
}
