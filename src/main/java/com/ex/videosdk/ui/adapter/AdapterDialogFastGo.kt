/*
 * Binds the playback-rate choices of a selection dialog, one SelectFastGoBean per row. Each row
 * shows the rate with an X suffix and takes one of two looks from isSelect: white text on
 * bg_change_color_10dp, or black text on bg_corners_10dp_textgary. The adapter only reads isSelect
 * at bind time, so changing the selection needs the beans updated and the rows rebound.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.SelectFastGoBean
import com.ex.videosdk.databinding.EvsLayoutItemFastGoBinding
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.util.getResourcesDra

/**
 * 倍数选择列表
 */
class AdapterDialogFastGo(data: List<SelectFastGoBean>) :
    BaseBindingAdapter<EvsLayoutItemFastGoBinding, SelectFastGoBean>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemFastGoBinding>,
        position: Int,
        item: SelectFastGoBean?
    ) {
        holder.binding.apply {
            // A rate of 1.5 shows as "1.5X", and a null item shows "nullX" because a string
            // template prints null literally.
            tvFastGo.setTextEx("${item?.rate}X")
            // Comparing with true treats a null item or a null flag as unselected, so it takes the
            // else branch.
            if (item?.isSelect == true) {
                // Both branches set the text color and the background, so a recycled row never
                // keeps the look of the row it showed before.
                tvFastGo.setTextColor(context.getResourcesColor(R.color.white))
                tvFastGo.background = context.getResourcesDra(R.drawable.bg_change_color_10dp)
            } else {
                tvFastGo.setTextColor(context.getResourcesColor(R.color.black))
                tvFastGo.background =
                    context.getResourcesDra(R.drawable.bg_corners_10dp_textgary)
            }
        }
    }
}
