package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;

/** Stand-in for TopOn/AnyThink (outside SDK): the base of a custom network's native ad: its self-render assets (the placeholder shows its texts) or its express view. */
public abstract class CustomNativeAd {
    private String title, descriptionText, callToActionText;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    /**
     * The icon and main image URLs and the interaction type are dropped here, where TopOn keeps
     * them for the ad's renderer.
     */
    public void setIconImageUrl(String iconImageUrl) {
    }

    public void setCallToActionText(String callToActionText) {
        this.callToActionText = callToActionText;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public void setMainImageUrl(String mainImageUrl) {
    }

    public void setNativeInteractionType(int type) {
    }

    public boolean isNativeExpress() {
        return false;
    }

    /** The container the SDK puts the ad into (a network may need its own); null means the SDK's view. */
    public ViewGroup getCustomAdContainer() {
        return null;
    }

    /** An express ad's view. */
    public View getAdMediaView(Object... object) {
        return null;
    }

    public void prepare(View view, ATNativePrepareInfo info) {
    }

    public boolean isValid() {
        return true;
    }
}
