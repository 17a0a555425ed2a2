/*
 * Answers the series SDK's draw-ad settings from the LanmeLorFeedVideoAD given at construction.
 * The enable flag follows isDuanjuToVideoFeed, and free, ad-unlocked and paid series all use the
 * same getUnFeedVideoNum interval, read fresh on each call.
 */
package com.pelmebex.shortplay.ad.config;

import com.bytedance.android.dy.sdk.api.series.ad.SeriesDrawAdConfig;
import com.pelmebex.start.LanmeLorFeedVideoAD;

public class SeriesDrawAdConfigImpl implements SeriesDrawAdConfig {

    private LanmeLorFeedVideoAD mg;

    public SeriesDrawAdConfigImpl(LanmeLorFeedVideoAD mg) {
        this.mg = mg;

    }

    @Override
    public boolean getEnable() {

        return mg.isDuanjuToVideoFeed();
    }

    @Override
    public int getFreeSeriesInterval() {
        return mg.getUnFeedVideoNum();
    }

    @Override
    public int getAdEncourageSeriesInterval() {
        return mg.getUnFeedVideoNum();
    }

    @Override
    public int getChargeSeriesInterval() {
        return mg.getUnFeedVideoNum();
    }
}
