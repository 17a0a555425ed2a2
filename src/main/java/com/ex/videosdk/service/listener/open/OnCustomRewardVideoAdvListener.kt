/*
 * onLoaded carries the eCPM, and onError carries a numeric code and a message rather than an
 * exception.
 */
package com.ex.videosdk.service.listener.open

/** The host's reward video events, in the order they happen. */
interface OnCustomRewardVideoAdvListener {
    fun onLoaded(ecpm: Int)
    fun onShow()
    fun onClick()
    fun onReward(info: Map<String, Any>)
    fun onClose()
    fun onError(code: Int, msg: String)
}
