/*
 * Recommendation list response that adds VideoDetailBean items to the inherited paging counters.
 */
package com.ex.videosdk.bean

data class RecommendListBean(
    val list: List<VideoDetailBean> = arrayListOf()
) : BaseListBean()
