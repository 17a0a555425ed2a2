/*
 * Describes one menu by its id, name and guide text, plus its video entries.
 */
package com.ex.videosdk.bean

data class TvDetaiListlBean(
    val list: MutableList<DetailList> = mutableListOf(),//视频列表
    val nemu_id: Int = 0,
    val nemu_name: String = "",
    val guide_writing: String = "",
) : BaseListBean() {
    /**
     * Only is_favorites is a var, so an entry's favorite state can change in place.
     */
    data class DetailList(
        val video_id: Int = 0,
        var is_favorites: Int = 0,//是否收藏
        val video_title: String = "",//标题
        val logo_img: String = "",//封面图
        val video_total: String = "",//视频集数或时长
        val tag_list: MutableList<String> = mutableListOf(),//视频标签列表
        val introduce: String = "",//视频简介
    )
}
