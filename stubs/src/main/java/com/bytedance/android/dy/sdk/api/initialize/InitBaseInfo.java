package com.bytedance.android.dy.sdk.api.initialize;

/** Stand-in for the DouYin content SDK (outside SDK): the inner SDK's init info (named by IOpenEESdkInitCenter only). */
public class InitBaseInfo {
}
