package com.yd.saas.ydsdk.api;

import android.content.Context;

import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeLoadListener;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): the SDK's entry for mixed native ads. */
public class YdSDK {
    public static void loadMixNative(Context context, AdParams params, NativeLoadListener listener) {
        NativeAd.load(context, params, listener);
    }
}
