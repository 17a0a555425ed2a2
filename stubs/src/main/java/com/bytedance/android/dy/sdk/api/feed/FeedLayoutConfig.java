package com.bytedance.android.dy.sdk.api.feed;

/** Stand-in for the DouYin content SDK (outside SDK): options of the short-video feed layout; the tree sets none. */
public class FeedLayoutConfig {
}
