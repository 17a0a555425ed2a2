package com.yd.saas.api.mixNative;

import android.app.Activity;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): what binding a native ad needs (its activity). */
public class NativePrepareInfo {
    Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
