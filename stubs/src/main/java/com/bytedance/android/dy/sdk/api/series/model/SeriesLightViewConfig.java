package com.bytedance.android.dy.sdk.api.series.model;

/** Stand-in for the DouYin content SDK (outside SDK): options of the small-window series view; the tree sets none. */
public class SeriesLightViewConfig {
}
