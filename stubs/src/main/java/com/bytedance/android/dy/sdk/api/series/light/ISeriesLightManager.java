package com.bytedance.android.dy.sdk.api.series.light;

/** Stand-in for the DouYin content SDK (outside SDK): the small-window series logic module handed to the host. */
public interface ISeriesLightManager {
}
