package com.ex.videosdk.bean.order

/**
 * Amounts use two types here: paid_fee is a Float while refund_fee is an Int.
 */
data class OrderListItemBean(// 订单号
    val order_no: String = "",
    // 商品名称
    val goods_name: String = "",
    // 支付金额
    val paid_fee: Float = 0f,
    // 支付状态
    val pay_state: Int = 0,
    // 支付时间
    val pay_time: String = "",
    // 退款金额
    val refund_fee: Int = 0,)
