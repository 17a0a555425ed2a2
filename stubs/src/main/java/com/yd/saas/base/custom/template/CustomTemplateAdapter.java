package com.yd.saas.base.custom.template;

import android.content.Context;
import android.view.View;

import com.yd.saas.base.custom.CustomAdapter;

import java.util.List;
import java.util.Map;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): the base of a custom template (express) network's adapter; the SDK hands it the dashboard's parameters first. */
public abstract class CustomTemplateAdapter extends CustomAdapter {
    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras);

    public abstract List<View> getTemplateView();
}
