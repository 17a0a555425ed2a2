/*
 * Wraps a goods-list success lambda so it can be passed as a callable object, forwarding each list
 * unchanged, even an empty one.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.GoodsListBean

/**
 * 商品列表成功回调转发器：直接将数据透传给外部 success 回调。
 *
 * @param success 透传的成功回调
 */
class GoodsListSuccessForwarder(
    private val success: (List<GoodsListBean>) -> Unit
) : (List<GoodsListBean>) -> Unit {
    override fun invoke(data: List<GoodsListBean>) {
        success(data)
    }
}
