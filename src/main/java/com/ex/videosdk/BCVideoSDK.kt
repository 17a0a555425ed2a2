package com.ex.videosdk

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.order.PaymentGoodsBean
import com.ex.videosdk.domain.dto.BCVideoSdkConfig
import com.ex.videosdk.domain.dto.BCVideoSdkData
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.service.impl.RewardVideoAdvService
import com.ex.videosdk.service.listener.open.OnApplicationListener
import com.ex.videosdk.service.listener.open.OnCustomAdvListener
import com.ex.videosdk.service.listener.open.OnHomeLifecycleListener
import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener
import com.ex.videosdk.service.listener.open.OnVideoCallbackListener
import com.ex.videosdk.service.listener.open.OnVideoDetailListLifecycleListener
import com.ex.videosdk.ui.BCHomeFragment
import com.ex.videosdk.ui.BCHomeVideoActivity
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.activity.TvDetailListActivity
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity
import com.ex.videosdk.ui.fragment.ChasingFragment
import com.ex.videosdk.ui.fragment.RecommendNewFragment
import com.ex.videosdk.ui.fragment.TvListFragment
import com.ex.videosdk.util.ActivityNavigator
import com.talledor.common.util.toJson
import env.EnvConfig
import logger.AppLogger
import support.LanguageManager

/**
 * Entry point of the SDK; the only instance is the lazily created one in the companion object,
 * since the constructor is private.
 */
class BCVideoSDK private constructor() {
    interface ApplicationListener {
        val appViewModelProvider: ViewModelProvider?
    }

    interface PaymentListener {
        fun doPayment(orderNo: String, goodsInfo: PaymentGoodsBean?, activity: Activity?)
    }

    interface PaymentCallback {
        /**
         * 完成支付，订单支付成功，需要支付验证
         *
         * @param orderSn 订单号
         */
        fun doPaymentSuccess(orderSn: String)

        /**
         * 支付取消，取消订单
         */
        fun doCancelPayment()
    }

    internal var application: Application? = null
    internal var applicationListener: ApplicationListener? = null
    internal var paymentListener: PaymentListener? = null
    internal var paymentCallback: PaymentCallback? = null
    internal var gCustomAdvListener: OnCustomAdvListener? = null
    internal var gOnApplicationListener: OnApplicationListener? = null
    internal var gOnHomeLifecycleListener: OnHomeLifecycleListener? = null
    internal var gOnVideoDetailListLifecycleListener: OnVideoDetailListLifecycleListener? = null
    internal var gVideoCallbackListener: OnVideoCallbackListener? = null

    internal var appId = ""
    internal var packageName = ""
    /**
     * Read only when initApplication runs, so later calls to setFlags do not reach the view-model
     * provider.
     */
    internal var mFlags = 0
    internal var userId = ""
    internal var timesTamp: Long = 0
    internal var sign = ""
    internal var mAdvStrategy = 1
    internal var mDetailVideoDefaultRate = 1.25f

    internal var mDebug = 0 //是否开启调试模式

    /**
     * -1 means not set; setHomeHeight only publishes values of 0 or more.
     */
    internal var mHomeHeight = -1
    internal var mStatusBarHeight = -1

    /**
     * Both holders are created when the instance is built and never replaced, which makes
     * mVideoSdkData usable as a lock.
     */
    internal var mVideoSdkConfig = BCVideoSdkConfig()
    internal var mVideoSdkData = BCVideoSdkData()

    val advStrategy: Int
        get() = mAdvStrategy

    /**
     * Despite its name this returns the default playback rate set by setDetailVideoDefaultRate,
     * 1.25 unless changed; the language itself is set through LanguageManager.
     */
    val language: Float
        get() = mDetailVideoDefaultRate

    val customAdvListener: OnCustomAdvListener?
        get() = gCustomAdvListener

    fun getUserId(): String {
        return userId
    }

    /**
     * 设置调试模式
     */
    fun setDebug(debug: Int) {
        mDebug = debug
    }

    /**
     * 设置tv首页高度
     * @param height 按sdk提供的首页高度
     */
    fun setHomeHeight(height: Int) {
        mHomeHeight = height
        // Negative heights are stored but not published; with the default -1 nothing is pushed. A
        // value set before the app is ready is also kept only in mHomeHeight and not pushed.
        if (mHomeHeight >= 0) {
            if (BCApplication.isAppReady()) SdkManager.appViewModel().homeHeadHeight.setValue(mHomeHeight)
        }
    }

