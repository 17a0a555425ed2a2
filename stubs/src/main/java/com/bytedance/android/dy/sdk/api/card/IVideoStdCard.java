package com.bytedance.android.dy.sdk.api.card;

/** Stand-in for the DouYin content SDK (outside SDK): the host's side of a standard series card. */
public interface IVideoStdCard {
}
