package com.ex.videosdk.bean.video

/**
 * 视频列表页 Bean
 *
 */

data class VideoListPageBean(
    val list: MutableList<VideoListBean> = mutableListOf(),
)
