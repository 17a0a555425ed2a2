package com.ex.videosdk.bean

/**
 * Episode numbers are kept as strings here, so compare them numerically only after parsing; blank
 * means unset.
 */
data class VideoUnlockListItemBean(
    val video_id: Int = 0, // 视频id
    val video_title: String = "", // 视频标题
    val logo_img: String = "", // 视频封面
    val video_total: Int = 0, // 视频总集数
    val episode_no: String = "", // 视频第几集
    val max_unlock_episode_no: String = "", // 已解锁的最大集数
    val last_play_time: String = "" // 视频最后播放时间
)
