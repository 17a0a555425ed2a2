/*
 * Wraps the SDK's server calls for configuration, user info, goods, orders, paged lists and
 * reward-ad tasks, each handing its result to the caller's listener or lambdas. Each method builds
 * a parameter map, turns it into JSON with toJson and passes the API call to the shared request
 * helper, which routes the response to resultBlock or errorBlock. Most maps come from createParams
 * or createListParams. The three motivation methods build their own map starting with the shared
 * token. Two of those methods retry through loadingDelay by calling themselves with a smaller
 * maxRepeat.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.VideoHistoryListItemBean
import com.ex.videosdk.bean.VideoUnlockListItemBean
import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.bean.motivation.CreateTaskBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.OrderListItemBean
import com.ex.videosdk.ext.request
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.service.listener.OnApiCallbackListener
import api.ApiProvider
import com.talledor.common.network.base.AppException

// use for api
class ApiViewModel : BaseViewModel() {

    /**
     * The config is written into the shared app view model and initConfig runs before onSuccess,
     * so code reacting to the callback already sees the applied config.
     */
    fun getSDKConfig(callback: OnApiCallbackListener<SDKConfig>) {
        val map = createParams()
        request(
            requestBlock = {
                ApiProvider.api.getSystemConfig(toJson(map))
            },
            resultBlock = {
                SdkManager.appViewModel().config.value = it
                SdkManager.appViewModel().initConfig(it)

                callback.onSuccess(it)
            },
            errorBlock = {
                callback.onError(it)
            },
            isShowDialog = false
        )
    }

    /**
     * A plain pass-through: the decoded response or exception goes unchanged to the listener, with
     * no loading dialog.
     */
    fun getUserInfo(callback: OnApiCallbackListener<UserInfoBean>) {
        val map = createParams()
        request(
            requestBlock = {
                ApiProvider.api.getUserInfo(toJson(map))
            },
            resultBlock = {
                callback.onSuccess(it)
            },
            errorBlock = {
                callback.onError(it)
            },
            isShowDialog = false
        )
    }

    /**
     * Takes only the common parameters from createParams and hands the decoded goods list straight
     * to the listener.
     */
    fun getAppGoodsList(callback: OnApiCallbackListener<List<GoodsListBean>>) {
        val map = createParams()
        request(
            requestBlock = {
                ApiProvider.api.getAppGoodsList(toJson(map))
            },
            resultBlock = {
                callback.onSuccess(it)
            },
            errorBlock = {
                callback.onError(it)
            },
            isShowDialog = false
        )
    }

    fun createOrder(goodsId: Int, callback: OnApiCallbackListener<CreateBean>) {
        val map = createParams()
        // The order is tied only to the goods id; video_id, episode_no and pay_strategy_id are
        // always sent as 0.
        map["video_id"] = 0
        map["goods_id"] = goodsId
        map["episode_no"] = 0
        map["pay_strategy_id"] = 0
        request(
            requestBlock = {
                ApiProvider.api.createOrder(toJson(map))
            },
            resultBlock = {
                callback.onSuccess(it)
            },
            errorBlock = {
                callback.onError(it)
            },
            isShowDialog = false
        )
    }

    fun checkOrder(orderSn: String, callback: OnApiCallbackListener<CheckBean>) {
        val map = createParams()
        // The caller's orderSn is sent under the key order_no.
        map["order_no"] = orderSn
        request(
            requestBlock = {
                ApiProvider.api.checkPayOrder(toJson(map))
            },
            resultBlock = {
                callback.onSuccess(it)
            },
            errorBlock = {
                callback.onError(it)
            },
            isShowDialog = false
        )
    }

    fun getOrderList(page: Int, callback: OnApiCallbackListener<PageListBean<OrderListItemBean>>) {
        // createListParams(page) supplies the paging parameters; this method and the three list
        // methods below differ only in endpoint and item type.
        val map = createListParams(page)
        request(
            requestBlock = {
                ApiProvider.api.getOrderList(toJson(map))
            },
            resultBlock = {
                callback.onSuccess(it)
            },
            errorBlock = {
                callback.onError(it)
            },
            isShowDialog = false
        )
    }

    fun getVideoUnlockList(page: Int, callback: OnApiCallbackListener<PageListBean<VideoUnlockListItemBean>>) {
        val map = createListParams(page)
        request(
            requestBlock = {
                ApiProvider.api.getUnlockList(toJson(map))
            },
            resultBlock = {
                callback.onSuccess(it)
            },
            errorBlock = {
                callback.onError(it)
            },
            isShowDialog = false
        )
    }

    fun getVideoHistoryList(page: Int, callback: OnApiCallbackListener<PageListBean<VideoHistoryListItemBean>>) {
        val map = createListParams(page)
        request(
            requestBlock = {
                ApiProvider.api.getHistoryList(toJson(map))
            },
            resultBlock = {
                callback.onSuccess(it)
            },
            errorBlock = {
                callback.onError(it)
            },
            isShowDialog = false
        )
    }

    /**
     * Success rebuilds a PageListBean from the response's page, page_size, pages, total and list,
     * so callers get the same paged type the other list methods return.
     */
    fun getFavoriteList(page: Int, callback: OnApiCallbackListener<PageListBean<BaseListBean.BaseVideoBean>>) {
        val map = createListParams(page)
        request(
            requestBlock = {
                ApiProvider.api.getFavoriteList(toJson(map))
            },
            resultBlock = {
                callback.onSuccess(PageListBean(it.page, it.page_size, it.pages, it.total, it.list))
            },
            errorBlock = {
                callback.onError(it)
            },
            isShowDialog = false
        )
    }

    // 创建积分任务
    fun motivationCreateLastEpisodeTask(
        videoId: Int,
        adPlatform: Int,
        success: (CreateTaskBean) -> Unit,
        error: (AppException) -> Unit
    ) {
        // Unlike the methods above, this map skips createParams and holds only token, video_id and
        // ad_platform; a null token is sent as an empty string.
        val map = LinkedHashMap<String, Any>()
        map["token"] = SdkManager.appViewModel().token.value ?: ""
        map["video_id"] = videoId
        map["ad_platform"] = adPlatform
        // This is the only request here that shows the loading dialog.
        request(
            requestBlock = {
                ApiProvider.api.createLastEpisodeTask(toJson(map))
            },
            resultBlock = {
                success.invoke(it)
            },
            errorBlock = {
                error.invoke(it)
            },
            isShowDialog = true
        )
    }

    // 校验激励视频
    fun motivationCheckTask(
        taskId: String, ecpm: Int, maxRepeat: Int, success: (CheckTaskBean) -> Unit, error: (AppException) -> Unit
    ) {
        // Carries the token, task id and ecpm; maxRepeat is not sent and only bounds the retries
        // below.
        val map = LinkedHashMap<String, Any>()
        map["token"] = SdkManager.appViewModel().token.value ?: ""
        map["task_id"] = taskId
        map["ecpm"] = ecpm
        request(
            requestBlock = {
                ApiProvider.api.checkTask(toJson(map))
            },
            resultBlock = {
                if (it.state == 0 && maxRepeat > 0) {
                    // A state of 0 with retries left schedules another check 500 ms later with
                    // maxRepeat lowered by one. With maxRepeat 2, up to three requests go out, and
                    // if all return state 0 the third result still reaches success.
                    loadingDelay(500) {
                        motivationCheckTask(taskId, ecpm, maxRepeat - 1, success, error)
                    }
                } else {
                    success.invoke(it)
                }
            },
            errorBlock = {
                if (maxRepeat > 0) {
                    // Errors are retried the same way and the failures in between are dropped;
                    // only the error from the final attempt, when maxRepeat is 0, reaches the
                    // error lambda.
                    loadingDelay(500) {
                        motivationCheckTask(taskId, ecpm, maxRepeat - 1, success, error)
                    }
                } else {
                    error.invoke(it)
                }
            },
            isShowDialog = false
        )
    }

    // 更新ecpm
    fun updateMotivationEcpm(
        taskId: String, ecpm: Int, adPlatform: Int, maxRepeat: Int, success: (Any) -> Unit, error: () -> Unit
    ) {
        // Same token-led map as the task methods, plus ad_platform.
        val map = LinkedHashMap<String, Any>()
        map["token"] = SdkManager.appViewModel().token.value ?: ""
        map["task_id"] = taskId
        map["ecpm"] = ecpm
        map["ad_platform"] = adPlatform
        // Any successful response is passed to success without looking at its content. Unlike
        // motivationCheckTask, only errors are retried.
        request(
            requestBlock = {
                ApiProvider.api.updateEcpm(toJson(map))
            },
            resultBlock = {
                success.invoke(it)
            },
            errorBlock = {
                if (maxRepeat > 0) {
                    // Each retry waits 500 ms and counts maxRepeat down. Once it reaches 0, error
                    // is called with no exception, so the cause of the failure is not passed on.
                    loadingDelay(500) {
                        updateMotivationEcpm(taskId, ecpm, adPlatform, maxRepeat - 1, success, error)
                    }
                } else {
                    error.invoke()
                }
            },
            isShowDialog = false
        )
    }
}
