/*
 * Binds the episode-detail rows of a TV series: cover, title, total episodes, tags, introduction,
 * a fixed "watch now" label with a play icon, and a follow label. The follow label comes from
 * is_favorites. A value of exactly 0 shows the chase text in black with a 20×20 add icon. Any
 * other value, and also a null item or field, shows chased_after in main_header_login_color with
 * sizes and icon all 0.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.databinding.EvsLayoutItemTvDetailBinding
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.setDrawable
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.util.getResourcesString

/**
 * 电视剧剧集列表
 */
class AdapterTvDetail(data: List<TvDetaiListlBean.DetailList?>) :
    BaseBindingAdapter<EvsLayoutItemTvDetailBinding, TvDetaiListlBean.DetailList>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemTvDetailBinding>,
        position: Int,
        item: TvDetaiListlBean.DetailList?
    ) {
        holder.binding.apply {
            ivItemTvDetailImg.load(item?.logo_img)
            tvItemTvDetailTitle.text = item?.video_title
            tvItemTvDetailNum.text =
                String.format(
                    context.getResourcesString(R.string.complete_set_episode),
                    item?.video_total
                )
            // joinToString uses a ", " separator by default, and replacing the commas leaves two
            // spaces between tags: ["a","b"] gives "a, b" and then "a  b". A comma inside a tag
            // also turns into a space.
            tvItemTvDetailTag.text = item?.tag_list?.joinToString {it}?.replace(",", " ")
            tvItemTvDetailIntroduce.text = item?.introduce
            // setDrawable is chained on the value that setTextEx returns and is passed 15, 15, 0
            // and icon_play_black.
            tvItemTvDetailWatched.setTextEx(context.getResourcesString(R.string.watch_now))
                .setDrawable(15, 15, 0, R.mipmap.icon_play_black)
            // chasing is true only when is_favorites equals 0. A null item gives null == 0, which
            // is false, so it shows the followed state.
            var chasing = item?.is_favorites == 0
            // Each branch sets the text, the drawable and the color, so a recycled row never keeps
            // the other state's icon or color.
            tvItemTvDetailChasing.setTextEx(context.getResourcesString(if (chasing) R.string.chase else R.string.chased_after)
            ).setDrawable(
                if (chasing) 20 else 0,
                if (chasing) 20 else 0,
                0,
                if (chasing) R.mipmap.icon_add_list else 0
            ).setTextColor(if (chasing) context.getResourcesColor(R.color.black) else context.getResourcesColor(R.color.main_header_login_color))
        }
    }
}
