/*
 * Holds state shared by the video UI: the current video detail, flags for ad initialization, and
 * one-shot events for recommended or detail video play end, chasing clicks and collect status.
 */
package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.VideoDetailBean
import com.talledor.common.livedata.EventLiveData

class EventViewModel : BaseViewModel() {
    /**
     * Created with no value, so observers receive nothing until a detail is first set.
     */
    val currentVideoDetailInfo: MutableLiveData<VideoDetailBean> = MutableLiveData()
    var unionAdvInitSuccess = false

    /**
     * 联盟广告初始化标识位
     */
    var advInitFlag = 0


    /**
     * 推荐视频播放完成事件
     */
    val recommendVideoIsPlayEnd: EventLiveData<Boolean> = EventLiveData()

    /**
     * 推荐视频播放完成记录
     */
    var recommendVideoIsPlayEndMap = mutableSetOf<String>()

    /**
     * 详情视频播放完成事件
     */
    val detailVideoIsPlayEnd: EventLiveData<Boolean> = EventLiveData()

    /**
     * 追剧点击
     */
    var chasingEmptyClick: EventLiveData<Boolean> = EventLiveData()

    /**
     * 视频列表视频详情收藏状态
     */
    val videoDetailCollect: EventLiveData<Boolean> = EventLiveData()
}
