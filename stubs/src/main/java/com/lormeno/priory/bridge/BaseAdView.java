package com.lormeno.priory.bridge;

import org.json.JSONObject;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): the base of the SDK's full-screen ad views, driven by their host (load, close, life cycle). */
public abstract class BaseAdView {
    public void setCallback(AdViewCallback callback) {
    }

    protected void setSkipText(String text) {
    }

    public void close(boolean skip) {
    }

    public abstract void loadAd(String adUnitId);

    public void onResume() {
    }

    public void onPause() {
    }

    public JSONObject getExtraJson() {
        return null;
    }

    public void onDestroy() {
    }
}