    fun setStatusBarHeight(height: Int) {
        mStatusBarHeight = height
    }

    fun setDetailVideoDefaultRate(rate: Float) {
        mDetailVideoDefaultRate = rate
    }

    /**
     * 设置分享图片
     */
    fun setVideoShareImg(img: Int) {
        mVideoSdkConfig.videoShareImg = img
    }

    /**
     * 设置分享文本内容
     */
    fun setVideoShareText(text: String) {
        mVideoSdkConfig.videoShareText = text
    }

    /**
     * 设置广告策略
     */
    fun setAdvStrategy(advStrategy: Int) {
        mAdvStrategy = advStrategy
    }

    /**
     * 设置当前首页默认显示Tab
     * @param homeCurrentFragment 首页Tab
     */
    fun setHomeCurrentFragment(homeCurrentFragment: PageParamCons.HomeTab) {
        // Ignored when the app is not ready yet; the tab is not stored anywhere else, so calling
        // this too early has no effect.
        if (BCApplication.isAppReady()) SdkManager.appViewModel().homeCurrentFragment = homeCurrentFragment
    }

    /**
     * 设置语言
     */
    fun setLanguage(language: Int) {
        LanguageManager.getInstance().setLanguage(language)
    }

    /**
     * 设置sdk应用化回调,主要提供appViewModelProvider
     */
    fun setApplicationListener(listener: ApplicationListener) {
        applicationListener = listener
    }

    /**
     * 初始化SDK应用配置
     */
    fun initApplication(application: Application, viewModelStore: ViewModelStore, listener: ApplicationListener) {
        applicationListener = listener
        BCApplication.initApplication(application)
        BCApplication.initViewModelStore(viewModelStore)
        // Uses the listener passed in just before, so appViewModelProvider is read at init time;
        // mFlags must be set through setFlags before this call or the default 0 is passed.
        BCApplication.initViewModelProvider(applicationListener!!.appViewModelProvider, mFlags)
    }

    /**
     * 设置flag
     */
    fun setFlags(flags: Int) {
        mFlags = flags
    }

    /**
     * 初始化SDK,应用必须调用该方法
     * @param appId: 第三方产品
     * @param userId: 用户id
     * @param timesTamp: 当前时间戳
     * @param sign: 签名
     */
    fun initVideoSDK(application: Application, appId: String, userId: String, timesTamp: Long, sign: String) {
        // This overload records the Application and its package name, which the overload without
        // an application and logout need to pass their checks.
        this.application = application
        this.appId = appId
        packageName = application.packageName
        this.userId = userId
        this.timesTamp = timesTamp
        this.sign = sign
    }

    /**
     * 切换环境
     */
    fun setEnvType(envType: Int) {
        EnvConfig.envType = envType
    }

    /**
     * 初始化SDK,需先调用带application的初始化方法
     * @param appId: 第三方产品
     * @param userId: 用户id
     * @param timesTamp: 当前时间戳
     * @param sign: 签名
     */
    @Throws(Exception::class)
    fun initVideoSDK(appId: String, userId: String, timesTamp: Long, sign: String) {
        // Requires the overload taking an Application to have run first; only the credentials are
        // replaced here, and application and packageName stay as before.
        if (application == null) {
            throw Exception("请先初始application")
        }
        this.appId = appId
        this.userId = userId
        this.timesTamp = timesTamp
        this.sign = sign
    }

    @Throws(Exception::class)
    fun logout() {
        if (application == null) {
            throw Exception("请先初始application")
        }
        // Clears the token only when the app is ready; otherwise logout returns without error and
        // the token is left as it was.
        if (BCApplication.isAppReady()) SdkManager.appViewModel().token.value = ""
    }

    /**
     * 支付成功,传入订单号进行验证
     */
    fun paymentSuccessVerify(orderSn: String) {
        // paymentCallback is never assigned here, so these calls do nothing unless it was set from
        // elsewhere in the module.
        if (paymentCallback != null) {
            paymentCallback!!.doPaymentSuccess(orderSn)
        }
    }

    /**
     * 支付取消
     */
    fun paymentCancel() {
        if (paymentCallback != null) {
            paymentCallback!!.doCancelPayment()
        }
    }


    fun setOnApplicationListener(listener: OnApplicationListener) {
        gOnApplicationListener = listener
    }

