/*
 * Same shape as OnHomeLifecycleListener, but for the detail screen.
 */
package com.ex.videosdk.service.listener.open

/** Told when the SDK's drama detail screen is destroyed. */
interface OnVideoDetailListLifecycleListener {
    fun onDestroy()
}
