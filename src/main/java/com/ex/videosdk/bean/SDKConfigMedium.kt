/*
 * Holds one channel's ad placement IDs and its aggregation platform code, with every field
 * defaulting to an empty string or zero.
 */
package com.ex.videosdk.bean

data class SDKConfigMedium(
    val medium_id: String = "",                 // 渠道ID
    val recommend_placement_id: String = "",    // 每个渠道推荐位ID
    val play_placement_id: String = "",         // 播放界面广告位ID
    val play_b_placement_id: String = "",       // 播放界面2广告位ID
    val motivation_placement_id: String = "",   // 激励广告位ID
    val ad_platform: Int = 0                    // 广告聚合平台
)
