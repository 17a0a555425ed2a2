package com.ex.videosdk.domain.qce.open

/** Which drama the detail screen opens, and at which episode (0: where the server says). */
data class VideoDetailParams(
    val video_id: Int = 0,
    val last_episode_no: Int = 0
)
