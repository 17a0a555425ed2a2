package com.ex.videosdk.ext.view.texttag

/**
 * @Description: 标签类型 TEXT,IMAGE,TEXT_IMAGE,URL
 */
enum class Type {
    /**
     * TagItemViewEx handles only TEXT, IMAGE and TEXT_IMAGE. URL makes setConfig throw.
     */
    TEXT, IMAGE, TEXT_IMAGE, URL
}
