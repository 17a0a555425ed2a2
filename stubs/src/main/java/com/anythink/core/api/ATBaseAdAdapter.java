package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

/** Stand-in for TopOn/AnyThink (outside SDK): the base of a custom network's adapter, which the SDK loads by its class name. */
public abstract class ATBaseAdAdapter {
    public ATCustomLoadListener mLoadListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    /** A client-side bidder answers true and hands its bid to the listener later. */
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener listener) {
        return false;
    }

    public abstract void destory();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();
}
