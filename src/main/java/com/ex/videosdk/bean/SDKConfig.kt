package com.ex.videosdk.bean

import com.ex.videosdk.BCVideoSDK

/**
 * Every constructor call that omits default_play_rate reads BCVideoSDK.instance.language at
 * that moment, so the SDK instance must exist before an SDKConfig is built. mediumAdPlatformMap is
 * a separate field and is never filled from mediums here.
 */
data class SDKConfig(
    val launch_type: Int = 0,                   // 开屏模式
    val is_flow_placement: Int = 0,             // 是否启用信息流广告位
    val is_banner_placement: Int = 0,           // 是否启用Banner广告位
    val motivation_placement_id: String = "",   // 激励广告位
    val motivation_ad_type: MutableList<Int>? = mutableListOf(),     // 激励广告类型
    val motivation_unlock_num: Int? = 1,        // 观看视频获得VIP解锁个数
    val is_access_ylh:Int = 0,                  // 优量汇 SDK
    val flags:Int? = 0,
    val license_url: String = "",
    val license_key: String = "",
    val protected_adaptive: String = "",
    val play_ad_gap: Int = 0,                   // 播放广告间隔
    val recommend_ad_gap: Int = 0,              // 推荐广告间隔
    val payment_agreement_title: String = "付费协议",
    val member_agreement_title: String = "会员协议",
    val payment_agreement: String = "",
    val member_agreement: String = "",
    val mediums:MutableList<SDKConfigMedium> ? = ArrayList(),       // 可跳转的渠道
    val mediumAdPlatformMap: MutableMap<Int, SDKConfigMedium> = mutableMapOf(),       // 渠道ID - 渠道信息
    val default_play_rate: Float = BCVideoSDK.instance.language    // 在线播放默认倍速
)
