/*
 * Payment creation result; both nested parts are nullable and default to null.
 */
package com.ex.videosdk.bean.order

/**
 *  order_no: 我方订单号 和 pay_order_no:第三方订单号
 */
data class CreatePayBean(
    val orderInfo: OrderInfo? = null,
    val paymentInfo: PaymentInfo? = null
) {

    /**
     * Only order_no is mutable here.
     */
    data class OrderInfo(
        var order_no: String = "",
        val pay_order_no: String = ""
    )

    data class PaymentInfo(
        val body: String? = ""
    )
}
