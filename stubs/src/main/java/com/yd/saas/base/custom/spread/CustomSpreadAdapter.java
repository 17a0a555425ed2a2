package com.yd.saas.base.custom.spread;

import android.app.Activity;
import android.view.ViewGroup;

import com.yd.saas.base.custom.CustomAdapter;

import java.util.Map;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): the base of a custom splash network's adapter; the SDK hands it the dashboard's parameters first. */
public abstract class CustomSpreadAdapter extends CustomAdapter {
    public CustomSpreadEventListener mImpressionListener;

    public abstract void loadCustomNetworkAd(Activity activity, Map<String, Object> serverExtras, Map<String, Object> localExtras);

    public abstract void show(ViewGroup container);
}
