package com.bytedance.android.dy.sdk.platform;

/** Stand-in for the DouYin content SDK (outside SDK): a listener for plug-in loading; no plug-in loads in this stand-in. */
public interface PluginStateListener {
}
