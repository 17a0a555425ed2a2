package com.ex.videosdk.ui.viewmodel

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.SDKConfigMedium
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ext.*
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.PageParamCons
import com.tencent.rtmp.TXLiveBase
import com.talledor.common.livedata.EventLiveData
import api.ApiProvider

class AppViewModel : BaseViewModel() {
    var isTxVideoInit = false

    //token
    var token = EventLiveData<String>()

    //配置
    var config = EventLiveData<SDKConfig>()

    //用户的vip状态    0为非vip，1为vip
    var userType = EventLiveData<Int>()

    //首页高度
    var homeHeadHeight = EventLiveData<Int>()

    //正在点击详情界面中的剧集
    val selectVideoDetail = EventLiveData<VideoDetailBean>()

    //正在点击详情界面中的第几集
    var episodeNoNum = EventLiveData<Int>()

    //正在点击推荐界面中的剧集
    val selectRecommendVideoDetail = EventLiveData<VideoDetailBean>()

    //首页当前显示的fragment
    var homeCurrentFragment: PageParamCons.HomeTab = PageParamCons.HomeTab.Recommend

    //视频详情页获取视频是否执行完毕
    val videoIsStop = EventLiveData<Int>()

    //记录剧目下已解锁的剧集
    val unlockedVideoMap = mutableMapOf<Int, Map<String, Int>>()

    //视频状态改变
    var videoStatusChangeEvent = EventLiveData<Int>()


    /**
     * Acts as a change counter: null starts it at 1, otherwise it increments so every call posts a
     * new value to observers.
     */
    fun changeVideoStatus() {
        if (SdkManager.appViewModel().videoStatusChangeEvent.value == null) {
            SdkManager.appViewModel().videoStatusChangeEvent.value = 1
        } else {
            SdkManager.appViewModel().videoStatusChangeEvent.value = SdkManager.appViewModel().videoStatusChangeEvent.value!! + 1
        }
    }

    /**
     * Despite its name, needUnlock is true when the episode may be played: non-zero userType
     * always passes; userType 0 passes only if this videoId has the episode or the "-1" key
     * recorded.
     */
    fun checkEpisodeLocalIsUnLock(userType: Int, videoId: Int, episodeNo: String): Boolean {
        val needUnlock = if (userType == 0) {
            if (SdkManager.appViewModel().unlockedVideoMap.containsKey(videoId)) {
                if (SdkManager.appViewModel().unlockedVideoMap[videoId]!!.containsKey(episodeNo) ||
                    SdkManager.appViewModel().unlockedVideoMap[videoId]!!.containsKey("-1")
                ) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            true
        }
        return needUnlock
    }

    fun initAppObserver(viewLifecycleOwner: LifecycleOwner, context: Context, success: () -> Unit) {
        config.observe(viewLifecycleOwner) {
            // The map built here is local and discarded; the condition needs a non-empty token and
            // motivation_ad_type.
            if (token.value?.length ?: 0 > 0
                && config.value?.motivation_ad_type?.size ?: 0 > 0
            ) {
                val map = mutableMapOf<Int, SDKConfigMedium>()
                config.value!!.mediums?.forEach { medium ->
                    map[medium.ad_platform] = medium
                }
            }
            // Once isTxVideoInit is set the licence is not applied again and success runs at once;
            // otherwise success is left to the licence listener.
            if (isTxVideoInit) {//如果腾讯云视频播放器已经初始化过了，直接地证成功后的执行逻辑
                success.invoke()
            } else {
                TXLiveBase.getInstance().setLicence(BCVideoSDK.instance.application, it.license_url, it.license_key)
            }
            Log.i("VideoPlayer", "license_url: ${it.license_url}")
            //监听视频License
            TXLiveBase.setListener(PlayerLicenseListener(this, success, context))
            TXLiveBase.updateNetworkTime()
        }
    }

    /**
     * Indexes mediums by ad_platform; a later medium with the same platform overwrites the earlier
     * one.
     */
    fun initConfig(sdKConfig: SDKConfig) {
        sdKConfig.mediums?.forEach {
            sdKConfig.mediumAdPlatformMap[it.ad_platform] = it
        }
    }

    //登录
    fun loginSDK(callback: OnApiCallbackListener<TokenBean>) {
        var params = mutableMapOf<String, String>()
        params["app_id"] = BCVideoSDK.instance.appId
        params["package_name"] = BCVideoSDK.instance.packageName
        params["timestamp"] = BCVideoSDK.instance.timesTamp.toString()
        params["sign"] = BCVideoSDK.instance.sign
        params["user_id"] = BCVideoSDK.instance.userId
        // "1" is the fixed os value sent with every login.
        params["os"] = "1"
        params["model"] = Build.MODEL
        params["manufacturer"] = Build.MANUFACTURER
        params["product"] = Build.PRODUCT
        // On success the token is stored before the caller is notified, so the callback already
        // sees the new token.
        launchGo({
            ApiProvider.api.login(toJson(params))
        }, {
            token.value = it.token
            callback.onSuccess(it)
        }, {
            callback.onError(it)
        }, false, false)
    }
}