    /**
     * 停止播放
     */
    fun stopVideo() {
        // videoIsStop uses 1 for stopped and 0 for playing; like the other setters, it is skipped
        // when the app is not ready.
        if (BCApplication.isAppReady()) SdkManager.appViewModel().videoIsStop.setValue(1)
    }

    /**
     * 恢复播放
     */
    fun startVideo() {
        if (BCApplication.isAppReady()) SdkManager.appViewModel().videoIsStop.setValue(0)
    }

    /**
     * 支付充值监听
     */
    fun setPaymentCallback(listener: PaymentListener) {
        // Despite its name this stores the PaymentListener, not the PaymentCallback used by
        // paymentSuccessVerify and paymentCancel.
        this.paymentListener = listener
    }

    /**
     * 设置自定义广告监听
     */
    fun setCustomAdvListener(listener: OnCustomAdvListener) {
        gCustomAdvListener = listener
    }

    /**
     * 获得个人中心fragment
     */
    val bCHomeFragment: BCHomeFragment
        get() = BCHomeFragment.newInstance()

    /**
     * 获得最近播放或者收藏fragment
     */
    val chasingFragment: ChasingFragment
        get() = ChasingFragment.newInstance(1)

    /**
     * 获取追剧fragment
     * @return fragment
     */
    val videoMenuFragment: TvListFragment
        get() = TvListFragment.newInstance(1)

    /**
     * 获得首页推荐列表
     */
    val recommendFragment: RecommendNewFragment
        get() = RecommendNewFragment.newInstance(1)

    /**
     * 跳转到个人中心
     * @param activity
     */
    fun jumpHomeVideoActivity(activity: Activity) {
        ActivityNavigator.startActivity(
            activity,
            BCHomeVideoActivity::class
        )
    }

    /**
     * 跳转到个人中心
     * @param activity
     * @param defaultSelectTab 默认选中的Tab
     */
    @Throws(Exception::class)
    fun jumpHomeVideoActivity(activity: Activity, defaultSelectTab: Int) {
        // Tabs 0, 1 and 2 are the only values accepted; any other value throws before navigation,
        // so no activity is started.
        if (defaultSelectTab < 0 || defaultSelectTab > 2) {
            throw Exception("defaultSelectTab 只允许在0-2之间")
        }
        ActivityNavigator.startActivity(
            activity,
            BCHomeVideoActivity::class,
            "defaultSelectTab" to defaultSelectTab
        )
    }

    /**
     * 跳转到个人中心
     * @param activity
     */
    fun jumpHomeVideoActivity(activity: FragmentActivity) {
        ActivityNavigator.startActivity(
            activity,
            BCHomeVideoActivity::class
        )
    }

    /**
     * 跳转到个人中心
     * @param activity
     * @param defaultSelectTab 默认选中的Tab
     */
    @Throws(Exception::class)
    fun jumpHomeVideoActivity(activity: FragmentActivity, defaultSelectTab: Int) {
        if (defaultSelectTab < 0 || defaultSelectTab > 2) {
            throw Exception("defaultSelectTab 只允许在0-2之间")
        }
        ActivityNavigator.startActivity(
            activity,
            BCHomeVideoActivity::class,
            "defaultSelectTab" to defaultSelectTab
        )
    }

    /**
     * 跳转到个人中心
     * @param fragment
     */
    fun jumpHomeVideoActivity(fragment: Fragment) {
        ActivityNavigator.startActivity(
            fragment,
            BCHomeVideoActivity::class
        )
    }

    /**
     * 跳转到个人中心
     * @param fragment
     * @param defaultSelectTab 默认选中的Tab
     */
    @Throws(Exception::class)
    fun jumpHomeVideoActivity(fragment: Fragment,defaultSelectTab: Int) {
        if (defaultSelectTab < 0 || defaultSelectTab > 2) {
            throw Exception("defaultSelectTab 只允许在0-2之间")
        }
        ActivityNavigator.startActivity(
            fragment,
            BCHomeVideoActivity::class,

            "defaultSelectTab" to defaultSelectTab
        )
    }

    /**
     * 跳转播放列表
     */
    fun jumpTvDetailList(fragment: Fragment, menuId: Int) {
        ActivityNavigator.startActivity(
            fragment,
            TvDetailListActivity::class,
            "menuId" to menuId
        )
    }

