/*
 * Two listener contracts the SDK's players call into. One carries playback progress and state
 * changes; the other carries taps on the player's controls, and most of those pass along the
 * episode's VideoDetailBean. Every method has an empty default body, so a page implements the
 * interface and overrides only the events it handles.
 */
package com.ex.videosdk.ui.view.videoplayer

import com.ex.videosdk.bean.VideoDetailBean

/** What the SDK's players tell their pages. */
interface PlayerCallbacks {
    /** Playback: progress (seconds), begin, prepared, loading, end, retry after an error, and the state changes. */
    interface VideoPlayerCallback {
        fun onPlayProgress(currentPosition: Long, duration: Long, playable: Long) {}
        fun onPlayEvtEnd() {}
        fun onPlayBegin(eventMsg: String?) {}
        fun onPlayPrepare() {}
        fun onPlayLoading() {}
        fun onReTry() {}
        fun onPauseClick() {}
        fun onPlayClick() {}
        fun onPlayInit() {}
        fun onPlayPause() {}
        fun onPlayResume() {}
        fun onPlayStop() {}
    }

    /** Taps on the player's controls. */
    interface VideoClickCallback {
        /**
         * Navigation, rate, VIP, task and extra taps carry no video, unlike the other control
         * taps.
         */
        fun onNavigateClick() {}
        fun onFollowClick(videoInfo: VideoDetailBean) {}
        fun onCollectClick(videoInfo: VideoDetailBean) {}
        fun onLikeClick(videoInfo: VideoDetailBean) {}
        fun onShareClick(videoInfo: VideoDetailBean) {}
        fun onViewAllClick(videoInfo: VideoDetailBean) {}
        fun onDetailClick(videoInfo: VideoDetailBean) {}
        fun onRateClick() {}
        fun onOpenVipClick() {}
        fun onDoTaskClick() {}
        fun onExtraClick() {}
    }
}
