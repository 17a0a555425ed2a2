package com.ex.videosdk.domain.qce.open

/** The episode the user asked to share. */
open class VideoShareParams(
    val videoId: Int = 0,
    val episodeNo: Int = 0
)
