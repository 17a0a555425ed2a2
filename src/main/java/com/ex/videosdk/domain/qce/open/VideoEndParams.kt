package com.ex.videosdk.domain.qce.open

/**
 *  description: 视频播放完成事件
 */
open class VideoEndParams(
    val page: Int = 0,
    val videoId: Int? = 0,
    val videoTitle: String? = "",
    val recommendMaterialId: Int? = 0,
    val episodeNo: String? = "",
    val isLock: Int? = 0
)