    /**
     * 跳转播放列表
     */
    fun jumpTvDetailList(activity: FragmentActivity, menuId: Int) {
        ActivityNavigator.startActivity(
            activity,
            TvDetailListActivity::class,
            "menuId" to menuId
        )
    }

    /**
     * 跳转到视频播放,带有追剧列表
     * @param fragment
     * @param videoId  视频id
     * @param isFromRecommend  是否跳转来自推荐页
     */
    fun jumpVideoDetail(fragment: Fragment, videoId: Int, isFromRecommend: Boolean = false) {
        ActivityNavigator.startActivity(
            fragment,
            VideoDetailListNewActivity::class,
            "VideoId" to VideoDetailBean(video_id = videoId).toJson(),
            "isFromRecommend" to isFromRecommend
        )
    }

    /**
     * 跳转到视频播放,带有追剧列表
     * @param fragment
     * @param videoInfo
     * @param isFromRecommend  是否跳转来自推荐页
     */
    fun jumpVideoDetailList(fragment: Fragment, videoInfo: VideoDetailParams, isFromRecommend: Boolean = false) {
        ActivityNavigator.startActivity(
            fragment,
            VideoDetailListNewActivity::class,
            "VideoId" to videoInfo.toJson(),
            "isFromRecommend" to isFromRecommend
        )
    }

    /**
     * 跳转到视频播放,带有追剧列表
     * @param activity
     * @param videoId  视频id
     */
    fun jumpVideoDetail(activity: FragmentActivity, videoId: Int) {
        // This overload passes no "isFromRecommend" extra, so the target activity gets its own
        // default for it.
        ActivityNavigator.startActivity(
            activity,
            VideoDetailListNewActivity::class,
            "VideoId" to  VideoDetailBean(video_id = videoId).toJson()
        )
    }

    /**
     * 跳转到视频播放,带有追剧列表
     * @param activity
     * @param videoInfo
     */
    fun jumpVideoDetailList(activity: FragmentActivity, videoInfo: VideoDetailParams) {
        ActivityNavigator.startActivity(
            activity,
            VideoDetailListNewActivity::class,
            "VideoId" to videoInfo.toJson()
        )
    }

    val videoCallbackListener: OnVideoCallbackListener?
        /**
         * 获取视频操作监听
         */
        get() = gVideoCallbackListener

    /**
     * 设置视频操作监听
     */
    fun setVideoCallbackListener(videoCallbackListener: OnVideoCallbackListener) {
        gVideoCallbackListener = videoCallbackListener
    }

    /**
     * 开始激励视频广告
     * @param activity 上下文
     * @param videoId 视频id
     * @param extra 附加参数
     * @param onRewardVideoAdvListener 监听回调
     * @return 是否成功开启
     */
    fun startRewardVideo(activity : Activity, videoId: Int, extra: String, onRewardVideoAdvListener : OnRewardVideoAdvListener) : Boolean {
        // Returns false without touching the ad service when the API is not enabled or the
        // application is not initialised; callers must check the result instead of waiting for a
        // callback.
        if (!BCApplication.isApiEnabled()) {
            AppLogger.warn("api未启用，或application未初始化")
            return false
        }
        // Locks on mVideoSdkData so concurrent calls create at most one RewardVideoAdvService and
        // do not interleave setListener with show; the service is then reused, and each call
        // replaces the previous listener.
        synchronized(mVideoSdkData) {
            if (mVideoSdkData.openRewardVideoAdvService == null) {
                mVideoSdkData.openRewardVideoAdvService = RewardVideoAdvService()
            }
            mVideoSdkData.openRewardVideoAdvService!!.setListener(onRewardVideoAdvListener)
            mVideoSdkData.openRewardVideoAdvService!!.show(
                activity,
                videoId,
                extra
            )
            // True only means show was requested; the ad outcome arrives through the listener.
            return true
        }
    }

    fun setOnHomeLifecycleListener(listener: OnHomeLifecycleListener) {
        gOnHomeLifecycleListener = listener
    }

    fun setOnVideoDetailListLifecycleListener(listener: OnVideoDetailListLifecycleListener) {
        gOnVideoDetailListLifecycleListener = listener
    }

    companion object {
        /**
         * 获取sdk 入口类实例(单例)
         * @return BCVideoSDK
         */
        val instance: BCVideoSDK by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BCVideoSDK() }
    }

}
