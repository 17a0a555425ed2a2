/*
 * Binds order rows that show the goods name, the order number and a payment status line. A null
 * item skips the whole let block and leaves the views untouched, so a recycled holder would keep
 * the previous order's text.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.order.OrderListItemBean
import com.ex.videosdk.databinding.EvsLayoutItemOrderListBinding

/**
 * 订单列表
 */
class OrderListAdapter(data: List<OrderListItemBean>) :
    BaseBindingAdapter<EvsLayoutItemOrderListBinding, OrderListItemBean>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemOrderListBinding>,
        position: Int,
        item: OrderListItemBean?
    ) {
        holder.binding.apply {
            item?.let {
                tvOrderGoodsName.text = it.goods_name
                tvOrderNo.text = it.order_no
                // A pay_state of 1 builds 已支付, then ¥ with paid_fee, then pay_time, all separated
                // by spaces. Any other value, including 0, shows just 未支付.
                tvOrderState.text = if (it.pay_state == 1) "已支付 ¥${it.paid_fee} ${it.pay_time}" else "未支付"
            }
        }
    }
}
