package com.bytedance.android.dy.sdk.api.c2card.ad;

/** Stand-in for the DouYin content SDK (outside SDK): the host's C2 card ad options (named by IOpenEESdkInitCenter only). */
public class C2CardAdConfig {
}
