package com.bytedance.android.dy.sdk.api.series;

/** Stand-in for the DouYin content SDK (outside SDK): options of the series feed layout; the tree sets none. */
public class SeriesFeedLayoutConfig {
}
