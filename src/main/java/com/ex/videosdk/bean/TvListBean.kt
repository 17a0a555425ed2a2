/*
 * Groups videos by menu, each menu holding a list of BaseListBean.BaseVideoBean items.
 */
package com.ex.videosdk.bean

data class TvListBean(
    val list: MutableList<Video> = mutableListOf(),//视频列表
) : BaseListBean() {
    data class Video(
        val menu_id: Int = 0,
        val menu_name: String = "",//标题
        val video_list: MutableList<BaseListBean.BaseVideoBean> = mutableListOf(),//视频列表
    )
}
