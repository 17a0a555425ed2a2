package com.bytedance.android.dy.sdk.api.series.ad;

/** Stand-in for the DouYin content SDK (outside SDK): makes the host ads drawn between episodes. */
public interface IHostSeriesInsertAdProvider {
    IHostSeriesInsertAd getHostSeriesDrawAd();
}
