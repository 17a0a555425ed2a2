package com.ex.videosdk.bean.order

/**
 * Unlocked episodes are Ints here but Strings in CheckTaskBean; convert before comparing.
 */
data class CheckBean(
    val pay_state: Int = 0, // 0待支付 1待确认 2已关闭 3支付成功
    val goods_type: Int = 0, // 商品类型：1 单集解锁 2全集解锁
    val episode_no_list: MutableList<Int>? = mutableListOf() //解锁成功的集数
)
