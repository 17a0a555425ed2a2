/*
 * Builds a sectioned TV-series list in which each outer row shows a menu name, a "more" label and
 * a horizontal RecyclerView of that section's videos. Every bind creates a fresh AdapterTvItem
 * over the section's video_list and attaches it with a horizontal LinearLayoutManager. A tap on an
 * inner card reaches onVideoListClick with that card's bean and its index inside the section, not
 * the outer row position.
 */
package com.ex.videosdk.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.R
import adapter.setOnItemClickWithDebounce
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.databinding.EvsLayoutItemTvlistBinding
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ext.util.getResourcesString

/**
 * 电视剧列表
 */
class AdapterTv(data: List<TvListBean.Video?>, val onVideoListClick: (BaseListBean.BaseVideoBean, Int) -> Unit) :
    BaseBindingAdapter<EvsLayoutItemTvlistBinding, TvListBean.Video>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemTvlistBinding>,
        position: Int,
        item: TvListBean.Video?
    ) {
        // A null item or a null video_list gives an empty list, so the section's inner list shows
        // nothing instead of failing.
        var videoList = item?.video_list ?: arrayListOf()
        // The inner adapter is rebuilt on every bind, so a recycled row always shows this item's
        // videos and not the previous section's.
        val itemAdapter = AdapterTvItem(videoList)
        holder.binding.apply {
            tvItemTvListTitle.text = item?.menu_name
            tvItemTvListMore.text = context.getResourcesString(R.string.more)
            recItemTvList.init(
                LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                },
                itemAdapter
            )
        }
        // The lambda's position shadows the outer row position, so the third card in a section
        // reports 2, whatever the section's own row index is.
        itemAdapter.setOnItemClickWithDebounce { adapter, view, position ->
            // an empty bean stands in for a missing item
            onVideoListClick.invoke(
                (adapter.getItem(position) as BaseListBean.BaseVideoBean?) ?: BaseListBean.BaseVideoBean(),
                position
            )
        }

    }
}
