package com.bytedance.android.dy.sdk.api.live;

/** Stand-in for the DouYin content SDK (outside SDK): the host's live-room routing (named by IOpenEESdkInitCenter only). */
public interface AoLiveInjection {
}
