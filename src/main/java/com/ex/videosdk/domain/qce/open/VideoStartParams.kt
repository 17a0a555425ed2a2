package com.ex.videosdk.domain.qce.open

/**
 *  description: 视频开始播放事件
 */
open class VideoStartParams(
    val page: Int = 0,
    val videoId: Int? = 0,
    val videoTitle: String? = "",
    val recommendMaterialId: Int? = 0,
    val episodeNo: String? = "",
    val isLock: Int? = 0,
    val isAdv: Boolean? = false
)
