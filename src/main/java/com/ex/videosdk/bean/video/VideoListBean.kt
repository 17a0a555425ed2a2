package com.ex.videosdk.bean.video

/**
 * 视频列表 Bean
 *
 */


data class VideoListBean(
    val video_id: Int = 0, // 视频id
    val video_title: String = "", // 视频标题
    val logo_img: String = "", // 视频封面图
    val video_total: String = "", // 总集数
    val tag_list: List<String>? = arrayListOf(), // 标签列表
    val performer: String = "", // 主演
    val introduce: String = "", // 视频介绍
    val is_new_video: Int = 0, // 是否是最新视频
)
