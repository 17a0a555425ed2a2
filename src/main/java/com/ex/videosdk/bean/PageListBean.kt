/*
 * Generic paging response whose counters come from the constructor, unlike BaseListBean's private
 * setters.
 */
package com.ex.videosdk.bean

open class PageListBean<T>(
    val page: Int = 0,
    val page_size: Int = 0,
    val pages: Int = 0,
    val total: Int = 0,
    val list: List<T> = arrayListOf()
)
