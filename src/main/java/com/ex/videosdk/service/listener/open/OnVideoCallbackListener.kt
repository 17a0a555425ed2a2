/*
 * Start, end, pause and resume come with parameter objects. onPlayProgress instead passes raw
 * values: playType, then the position, duration and playable amount as Longs. onShare also
 * receives the current Activity, and the like and collect callbacks report the new state.
 */
package com.ex.videosdk.service.listener.open

import android.app.Activity
import com.ex.videosdk.domain.qce.open.VideoEndParams
import com.ex.videosdk.domain.qce.open.VideoShareParams
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.domain.qce.open.VideoStateParams

/**
 * The host's view of playback (page 1 = recommend feed, 2 = detail). onCollectChangeEvent returns true when the
 * host shows the change itself (the SDK then shows no toast).
 */
interface OnVideoCallbackListener {
    fun onStart(params: VideoStartParams)
    fun onEnd(params: VideoEndParams)
    fun onPlayPause(params: VideoStateParams)
    fun onPlayResume(params: VideoStateParams)
    fun onPlayProgress(playType: Int, currentPosition: Long, duration: Long, playable: Long)
    fun onShare(activity: Activity, params: VideoShareParams)
    fun onLikeChangeEvent(isLike: Boolean)
    fun onCollectChangeEvent(isCollect: Boolean): Boolean
}
