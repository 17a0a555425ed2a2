package com.pelmebex.shortplay.ui.widget

enum class PageOrder {
    /** 开始加载 */
    LOADING,

    /** 内容完成 */
    CONTENT,

    /** 无网络 */
    NONET,

    /** 无数据 */
    EMPTY,

    /** 加载失败 */
    ERROR,

    /** 还原为加载前状态 */
    DEFAULT,

    SUGGEST
}
