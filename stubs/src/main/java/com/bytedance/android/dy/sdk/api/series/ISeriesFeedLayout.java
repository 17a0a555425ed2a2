package com.bytedance.android.dy.sdk.api.series;

/** Stand-in for the DouYin content SDK (outside SDK): a series feed (player) layout handed to the host. */
public interface ISeriesFeedLayout {
}
