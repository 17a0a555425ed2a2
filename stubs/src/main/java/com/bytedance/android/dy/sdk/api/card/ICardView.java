package com.bytedance.android.dy.sdk.api.card;

/** Stand-in for the DouYin content SDK (outside SDK): a series card handed to the host. */
public interface ICardView {
}
