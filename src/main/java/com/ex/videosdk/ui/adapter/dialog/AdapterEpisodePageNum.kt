/*
 * Renders page labels as a run of text cells joined by a vertical-bar separator, colouring the
 * selected label differently from the rest.
 */
package com.ex.videosdk.ui.adapter.dialog

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.EpisodeTypeBean
import com.ex.videosdk.databinding.EvsItemDialogSelectEpisodePageNumBinding
import com.ex.videosdk.ext.applyTextColor
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.view.setTextEx

class AdapterEpisodePageNum(data: MutableList<EpisodeTypeBean>) :
    BaseBindingAdapter<EvsItemDialogSelectEpisodePageNumBinding, EpisodeTypeBean>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsItemDialogSelectEpisodePageNumBinding>,
        position: Int,
        item: EpisodeTypeBean?
    ) {
        // Every cell except the last gets "   |   " appended. With three items, positions 0 and 1
        // show "title   |   " and position 2 shows only its title. The bare title, without the
        // separator, is passed to applyTextColor along with the chosen colour.
        holder.binding.tvPageNum.setTextEx(if (position != this.items.size - 1) "${item?.title}   |   " else item?.title.orEmpty())
            .applyTextColor(
                if (item?.isSelect == true) {
                    getResourcesColor(context, R.color.main_common_button_end_color)
                } else {
                    getResourcesColor(context, R.color.main_edit_text_hint_color)
                },
                item?.title.orEmpty()
            )
    }
}
