package com.bytedance.android.dy.sdk.internal.awemeopen;

import com.bytedance.android.dy.sdk.api.feed.ad.FeedDrawAdConfig;
import com.bytedance.android.dy.sdk.api.feed.ad.IHostFeedInsertAdProvider;

/** Stand-in for the DouYin content SDK (outside SDK): the short-video feed's settings: the host's feed ads. */
public class VideoInitConfig {
    public FeedDrawAdConfig feedDrawAdConfig;
    public IHostFeedInsertAdProvider hostFeedInsertAdProvider;

    public static class Builder {
        private final VideoInitConfig config = new VideoInitConfig();

        public Builder setFeedDrawAdConfig(FeedDrawAdConfig feedDrawAdConfig) {
            config.feedDrawAdConfig = feedDrawAdConfig;
            return this;
        }

        public Builder setHostFeedInsertAdProvider(IHostFeedInsertAdProvider provider) {
            config.hostFeedInsertAdProvider = provider;
            return this;
        }

        public VideoInitConfig build() {
            return config;
        }
    }
}
