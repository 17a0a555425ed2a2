package com.ex.videosdk.bean.order

/**
 * 下单 bean
 */
data class CreateBean(
    val order_no: String = ""
)
