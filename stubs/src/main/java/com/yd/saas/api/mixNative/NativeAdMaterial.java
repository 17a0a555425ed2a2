package com.yd.saas.api.mixNative;

import android.view.View;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a native ad's material (its express media view). */
public interface NativeAdMaterial {
    View getAdMediaView();
}
