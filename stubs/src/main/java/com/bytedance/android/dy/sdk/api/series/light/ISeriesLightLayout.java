package com.bytedance.android.dy.sdk.api.series.light;

/** Stand-in for the DouYin content SDK (outside SDK): a small-window series view handed to the host. */
public interface ISeriesLightLayout {
}
