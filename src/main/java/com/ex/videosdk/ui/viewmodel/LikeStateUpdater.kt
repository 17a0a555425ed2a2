/*
 * Applies the result of a like or favourite request to HomeVideoViewModel. The actionType fixed at
 * construction selects which bean flag feeds setLike. It also selects which change-event counter
 * is raised by one, so observers can tell that an update happened.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.SetLikeOrCollectBean

/**
 * 点赞/收藏状态更新回调。
 *
 * - actionType="1" → setLike(is_like == 1)，liveDataSetLikeChangeEvent + 1
 * - actionType="2" → setLike(is_favorites == 1)，liveDataSetCollectChangeEvent + 1
 * - actionType="4" → 同 "1"
 *
 * 事件计数为空时置为 1。
 *
 * @param actionType "1"/"2"/"4"
 */
class LikeStateUpdater(
    private val actionType: String,
    private val model: HomeVideoViewModel
) : (SetLikeOrCollectBean) -> Unit {

    override fun invoke(setLikeOrCollectBean: SetLikeOrCollectBean) {
        // Any actionType other than "1", "2" or "4" matches no branch and changes nothing.
        when (actionType) {
            "1" -> {
                model.setLike(setLikeOrCollectBean.is_like == 1)
                val like = model.liveDataSetLikeChangeEvent
                // Each response raises the count by one, for example from 3 to 4, so successive
                // updates always produce a different value.
                like.value = (like.value ?: 0) + 1
            }
            "2" -> {
                // The favourite flag is also applied through setLike, so for "2" the model's like
                // state is taken from is_favorites.
                model.setLike(setLikeOrCollectBean.is_favorites == 1)
                val collect = model.liveDataSetCollectChangeEvent
                collect.value = (collect.value ?: 0) + 1
            }
            "4" -> {
                model.setLike(setLikeOrCollectBean.is_like == 1)
                val like = model.liveDataSetLikeChangeEvent
                like.value = (like.value ?: 0) + 1
            }
        }
    }
}
