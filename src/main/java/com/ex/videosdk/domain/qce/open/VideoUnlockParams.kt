package com.ex.videosdk.domain.qce.open

/**
 *  description: 视频解锁交互
 */
open class VideoUnlockParams(
    val videoId: Int? = 0,
    val videoTitle: String? = "",
    val episodeNoList: MutableList<String> = mutableListOf(),
    val unlockType: Int? = 1,
    val ecpm: Int? = 0
)
