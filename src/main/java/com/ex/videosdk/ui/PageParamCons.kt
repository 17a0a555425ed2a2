package com.ex.videosdk.ui

object PageParamCons {

    const val MENU_ID = "menuId"

    const val VIDEODETAIL = "videoDetail"

    const val VIDEO_INFO = "VideoId"

    //是否来自推荐页
    const val ISFROMRECOMMEND = "isFromRecommend"

    //推荐页位置
    const val RECOMMENDPOSITION = "recommendPosition"

    //广告位置
    const val ADVPOSITION = "advPosition"

    //默认选中的tab item
    const val DEFAULT_SELECT_TAB = "defaultSelectTab"

    /**
     * The constructor value is not kept as a property, so only the ordinal can be read.
     */
    enum class VideoAdType(value: Int) {
        VIDEO(0),//视频
        ADV(1) //广告
    }

    /**
     * Callers use ordinal as the home pager's index: Chasing is 0, TV is 1 and Recommend is 2. The
     * order of entries therefore fixes these numbers.
     */
    enum class HomeTab(value: Int) {
        Chasing(2),//追剧
        TV(1),//爆款
        Recommend(0);//推荐
    }
}
