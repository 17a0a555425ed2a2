/*
 * Handles a loaded page of recommended videos. On a refresh that returned items, it first makes
 * the first item the app-wide selected video. It then publishes a LogHelper, built from the list
 * and the refresh flag, to liveDataRecommendList.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.bean.RecommendListBean
import model.LogHelper

/**
 * 推荐视频列表成功回调处理器。
 *
 * 1. 列表非空且是刷新 → selectRecommendVideoDetail = list[0]
 * 2. 更新 liveDataRecommendList：
 *    (true, "", isRefresh, 空列表?, 非空&&非刷新?, 空&&刷新?, list)
 *
 * @param isRefresh 是否为刷新操作
 */
class RecommendListHandler(
    private val isRefresh: Boolean,
    private val model: HomeVideoViewModel
) : (RecommendListBean) -> Unit {

    override fun invoke(data: RecommendListBean) {
        // The isNotEmpty check guards list[0], and an empty refresh leaves the previous selection
        // in place.
        if (data.list.isNotEmpty() && isRefresh) {
            SdkManager.appViewModel().selectRecommendVideoDetail.value = data.list[0]
        }
        // The three emptiness arguments work out as follows: false, false, false for a refresh
        // with 5 items; true, false, true for an empty refresh; false, true, false for a load-more
        // with 5 items.
        model.liveDataRecommendList.value = LogHelper(
            true,
            "",
            isRefresh,
            data.list.isEmpty(),
            data.list.isNotEmpty() && !isRefresh,
            data.list.isEmpty() && isRefresh,
            data.list
        )
    }
}
