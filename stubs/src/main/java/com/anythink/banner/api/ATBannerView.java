package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediation;
import com.anythink.core.api.AdError;

import java.util.Map;

import adstub.Ads;

/** Stand-in for TopOn/AnyThink (outside SDK): a banner view; loadAd fills it with the placeholder at the size of the local extras key_width/key_height, which shows once the view is on screen. */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private Map<String, Object> localExtra;
    private ATBannerExListener listener;
    private ATAdInfo info;
    private boolean shown;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Any placement id that is not empty fills here with the placeholder, and no request goes
        // out. The real SDK asks its networks and can fail with no fill.
        Ads.post(() -> {
            if (Ads.empty(placementId)) {
                listener.onBannerFailed(new AdError("4001", "placement id is empty"));
                return;
            }
            info = new ATAdInfo(placementId, "topon", ATMediation.OWN_ECPM);
            removeAllViews();
            addView(Ads.inline(getContext(), "TopOn 横幅 " + placementId, () -> listener.onBannerClicked(info),
                    () -> listener.onBannerClose(info)), new LayoutParams((Integer) localExtra.get("key_width"), (Integer) localExtra.get("key_height")));
            listener.onBannerLoaded();
            exposed();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        exposed();
    }

    private void exposed() {
        if (info != null && !shown && isAttachedToWindow()) {
            shown = true;
            listener.onBannerShow(info);
        }
    }
}
