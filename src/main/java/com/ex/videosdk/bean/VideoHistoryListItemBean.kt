/*
 * Describes one watch-history row; video_total is an Int here, unlike the String in
 * TvDetaiListlBean.DetailList.
 */
package com.ex.videosdk.bean

data class VideoHistoryListItemBean(
    val video_id: Int = 0,
    val video_title: String = "",//视频标题
    val logo_img: String = "", //视频封面图
    val video_total: Int = 0,
    val episode_no: String = "",//播放的剧集序号
    val last_play_time: String = "",
)
