/*
 * Routes each SDK remote request through a user and token check before it reaches the API client.
 * Every public method calls checkToken with its own listener, and only on that listener's success
 * does it invoke the matching BCApplication.getApi() method. Both the token failure and the API
 * failure end in the caller's onError. Results reach the caller unchanged, except that checkOrder
 * may first update the shared userType value held by SdkManager.appViewModel().
 * BCVideoSDK.instance.userId must be set before any call, because an empty id is rejected with a
 * thrown exception rather than a callback.
 */
package com.ex.videosdk

import android.text.TextUtils
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.VideoHistoryListItemBean
import com.ex.videosdk.bean.VideoUnlockListItemBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.OrderListItemBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.talledor.common.network.base.AppException
import advapi.AdvException
import token.TokenManager

/**
 * The private constructor means the only instance is the one reached through instance.
 */
class BCVideoSDKApi private constructor() {

    /**
     * SYNCHRONIZED lazy builds the object on first access while holding a lock, so concurrent
     * first calls from several threads still share one instance.
     */
    companion object {
        //单例类(懒汉式)
        val instance: BCVideoSDKApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BCVideoSDKApi() }
    }

    /**
     * userId 为空时抛出异常，否则获取 token 后回调
     */
    private fun checkToken(onApiCallbackListener: OnApiCallbackListener<String>) {
        // This check runs synchronously on the caller's thread before any network work. An empty
        // or null userId therefore makes the public method itself throw AdvException, and the
        // listener receives neither onError nor onSuccess.
        if (TextUtils.isEmpty(BCVideoSDK.instance.userId)) {
            throw AdvException("userId 不能为空")
        }
        // An AppException from TokenManager is relayed as it arrives, so the caller gets token
        // errors through the same onError it uses for API errors.
        TokenManager.getToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                onApiCallbackListener.onSuccess(data)
            }
        })
    }

    /**
     * 创建订单
     */
    fun createOrder(
        goodsId: Int,
        onApiCallbackListener: OnApiCallbackListener<CreateBean>
    ) {
        // Placing the API call inside checkToken's onSuccess fixes the order of the two steps: no
        // order is created until a token has been obtained, and a token error skips the request
        // entirely.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                // goodsId is passed through with no range check here, so any Int value, including
                // zero or a negative one, reaches the API client.
                BCApplication.getApi().createOrder(goodsId, object : OnApiCallbackListener<CreateBean> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: CreateBean) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * 检查订单
     */
    fun checkOrder(
        orderSn: String,
        onApiCallbackListener: OnApiCallbackListener<CheckBean>
    ) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.getApi().checkOrder(orderSn, object : OnApiCallbackListener<CheckBean> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: CheckBean) {
                        // Both conditions must hold. For example, goods_type 1 with pay_state 0,
                        // or goods_type 2 with pay_state 1, leaves userType untouched and only
                        // forwards the result.
                        if (data.goods_type == 1 && data.pay_state == 1) {
                            // When no user is logged in, the shared state is not changed even for
                            // a matching order, but the caller still receives the CheckBean.
                            if (BCApplication.isLoggedIn()) {
                                // postValue hands the change to the main thread, so observers of
                                // userType may see the new value only after the caller's onSuccess
                                // below has run.
                                SdkManager.appViewModel().userType.postValue(1)
                            }
                        }
                        // The result is forwarded whether or not the state update happened, so the
                        // caller sees every successful check.
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * 获取商品列表
     */
    fun getAppGoodsList(
        onApiCallbackListener: OnApiCallbackListener<List<GoodsListBean>>
    ) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                // No arguments are sent. The list from the API client is handed on as it is,
                // including when it is empty.
                BCApplication.getApi().getAppGoodsList(object : OnApiCallbackListener<List<GoodsListBean>> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: List<GoodsListBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * 获取收藏列表
     */
    fun getFavoriteList(
        page: Int,
        onApiCallbackListener: OnApiCallbackListener<PageListBean<BaseListBean.BaseVideoBean>>
    ) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                // page is forwarded as given with no bound check in this class, so zero or a
                // negative value reaches the API client unchanged.
                BCApplication.getApi().getFavoriteList(page, object :
                    OnApiCallbackListener<PageListBean<BaseListBean.BaseVideoBean>> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: PageListBean<BaseListBean.BaseVideoBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * 获取订单列表
     */
    fun getOrderList(
        page: Int,
        onApiCallbackListener: OnApiCallbackListener<PageListBean<OrderListItemBean>>
    ) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                // The order list follows the same token-then-request path as the favorite list,
                // and it also passes page through unchecked.
                BCApplication.getApi().getOrderList(page, object :
                    OnApiCallbackListener<PageListBean<OrderListItemBean>> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: PageListBean<OrderListItemBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * 获取sdk配置
     */
    fun getSDKConfig(onApiCallbackListener: OnApiCallbackListener<SDKConfig>) {
        // Fetching the configuration also requires a non-empty userId and a token, so it cannot
        // run before a user has been set on BCVideoSDK.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.getApi().getSDKConfig(object : OnApiCallbackListener<SDKConfig> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: SDKConfig) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(onApiCallbackListener: OnApiCallbackListener<UserInfoBean>) {
        // The user info is relayed without touching any shared state, unlike checkOrder, so
        // callers that need the view model updated must do it themselves.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.getApi().getUserInfo(object : OnApiCallbackListener<UserInfoBean> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: UserInfoBean) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * 获取视频播放历史列表
     */
    fun getVideoHistoryList(
        page: Int,
        onApiCallbackListener: OnApiCallbackListener<PageListBean<VideoHistoryListItemBean>>
    ) {
        // A history page is requested only after the token step succeeds, and each failure of
        // either step reaches onError exactly once.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.getApi().getVideoHistoryList(page, object :
                    OnApiCallbackListener<PageListBean<VideoHistoryListItemBean>> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: PageListBean<VideoHistoryListItemBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * 获取视频解锁列表
     */
    fun getVideoUnlockList(
        page: Int,
        onApiCallbackListener: OnApiCallbackListener<PageListBean<VideoUnlockListItemBean>>
    ) {
        // The unlock list uses the same nesting, so its onSuccess runs only after both the token
        // request and the list request have succeeded.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.getApi().getVideoUnlockList(page, object :
                    OnApiCallbackListener<PageListBean<VideoUnlockListItemBean>> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: PageListBean<VideoUnlockListItemBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

}
