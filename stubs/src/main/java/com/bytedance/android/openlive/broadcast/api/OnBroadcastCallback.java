package com.bytedance.android.openlive.broadcast.api;

/** Stand-in for the DouYin live-broadcast plug-in API (outside SDK): named by DouyinBroadcastApi, which only runs when SdkInitConfig.isInitBroadcast is set. */
public interface OnBroadcastCallback {
}
