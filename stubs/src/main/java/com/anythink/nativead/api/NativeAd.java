package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import adstub.Ads;

/**
 * Stand-in for TopOn/AnyThink (outside SDK): a loaded native ad. Its own demand's ads are express (rendered as the
 * placeholder); a custom network's ad is its express view or, self-rendered, its assets on the placeholder. The ad is
 * impressed once it is prepared (bound to its view).
 */
public class NativeAd {
    private final Context context;
    private final ATAdInfo info;
    private final CustomNativeAd custom;
    private ATNativeEventListener listener;
    private boolean destroyed;

    NativeAd(Context context, ATAdInfo info, CustomNativeAd custom) {
        this.context = context;
        this.info = info;
        this.custom = custom;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    public boolean isNativeExpress() {
        return custom == null || custom.isNativeExpress();
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        if (custom == null) {
            view.addView(Ads.view(context, "TopOn 信息流 " + info, () -> clicked(view)));
            return;
        }
        View media = custom.getAdMediaView(view);
        ViewGroup container = custom.getCustomAdContainer();
        if (container == null) {
            view.addView(media);
            return;
        }
        container.removeAllViews();
        if (container.getParent() instanceof ViewGroup) ((ViewGroup) container.getParent()).removeView(container);
        container.addView(media);
        view.addView(container);
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        if (custom != null && view.getChildCount() == 0) {
            view.addView(Ads.view(context, custom.getTitle() + "\n" + custom.getDescriptionText() + "\n" + custom.getCallToActionText(), null));
        }
        if (custom != null) custom.prepare(view, info);
        // The impression is reported one post after prepare, whether or not the view is on screen,
        // while TopOn reports it once the ad is actually displayed.
        Ads.post(() -> {
            if (!destroyed && listener != null) listener.onAdImpressed(view, this.info);
        });
    }

    private void clicked(ATNativeAdView view) {
        if (listener != null) listener.onAdClicked(view, info);
    }

    /**
     * This only stops a pending impression report, whereas TopOn's destory also releases the ad.
     */
    public void destory() {
        destroyed = true;
    }
}
