/*
 * Data class carrying a single search_name string, empty by default.
 */
package com.ex.videosdk.bean.video

data class VideoHistoryBean(
    val search_name:String = "",
)
