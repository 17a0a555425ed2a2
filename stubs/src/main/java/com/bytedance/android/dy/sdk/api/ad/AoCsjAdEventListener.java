package com.bytedance.android.dy.sdk.api.ad;

/** Stand-in for the DouYin content SDK (outside SDK): ad event reports (named by IOpenEESdkInitCenter only). */
public interface AoCsjAdEventListener {
}
