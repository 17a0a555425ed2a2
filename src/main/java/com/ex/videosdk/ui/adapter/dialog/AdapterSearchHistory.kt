/*
 * Shows each past search term as a row by writing search_name into the row's text view.
 */
package com.ex.videosdk.ui.adapter.dialog

import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.video.VideoHistoryBean
import com.ex.videosdk.databinding.EvsItemVideoSearchHistoryBinding

class AdapterSearchHistory(val data: MutableList<VideoHistoryBean>) :
    BaseBindingAdapter<EvsItemVideoSearchHistoryBinding, VideoHistoryBean>(data) {


    override fun onBindViewHolder(
        holder: VBViewHolder<EvsItemVideoSearchHistoryBinding>,
        position: Int,
        item: VideoHistoryBean?
    ) {
        holder.binding.apply {
            // A null item writes nothing and leaves the previously bound text in place.
            item?.let {
                tvHistoryData.text = it.search_name
            }
        }
    }


}
