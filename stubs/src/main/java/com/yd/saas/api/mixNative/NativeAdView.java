package com.yd.saas.api.mixNative;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): the view a native ad is rendered into. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
