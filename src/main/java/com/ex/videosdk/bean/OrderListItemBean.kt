/*
 * Order list entry; all three fields default to zero or blank.
 */
package com.ex.videosdk.bean

data class OrderListItemBean(
    val id: Long = 0,
    val order_sn: String = "",
    val price: Float = 0f
)
