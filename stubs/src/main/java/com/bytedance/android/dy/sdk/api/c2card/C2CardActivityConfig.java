package com.bytedance.android.dy.sdk.api.c2card;

/** Stand-in for the DouYin content SDK (outside SDK): options of the C2 card page; the tree sets none. */
public class C2CardActivityConfig {
}
