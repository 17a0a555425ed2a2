/*
 * Declares the SDK's HTTP endpoints for Retrofit, which builds the implementation from the
 * annotations. ApiProvider creates it against a base URL ending in "bcsdk/", so each relative path
 * resolves beneath that; for example, "api/sdk/app/login" becomes the base plus
 * "bcsdk/api/sdk/app/login". Every call is a suspending POST that sends a caller-built RequestBody
 * and returns the ApiResponse envelope around a typed payload. The endpoints cover login, payment
 * orders and goods, favorites and user info, video lists, details and history, menus, system
 * config, and motivation tasks and reporting.
 */
package api

import com.ex.videosdk.bean.ChasingListBean
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.RecommendListBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.SetLikeOrCollectBean
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.VideoHistoryListItemBean
import com.ex.videosdk.bean.VideoUnlockListItemBean
import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.bean.motivation.CreateTaskBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.CreatePayBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.OrderListItemBean
import com.ex.videosdk.bean.video.VideoListPageBean
import com.talledor.common.network.base.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Being suspend functions, these must be called from a coroutine, and the request body's content
 * type and fields are entirely up to the caller.
 */
interface ApiService {
    @POST("api/sdk/app/login")
    suspend fun login(@Body param: RequestBody): ApiResponse<TokenBean>

    @POST("api/sdk/app/pay/order/create")
    suspend fun createOrder(@Body param: RequestBody): ApiResponse<CreateBean>

    @POST("api/sdk/app/pay/order/check")
    suspend fun checkPayOrder(@Body param: RequestBody): ApiResponse<CheckBean>

    /**
     * Paged results come wrapped in PageListBean; this method, getUnlockList and getHistoryList
     * share that shape with different item types.
     */
    @POST("api/sdk/app/pay/order/list")
    suspend fun getOrderList(@Body param: RequestBody): ApiResponse<PageListBean<OrderListItemBean>>

    @POST("api/sdk/app/user/set_favorites")
    suspend fun setFavorites(@Body param: RequestBody): ApiResponse<SetLikeOrCollectBean>

    @POST("api/sdk/app/user/favorite_list")
    suspend fun getFavoriteList(@Body param: RequestBody): ApiResponse<ChasingListBean>

    @POST("api/sdk/app/user/info")
    suspend fun getUserInfo(@Body param: RequestBody): ApiResponse<UserInfoBean>

    @POST("api/sdk/app/pay/order/create_pay")
    suspend fun createPayOrder(@Body param: RequestBody): ApiResponse<CreatePayBean>

    /**
     * getAppGoodsList and getGoodsList take the same body and return the same list type, differing
     * only in path.
     */
    @POST("api/sdk/app/pay/goods/app_list")
    suspend fun getAppGoodsList(@Body param: RequestBody): ApiResponse<List<GoodsListBean>>

    @POST("api/sdk/app/pay/goods/list")
    suspend fun getGoodsList(@Body param: RequestBody): ApiResponse<List<GoodsListBean>>

    @POST("api/sdk/app/video/list")
    suspend fun getVideoList(@Body param: RequestBody): ApiResponse<VideoListPageBean>

    @POST("api/sdk/app/video/v1/recommend")
    suspend fun getRecommendList(@Body param: RequestBody): ApiResponse<RecommendListBean>

    @POST("api/sdk/app/video/detail")
    suspend fun getVideoDetail(@Body param: RequestBody): ApiResponse<VideoDetailBean>

    /**
     * Shares VideoDetailBean with getVideoDetail but returns a plain list with no paging wrapper.
     */
    @POST("api/sdk/app/video/episode/list")
    suspend fun getEpisodeList(@Body param: RequestBody): ApiResponse<List<VideoDetailBean>>

    @POST("api/sdk/app/video/unlock_list")
    suspend fun getUnlockList(@Body param: RequestBody): ApiResponse<PageListBean<VideoUnlockListItemBean>>

    @POST("api/sdk/app/video/history_list")
    suspend fun getHistoryList(@Body param: RequestBody): ApiResponse<PageListBean<VideoHistoryListItemBean>>

    /**
     * ApiResponse<Any> leaves the payload untyped, so callers of this and the later update and
     * report endpoints can rely only on the envelope.
     */
    @POST("api/sdk/app/video/play_record")
    suspend fun reportPlayRecord(@Body param: RequestBody): ApiResponse<Any>

    @POST("api/sdk/app/video/menu_list")
    suspend fun getMenuList(@Body param: RequestBody): ApiResponse<TvListBean>

    @POST("api/sdk/app/video/menu_detail")
    suspend fun getMenuDetail(@Body param: RequestBody): ApiResponse<TvDetaiListlBean>

    @POST("api/sdk/app/system/config")
    suspend fun getSystemConfig(@Body param: RequestBody): ApiResponse<SDKConfig>

    // 创建激励任务
    @POST("api/sdk/app/motivation/create_task")
    suspend fun createTask(@Body param: RequestBody): ApiResponse<CreateTaskBean>

    // 创建最后一集激励任务
    @POST("api/sdk/app/motivation/create_last_episode_task")
    suspend fun createLastEpisodeTask(@Body param: RequestBody): ApiResponse<CreateTaskBean>

    // 检查激励任务
    @POST("api/sdk/app/motivation/check_task")
    suspend fun checkTask(@Body param: RequestBody): ApiResponse<CheckTaskBean>

    // 更新 eCPM
    @POST("api/sdk/app/motivation/update_ecpm")
    suspend fun updateEcpm(@Body param: RequestBody): ApiResponse<Any>

    // 报告广告曝光
    @POST("api/sdk/app/video/ad_exposure")
    suspend fun reportAdExposure(@Body param: RequestBody): ApiResponse<Any>

    /**
     * Same untyped-envelope shape as the other reporting calls.
     */
    @POST("api/sdk/app/material/click")
    suspend fun reportMaterialClick(@Body param: RequestBody): ApiResponse<Any>
}
