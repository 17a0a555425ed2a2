/*
 * Chasing list response: inherits the paging counters and adds video summaries, empty by default.
 */
package com.ex.videosdk.bean

data class ChasingListBean(
    val list: List<BaseListBean.BaseVideoBean> = arrayListOf()
) : BaseListBean()
