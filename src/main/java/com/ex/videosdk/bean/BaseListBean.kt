/*
 * Holds the paging counters shared by list responses. Their setters are private, so code outside
 * this class can only read them.
 */
package com.ex.videosdk.bean

open class BaseListBean {
    var page = 0
        private set
    var page_size = 0
        private set
    var pages = 0
        private set
    var total = 0
        private set

    /**
     * Nested video summary; every field defaults to a blank or zero value.
     */
    class BaseVideoBean(
        val logo_img: String = "",
        val video_id: Int = 0,
        val video_title: String = "",
        val last_episode_no: String = "",
        val video_total: String = ""
    )
}
