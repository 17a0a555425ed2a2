package com.bytedance.android.dy.sdk.api.feed.ad;

/** Stand-in for the DouYin content SDK (outside SDK): makes the host ads of the short-video feed. */
public interface IHostFeedInsertAdProvider {
    IHostFeedInsertAd getHostFeedDrawAd();
}
