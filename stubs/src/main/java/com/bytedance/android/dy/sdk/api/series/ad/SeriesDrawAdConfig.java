package com.bytedance.android.dy.sdk.api.series.ad;

/** Stand-in for the DouYin content SDK (outside SDK): whether and after how many episodes a host ad is drawn in, for free, ad-unlocked and paid series. */
public interface SeriesDrawAdConfig {
    boolean getEnable();

    int getFreeSeriesInterval();

    int getAdEncourageSeriesInterval();

    int getChargeSeriesInterval();
}
