package com.bytedance.android.dy.sdk.api.card;

/** Stand-in for the DouYin content SDK (outside SDK): the host's side of a horizontal series card. */
public interface IVideoHozScrollCard {
}
