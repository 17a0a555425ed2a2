package com.bytedance.android.dy.sdk.api.feed;

/** Stand-in for the DouYin content SDK (outside SDK): a short-video feed layout handed to the host. */
public interface IFeedLayout {
}
