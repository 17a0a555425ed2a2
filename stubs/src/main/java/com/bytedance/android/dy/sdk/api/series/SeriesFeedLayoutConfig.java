package com.bytedance.android.dy.sdk.api.series;

/** Stand-in for the DouYin content SDK (outside SDK): options of the series feed layout: the series it starts from (none: the first). */
public class SeriesFeedLayoutConfig {
    public Long seriesId;

    public static class Builder {
        private final SeriesFeedLayoutConfig config = new SeriesFeedLayoutConfig();

        public Builder setSeriesId(long seriesId) {
            config.seriesId = seriesId;
            return this;
        }

        public SeriesFeedLayoutConfig build() {
            return config;
        }
    }
}
