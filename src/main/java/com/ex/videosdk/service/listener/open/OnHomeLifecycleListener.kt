/*
 * A single callback with no arguments; the host gets no reference to the screen.
 */
package com.ex.videosdk.service.listener.open

/** Told when the SDK's home screen is destroyed. */
interface OnHomeLifecycleListener {
    fun onDestroy()
}
