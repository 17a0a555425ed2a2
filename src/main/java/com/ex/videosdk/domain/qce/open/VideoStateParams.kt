/*
 * Plain event payload of page, video and episode fields, each defaulting to zero or empty.
 */
package com.ex.videosdk.domain.qce.open

open class VideoStateParams(
    val page: Int = 0,
    val videoId: Int? = 0,
    val episodeNo: String? = "",
    val videoTitle: String? = "",
    val recommendMaterialId: Int? = 0,
    val isLock: Int? = 0
)
