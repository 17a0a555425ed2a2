package com.bytedance.android.dy.sdk.api.series;

import org.json.JSONObject;

/** Stand-in for the DouYin content SDK (outside SDK): options of the series home layout: the host's own channels (channel1_series_id..channel4_series_id) and the title. */
public class SeriesHomeLayoutConfig {
    public JSONObject series;
    public boolean hideTitle;

    public static class Builder {
        private final SeriesHomeLayoutConfig config = new SeriesHomeLayoutConfig();

        public Builder setSeries(JSONObject series) {
            config.series = series;
            return this;
        }

        public Builder setHideTitle(boolean hideTitle) {
            config.hideTitle = hideTitle;
            return this;
        }

        public SeriesHomeLayoutConfig build() {
            return config;
        }
    }
}
