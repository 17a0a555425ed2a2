/*
 * Binds each followed-show entry of a BaseVideoBean list into an EvsLayoutItemChasingBinding row,
 * showing the cover image, title, total episode count and the last episode reached. The item may
 * be null, so every read goes through a safe call, and a null item still binds by handing null to
 * each setter and format argument.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.databinding.EvsLayoutItemChasingBinding
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.util.getResourcesString

/**
 * 追剧列表
 */
class AdapterChasing(data: List<BaseListBean.BaseVideoBean?>) :
    BaseBindingAdapter<EvsLayoutItemChasingBinding, BaseListBean.BaseVideoBean>(data) {


    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemChasingBinding>,
        position: Int,
        item: BaseListBean.BaseVideoBean?
    ) {
        holder.binding.apply {
            ivItemCasingImg.load(item?.logo_img)
            tvItemCasingTitle.text = item?.video_title
            // The localized complete_set_episode pattern is filled with video_total, the same
            // pattern and field that AdapterTvDetail and AdapterTvItem use for their episode
            // counts.
            tvItemCasingNum.text =
                String.format(
                    context.getResourcesString(R.string.complete_set_episode),
                    item?.video_total
                )
            // The watch_episode pattern is filled with last_episode_no instead of the total.
            tvItemCasingViewedNum.text =
                String.format(
                    context.getResourcesString(R.string.watch_episode),
                    item?.last_episode_no
                )
        }
    }
}
