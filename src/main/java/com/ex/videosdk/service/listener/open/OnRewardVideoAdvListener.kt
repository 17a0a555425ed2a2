/*
 * The exposure, show, reward, close and error methods match those RewardAdapterBase calls on
 * RewardVideoAdvCallback. onUnlock adds the unlocked episode ids, which may be null.
 */
package com.ex.videosdk.service.listener.open

import com.ex.videosdk.service.Error

/** The host's listener of a reward video started through BCVideoSDK.startRewardVideo. */
interface OnRewardVideoAdvListener {
    fun onExposure(price: Int)
    fun onShow()
    fun onError(error: Error)
    fun onReward(map: Map<*, *>?, type: Int)
    fun onClose(type: Int)
    fun onUnlock(episodeList: List<String>?)
}
