package com.bytedance.android.dy.sdk.internal.awemeopen.series;

import com.bytedance.android.dy.sdk.api.series.AoSeriesPlayConfig;
import com.bytedance.android.dy.sdk.api.series.ad.IHostSeriesInsertAdProvider;
import com.bytedance.android.dy.sdk.api.series.ad.SeriesDrawAdConfig;

/** Stand-in for the DouYin content SDK (outside SDK): the series player's settings: the host's lock and reward hooks and its ads between episodes. */
public class SeriesInitConfig {
    public AoSeriesPlayConfig seriesPlayInject;
    public SeriesDrawAdConfig seriesDrawAdConfig;
    public IHostSeriesInsertAdProvider hostSeriesInsertAdProvider;

    public static class Builder {
        private final SeriesInitConfig config = new SeriesInitConfig();

        public Builder setSeriesPlayInject(AoSeriesPlayConfig seriesPlayInject) {
            config.seriesPlayInject = seriesPlayInject;
            return this;
        }

        public Builder setSeriesDrawAdConfig(SeriesDrawAdConfig seriesDrawAdConfig) {
            config.seriesDrawAdConfig = seriesDrawAdConfig;
            return this;
        }

        /** The stand-in runs the series player only either way. */
        public Builder setOnlySeries(boolean onlySeries) {
            return this;
        }

        public Builder setHostSeriesInsertAdProvider(IHostSeriesInsertAdProvider provider) {
            config.hostSeriesInsertAdProvider = provider;
            return this;
        }

        public SeriesInitConfig build() {
            return config;
        }
    }
}
