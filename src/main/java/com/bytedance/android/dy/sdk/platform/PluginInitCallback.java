/*
 * Callback interface with one no-argument method that signals a plugin finished initializing.
 */
package com.bytedance.android.dy.sdk.platform;

public interface PluginInitCallback {
    void onPluginInitSuccess();
}
