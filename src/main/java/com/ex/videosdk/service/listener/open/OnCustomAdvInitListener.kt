/*
 * Has no failure method, so the host can only report success.
 */
package com.ex.videosdk.service.listener.open

/** Told by the host when its ad platform is ready. */
interface OnCustomAdvInitListener {
    fun onSuccess()
}
