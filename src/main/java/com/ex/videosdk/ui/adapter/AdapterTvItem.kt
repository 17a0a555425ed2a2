/*
 * Binds one card of the horizontal video strip that AdapterTv nests inside each section row,
 * showing its title, total episode count and cover image. No click handling is set here; AdapterTv
 * attaches it after it creates this adapter.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.databinding.EvsLayoutItemItemTvlistBinding
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.util.getResourcesString

/**
 * 电视剧item列表
 */
class AdapterTvItem(data: List<BaseListBean.BaseVideoBean?>) :
    BaseBindingAdapter<EvsLayoutItemItemTvlistBinding, BaseListBean.BaseVideoBean>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemItemTvlistBinding>,
        position: Int,
        item: BaseListBean.BaseVideoBean?
    ) {
        holder.binding.apply {
            tvItemItemTvTitle.text = item?.video_title
            // The episode count uses the same complete_set_episode pattern and video_total field
            // as AdapterChasing and AdapterTvDetail, so the three lists word it alike.
            tvItemItemTvNum.text =
                String.format(
                    context.getResourcesString(R.string.complete_set_episode),
                    item?.video_total
                )
            ivItemItemTvImg.load(item?.logo_img)
        }
    }
}
