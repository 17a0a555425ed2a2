/*
 * Binds goods rows in a payment dialog: price, two description texts, an optional label and a
 * background showing the row's state. A disabled item (disabled == 1) takes the disabled
 * background and never shows the selected mark, even if it is also marked default.
 */
package com.ex.videosdk.ui.adapter.dialog

import android.text.TextUtils
import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.databinding.EvsItemDialogSelectPaymentGoodsBinding
import com.ex.videosdk.ext.util.getResourcesDra
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.visible

class AdapterPayGoods(val data: MutableList<GoodsListBean>) :
    BaseBindingAdapter<EvsItemDialogSelectPaymentGoodsBinding, GoodsListBean>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsItemDialogSelectPaymentGoodsBinding>,
        position: Int,
        item: GoodsListBean?
    ) {
        holder.binding.apply {
            // A null item writes nothing, leaving the holder's views as they were last bound.
            item?.let {
                // The price is stored in hundredths and divided as a float. For example, 1999
                // becomes "19.99" and 500 becomes "5.0".
                tvPrice.text = String.format("%s", it.goods_price.toFloat() / 100)

                tvPreDescribe.text = it.describe_text

                tvDescribe.text = it.goods_title

                // TextUtils.isEmpty is true for both null and "", so either case hides the label.
                // Otherwise only the label's text is set.
                if (TextUtils.isEmpty(it.special_text)) {
                    btnLabel.invisible()
                } else {
                    btnLabel.text = it.special_text
                }

                // Three background states: disabled, default (preselected, with the selected mark
                // shown) and plain. The disabled check runs first, so it takes priority over
                // default.
                if (it.disabled == 1) {
                    tvPaymentGoodsSelected.invisible()
                    root.background =
                        getResourcesDra(context, R.drawable.bg_payment_goods_disable_color)
                } else {
                    if (it.default == 1) {
                        tvPaymentGoodsSelected.visible()
                        root.background =
                            getResourcesDra(context, R.drawable.bg_payment_goods_selected_color)
                    } else {
                        tvPaymentGoodsSelected.invisible()
                        root.background =
                            getResourcesDra(context, R.drawable.bg_payment_goods_color)
                    }
                }
            }

        }
    }
}
