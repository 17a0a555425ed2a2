package com.bytedance.android.dy.sdk.api.c2card;

/** Stand-in for the DouYin content SDK (outside SDK): a C2 card layout handed to the host. */
public interface IC2CardLayout {
}
