package com.bytedance.android.dy.sdk.api.series;

/** Stand-in for the DouYin content SDK (outside SDK): handed to the host's pay view to report a payment (no member is called). */
public interface AoSeriesPayResultCallback {
}
