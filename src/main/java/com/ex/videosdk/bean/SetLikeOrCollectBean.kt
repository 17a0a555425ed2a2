/*
 * Carries the favorite and like flags; neither field has a default.
 */
package com.ex.videosdk.bean

data class SetLikeOrCollectBean(
    val is_favorites: Int,//是否收藏
    val is_like: Int//是否喜欢
)
