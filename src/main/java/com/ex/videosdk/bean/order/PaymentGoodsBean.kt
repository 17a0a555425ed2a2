package com.ex.videosdk.bean.order

/***
 * 支付商品
 */
data class PaymentGoodsBean(
    // 商品id
    val goodsId:Int = 0,
    // 商品标题
    val goodsTitle:String = "",
    // 商品类型
    val goodsType:Int = 1,
    // 商品价格
    val goodsPrice:Int = 0,
    // vip有效天数
    val vipValidDays:Int = 0,
    // 解锁集数
    val unlockEpisodeNum:Int = 0
)
