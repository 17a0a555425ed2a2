package com.bytedance.android.dy.sdk.api.feed.ad;

/** Stand-in for the DouYin content SDK (outside SDK): the host's switch for ads drawn into the short-video feed. */
public interface FeedDrawAdConfig {
    boolean getEnable();
}
