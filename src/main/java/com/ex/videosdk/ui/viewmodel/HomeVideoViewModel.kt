/*
 * Holds the state and server calls behind the drama screens: paged lists, episode detail, likes
 * and favourites, paid unlocks, rewarded-ad tasks, and play and ad reports. Each request goes
 * through launchRequest with this view model. Its success lambda fills a LiveData or calls a
 * callback, and its failure lambda resets state or reports the error. All paged loaders share the
 * inherited page counter. The token and config live on SdkManager's app view model, which loginSDK
 * fills, and token-bearing calls send an empty string until then. Episode chips and page tabs are
 * both derived from videoNoAdvList.
 */
package com.ex.videosdk.ui.viewmodel

import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.bean.EpisodeTypeBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.bean.motivation.CreateTaskBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.CreatePayBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ext.launchRequest
import com.talledor.common.livedata.EventLiveData
import com.talledor.common.network.base.AppException

import api.ApiProvider

import model.LogHelper

class HomeVideoViewModel : BaseViewModel() {

    /**
     * Each list LiveData gets a new LogHelper on every load, so observers see failures too; a
     * failure carries only false flags and an empty list.
     */
    val liveDataTvList = MutableLiveData<LogHelper<TvListBean.Video>>()
    val liveSearchVideoList = MutableLiveData<LogHelper<VideoListBean>>()
    val liveDataChasingList = MutableLiveData<LogHelper<BaseListBean.BaseVideoBean>>()
    val liveDataTvDetailList = MutableLiveData<LogHelper<TvDetaiListlBean.DetailList>>()
    val liveDataRecommendList = MutableLiveData<LogHelper<VideoDetailBean>>()
    val liveDataVideoDetailList = MutableLiveData<LogHelper<VideoDetailBean>>()
    val liveDataVideoDetail = MutableLiveData<VideoDetailBean>()
    /**
     * Carries the video id posted by setVideoSetFavorites after a like answer; the favourite
     * answer goes to the EventLiveData below.
     */
    val liveDataSetLikeChangeEvent = MutableLiveData<Int>()
    val liveDataSetCollectChangeEvent = EventLiveData<Int>()
    /**
     * Empty until a menu-detail load succeeds, then replaced by that answer's nemu_name on each
     * successful load.
     */
    var tvDetailListTitle = ""
    var detailVideoRate: Float

    /**
     * Reads the app config once, at construction, so a config that getSDKConfig stores later does
     * not change detailVideoRate on an existing instance.
     */
    init {
        val config = SdkManager.appViewModel().config.value
        detailVideoRate = if (config!=null){
            config.default_play_rate
        } else {
            BCVideoSDK.instance.language
        }
    }

    var isClickDialogToNo = false
    /**
     * The episode list that getVideoNoList and getVideoPageList both read; it is filled from
     * outside this class.
     */
    val videoNoAdvList = mutableListOf<VideoDetailBean>()
    /**
     * Recomputed by getVideoNoList as the number of episodes that stay locked after the local
     * unlock check.
     */
    var unLockNum = 0
    val videoDetailRateClick = EventLiveData<String>()
    val videoDetailViewAllClick = EventLiveData<String>()
    /**
     * likeVideoId and likeEpisodeNo are set before the favourites request is sent, so after a
     * failure they hold the last attempt, not the last confirmed state.
     */
    var likeVideoId = 0
    var likeEpisodeNo = ""
    var isLike = false
    /**
     * Cleared and refilled by each getVideoNoList call, which returns this same list object rather
     * than a copy.
     */
    var episodeNoList: MutableList<EpisodeTypeBean> = arrayListOf()
    var advCounter = 0
    /**
     * Zero makes checkEpisodeLocalIsUnLock consult the local unlock map; any other value treats
     * every episode as unlocked.
     */
    var userType = 0

    /**
     * Builds one EpisodeTypeBean per entry of videoNoAdvList, in order, with its lock state
     * already corrected by the local unlock map.
     */
    fun getVideoNoList(): List<EpisodeTypeBean> {
        episodeNoList.clear()
        var type = 1
        if (videoNoAdvList.isNotEmpty()) {
            unLockNum = 0
            videoNoAdvList.forEachIndexed { index, data ->
                var isLock = data.is_lock
                // A server lock of 1 is cleared to 0 when the episode is unlocked locally;
                // otherwise it stays 1 and counts toward unLockNum. For example, three episodes
                // locked on the server with one unlocked locally give unLockNum 2.
                if (isLock == 1) {
                    if (checkEpisodeLocalIsUnLock(data.video_id, data.episode_no)) {
                        isLock = 0
                    } else {
                        unLockNum++
                    }
                }
                // Episodes are grouped by 30; the first episode of each group carries the group number
                if (index == 0) {
                    episodeNoList.add(EpisodeTypeBean(data.episode_no, type, data.viewPagerPosition, isLock = isLock))
                } else if (index == type * 30){
                    // Index type * 30 starts the next group, so each group spans 30 indexes; with
                    // 70 episodes, groups start at indexes 0, 30 and 60.
                    type++
                    episodeNoList.add(EpisodeTypeBean(data.episode_no, type, data.viewPagerPosition, isLock = isLock))
                } else {
                    episodeNoList.add(EpisodeTypeBean(data.episode_no, vpPosition = data.viewPagerPosition, isLock = isLock))
                }
            }
        }
        return episodeNoList
    }

    /**
     * True when the episode can be played without unlocking.
     */
    fun checkEpisodeLocalIsUnLock(videoId: Int, episodeNo: String): Boolean {
        if (userType == 0){
            // An entry under "-1" for the video unlocks every episode of it. With {5: {"-1"}},
            // episode "12" of video 5 is unlocked. The !! calls rely on the containsKey check just
            // before them.
            if (SdkManager.appViewModel().unlockedVideoMap.containsKey(videoId)
                && ((SdkManager.appViewModel().unlockedVideoMap[videoId]!!.containsKey(episodeNo)) || SdkManager.appViewModel().unlockedVideoMap[videoId]!!.containsKey(
                    "-1"))
            ) {
                return true
            }
            return false
        } else {
            return true
        }
    }

    fun getVideoPageList(): List<EpisodeTypeBean> {
        val pageList = mutableListOf<EpisodeTypeBean>()
        // Pages of 30 episodes, the last one holding the rest; with 75 episodes this gives "1-30",
        // "31-60" and "61-75", and with 12 episodes "1-12".
        val size: Int = (videoNoAdvList.size + 29) / 30
        // Only page 1 starts selected. An empty videoNoAdvList gives size 0, so the range 1..0 is
        // empty and no pages are built.
        for (i in 1..size) {
            pageList.add(EpisodeTypeBean("${(i - 1) * 30 + 1}-${minOf(i * 30, videoNoAdvList.size)}", i, isSelect = i == 1))
        }
        return pageList
    }

    /**
     * Fetches the system config. On success it stores the config in the app view model before the
     * callback runs, so the callback can already read it.
     */
    fun getSDKConfig(token: String, callback: OnApiCallbackListener<SDKConfig>? = null) {
        val params = createParams(token)
        launchRequest(
            this@HomeVideoViewModel,
            { ApiProvider.api.getSystemConfig(toJson(params)) },
            {
                SdkManager.appViewModel().config.value = it
                callback?.onSuccess(it)
            },
            { e ->
                callback?.onError(e)
            },
            showErrToast = true
        )
    }

    /**
     * Creates an order for one episode and goods item. If there is no token yet, an empty string
     * is sent.
     */
    fun payOrderCreate(videoId: Int,goodsId:Int,episodeNo: String,payStrategyId:Int, success:(CreateBean)->Unit,error:()->Unit){
        val params = mutableMapOf<String, Any>("token" to (SdkManager.appViewModel().token.value ?: ""), "video_id" to videoId)
        params["goods_id"] = goodsId
        params["episode_no"] = episodeNo
        params["pay_strategy_id"] = payStrategyId
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.createOrder(toJson(params))
        },{
            success(it)
        },{
            error()
        }, showErrToast = true)
    }

    /**
     * Polls the payment state by calling itself again, up to maxRepeat times, so the default of 5
     * sends at most 6 requests. A request failure and an unpaid answer both use up a retry.
     * maxRepeat must not be negative, because the stop test is == 0.
     */
    fun payOrderCheck(orderSn: String,maxRepeat: Int = 5,success: (CheckBean) -> Unit, error: () -> Unit){
        val params = mutableMapOf<String, Any>("token" to (SdkManager.appViewModel().token.value ?: ""), "order_no" to orderSn)
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.checkPayOrder(toJson(params))
        },{
            if (it.pay_state == 1){
                success(it)
            } else {
                // When the retries run out, success still receives the unpaid bean, so the caller
                // has to read pay_state itself.
                if (maxRepeat == 0){
                    success(it)
                } else {
                    payOrderCheck(orderSn,maxRepeat-1,success,error)
                }
            }
        },{
            // error is called only when the last allowed request fails at the network level.
            if (maxRepeat == 0){
                error()
            } else {
                payOrderCheck(orderSn,maxRepeat-1,success,error)
            }
        }, showErrToast = true)
    }

    /**
     * pay_type is added only when payType is given. Either callback may be null, and a null
     * callback simply drops that outcome.
     */
    fun payOrderCreateByOrderNo(orderNo: String, payType: Int?,success:((CreatePayBean)->Unit)?,error:((AppException)->Unit)?){
        val params = mutableMapOf<String, Any>("token" to (SdkManager.appViewModel().token.value ?: ""), "order_no" to orderNo)
        if (payType != null) params["pay_type"] = payType
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.createPayOrder(toJson(params))
        },{
            success?.invoke(it)
        },{
            error?.invoke(it)
        }, showErrToast = true)
    }

    /**
     * Polls the task state the same way payOrderCheck polls an order. The difference is that an
     * answer whose state is not 1 ends in error once the retries run out. No error toast is shown.
     */
    fun motivationCheckTask(taskId:String,ecpm:Int,maxRepeat: Int,success: (CheckTaskBean)->Unit,error: () -> Unit){
        val params = mutableMapOf<String, Any>("token" to (SdkManager.appViewModel().token.value ?: ""), "task_id" to taskId)
        params["ecpm"] = ecpm
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.checkTask(toJson(params))
        },{
            if (it.state == 1){
                success(it)
            } else {
                if (maxRepeat == 0){
                    error()
                } else {
                    motivationCheckTask(taskId,ecpm,maxRepeat-1,success,error)
                }
            }
        },{
            if (maxRepeat == 0){
                error()
            } else {
                motivationCheckTask(taskId,ecpm,maxRepeat-1,success,error)
            }
        }, showErrToast = false)
    }

    /**
     * Logs in with the app and device identity. The timestamp is sent as a string, and os is
     * always "1".
     */
    fun loginSDK(callback: OnApiCallbackListener<TokenBean>? = null) {
        val params = mutableMapOf(
            "app_id" to BCVideoSDK.instance.appId,
            "package_name" to BCVideoSDK.instance.packageName,
            "timestamp" to BCVideoSDK.instance.timesTamp.toString(),
            "sign" to BCVideoSDK.instance.sign,
            "user_id" to BCVideoSDK.instance.userId,
            "os" to "1",
            "model" to Build.MODEL,
            "manufacturer" to Build.MANUFACTURER,
            "product" to Build.PRODUCT
        )
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.login(param = toJson(params))
        }, {
            // The token is stored first so that getSDKConfig reads it. The config request gets no
            // callback, and the login callback fires without waiting for it.
            SdkManager.appViewModel().token.value = it.token
            getSDKConfig(SdkManager.appViewModel().token.value ?: "" )
            callback?.onSuccess(it)
        }, { e ->
            callback?.onError(e)
        }, showErrToast = true)
    }

    /**
     * The error lambda drops the exception, so callers learn only that creating the task failed.
     */
    fun motivationCreateTask(videoId: Int,episodeNo: String,adPlatform:Int,success:(CreateTaskBean)->Unit,error: () -> Unit) {
        val params = mutableMapOf<String, Any>("token" to (SdkManager.appViewModel().token.value ?: ""), "video_id" to videoId)
        params["episode_no"]=episodeNo
        params["ad_platform"]=adPlatform
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.createTask(param = toJson(params))
        }, {
            success(it)
        }, { e ->
            error()
        }, showErrToast = true)
    }

    /**
     * Reports a play. The success and failure answers are both ignored.
     */
    fun getVideoPlayRecord(videoId: String, episodeNo: String,videoMaterialId:Int?) {
        val params = createListParams(page)
        params["video_id"] = videoId
        // With a positive material id, episode "1" is always reported. So videoMaterialId 7 with
        // episodeNo "4" sends episode 1, while null or 0 sends "4" with no material id.
        if(videoMaterialId != null && videoMaterialId > 0){
            params["video_material_id"] = videoMaterialId
            params["episode_no"] = 1
        }else{
            params["episode_no"] = episodeNo
        }
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.reportPlayRecord(param = toJson(params))
        }, {

        }, {

        }, showErrToast = true)
    }

    /** Reports a dual-flow material shown in the feed: the drama, the material and its episode. */
    fun getRecommendMaterial(videoId: String, lastEpisodeNo: Int, videoMaterialId: Int?, materialEpisode: Int) {
        val params = createListParams(page)
        params["video_id"] = videoId
        // A positive materialEpisode wins. For example, materialEpisode 3 with lastEpisodeNo 8
        // sends 3, and materialEpisode 0 sends 8.
        params["episode_no"] = if (materialEpisode > 0) materialEpisode else lastEpisodeNo
        // A null material id is sent as 0, so the field is always present.
        params["video_material_id"] = videoMaterialId ?: 0
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.reportPlayRecord(param = toJson(params))
        }, {}, {})
    }

    /** Reports how far (seconds) a dual-flow material was watched when it ended. */
    fun uploadPlayRecord(videoId: String, episodeNo: String, videoMaterialId: Int?, playTime: Int) {
        // Uses the same report endpoint as the two methods above; only the play_time field sets
        // this report apart.
        val params = createListParams(page)
        params["video_id"] = videoId
        params["episode_no"] = episodeNo
        params["video_material_id"] = videoMaterialId ?: 0
        params["play_time"] = playTime
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.reportPlayRecord(param = toJson(params))
        }, {}, {})
    }

    /**
     * The detail is posted only on success; a failure leaves the previous value in place.
     */
    fun getVideoDetail(videoId: String) {
        val params = createListParams(page)
        params["video_id"] = videoId
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.getVideoDetail(param = toJson(params))
        }, {
            liveDataVideoDetail.value = it
        }, {
            it
        }, showErrToast = true)

    }

    fun getTvList(isRefresh: Boolean) {
        // The page counter is shared with every other list loader. Two load-mores on different
        // lists of one instance therefore advance the same number: from page 1, a TV load-more
        // asks for 2, and a following recommend load-more asks for 3.
        page = if (isRefresh) 1 else page + 1
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.getMenuList(param = toJson(createListParams(page)))
        }, {
            // The flags are, in order, true, isRefresh, empty, non-empty and not refresh, and
            // empty and refresh. A refresh returning nothing gives true, true, true, false, true.
            liveDataTvList.value = LogHelper(true, "", isRefresh, it.list.isEmpty(), it.list.isNotEmpty() && !isRefresh, it.list.isEmpty() && isRefresh, it.list)
        }, {
            // Failure reports all flags false and an empty list, and a failed load-more steps the
            // page counter back.
            if (!isRefresh) page--
            liveDataTvList.value = LogHelper(false, "", false, false, false, false, arrayListOf())
        }, showErrToast = true)
    }

    fun getTvDetailList(isRefresh: Boolean, menuId: Int) {
        page = if (isRefresh) 1 else page + 1
        val params = createListParams(page)
        params["menu_id"] = menuId.toString()
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.getMenuDetail(param = toJson(params))
        }, {
            // The title is taken from every successful page, not only the first one.
            tvDetailListTitle = it.nemu_name
            liveDataTvDetailList.value = LogHelper(true, "", isRefresh, it.list.isEmpty(), it.list.isNotEmpty() && !isRefresh, it.list.isEmpty() && isRefresh, it.list)
        }, {
            if (!isRefresh) page--
            liveDataTvDetailList.value = LogHelper(false, "", false, false, false, false, arrayListOf())
        }, showErrToast = true)
    }

    fun getVideoList(isRefresh: Boolean, videoTitle: String) {
        page = if (isRefresh) 1 else page + 1
        val params = createListParams(page)
        params["video_title"] = videoTitle
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.getVideoList(param = toJson(params))
        }, {
            // Unlike the other loaders, search always passes false as the fifth flag.
            liveSearchVideoList.value = LogHelper(true, "", isRefresh, it.list.isEmpty(), false, it.list.isEmpty() && isRefresh, it.list)
        }, {
            if (!isRefresh) page--
            liveSearchVideoList.value = LogHelper(false, "", false, false, false, false, arrayListOf())
        }, showErrToast = true)
    }

    fun getVideoDetailList(isRefresh: Boolean, videoId: Int) {
        page = if (isRefresh) 1 else page + 1
        val params = createListParams(page)
        params["video_id"] = videoId.toString()
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.getEpisodeList(param = toJson(params))
        }, {
            // The episode answer is the list itself, not a wrapper with a list field.
            liveDataVideoDetailList.value = LogHelper(true, "", isRefresh, it.isEmpty(), it.isNotEmpty() && !isRefresh, it.isEmpty() && isRefresh, it)
        }, {
            if (!isRefresh) page--
            liveDataVideoDetailList.value = LogHelper(false, "", false, false, false, false, arrayListOf())
        }, showErrToast = true)
    }

    /**
     * Fetches the purchasable goods for one episode; on failure the exception is dropped before
     * error is called.
     */
    fun getGoodsList(videoId: Int, episodeNo: String, success:(List<GoodsListBean>)->Unit,error: () -> Unit) {
        val params = mutableMapOf<String, Any>("token" to (SdkManager.appViewModel().token.value ?: ""))
        params["episode_no"] = episodeNo
        params["video_id"] = videoId
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.getGoodsList(param = toJson(params))
        }, {
            success(it)
        }, { e ->
            error()
        }, showErrToast = true)
    }

    fun getChasingList(isRefresh: Boolean) {
        page = if (isRefresh) 1 else page + 1
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.getFavoriteList(param = toJson(createListParams(page)))
        }, {
            liveDataChasingList.value = LogHelper(true, "", isRefresh, it.list.isEmpty(), it.list.isNotEmpty() && !isRefresh, it.list.isEmpty() && isRefresh, it.list)
        }, {
            if (!isRefresh) page--
            liveDataChasingList.value = LogHelper(false, "", false, false, false, false, arrayListOf())
        }, showErrToast = true)
    }

    /**
     * Reports a click on a material together with its play time. The result is ignored.
     */
    fun setMaterialClick(videoMaterialId:Int,playTime:Int) {
        val params = createParams()
        params["video_material_id"] = videoMaterialId
        params["play_time"] = playTime
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.reportMaterialClick(param = toJson(params))
        }, {

        }, {

        }, showErrToast = true)
    }

    fun setVideoSetFavorites(videoId: String, episodeNo: String, actionType: String) {
        // videoId must be numeric, since toInt throws NumberFormatException on anything else.
        likeVideoId = videoId.toInt()
        likeEpisodeNo = episodeNo
        val params = createListParams(page)
        params["action_type"] = actionType
        params["video_id"] = videoId
        // episode_no is sent only when it is given, so an empty episodeNo applies the action to
        // the whole video.
        if(episodeNo.isNotEmpty()){
            params["episode_no"] = episodeNo
        }
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.setFavorites(param = toJson(params))
        }, {
            // "2" is the favourite (追剧), "1" and "" the like; the answer tells the new state.
            if (actionType == "2") {
                // isLike takes the server's new state and is not toggled locally. Both events post
                // with postValue, so they may be delivered after this lambda returns.
                isLike = it.is_favorites == 1
                liveDataSetCollectChangeEvent.postValue(likeVideoId)
            } else {
                isLike = it.is_like == 1
                liveDataSetLikeChangeEvent.postValue(likeVideoId)
            }
        }, {
            it
        }, showErrToast = true)
    }

    fun getRecommendList(isRefresh: Boolean) {
        page = if (isRefresh) 1 else page + 1
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.getRecommendList(param = toJson(createListParams(page)))
        }, {
            liveDataRecommendList.value = LogHelper(true, "", isRefresh, it.list.isEmpty(), it.list.isNotEmpty() && !isRefresh, it.list.isEmpty() && isRefresh, it.list)
        }, {
            if (!isRefresh) page--
            liveDataRecommendList.value = LogHelper(false, "", false, false, false, false, arrayListOf())
        }, showErrToast = true)
    }

  /**
   * Reports an ad exposure. Any answer and any failure are ignored.
   */
  fun postAdExposure(mediumId:String,placementId:String,videoId:String,eCpm:String,pages:String,position:String) {
        val params = createListParams(page)
      params["medium_id"] = mediumId
      params["placement_id"] = placementId
      // The pages argument is stored under the "page" key, after the list params have been
      // created.
      params["page"] = pages
      params["position"] = position
      // video_id is added only when videoId is not empty, so exposures outside a video omit it.
      if(videoId.isNotEmpty()){
          params["video_id"] = videoId
      }
      params["ecpm"] = eCpm
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.reportAdExposure(param = toJson(params))
        }, {

        }, {
            it
        })
    }

    /**
     * Retries only on request failure, up to maxRepeat more times. Any answer counts as success,
     * and no toast is shown.
     */
    fun updateMotivationEcpm(taskId:String,ecpm:Int,adPlatform:Int, maxRepeat: Int, success: (Any) -> Unit, error: () -> Unit) {
        val params = mutableMapOf<String, Any>("token" to (SdkManager.appViewModel().token.value ?: ""), "task_id" to taskId)
        params["ecpm"] = ecpm
        params["ad_platform"] = adPlatform
        launchRequest(this@HomeVideoViewModel, {
            ApiProvider.api.updateEcpm(param = toJson(params))
        }, {
            success(it)
        }, { e ->
            if (maxRepeat == 0){
                error()
            } else {
                updateMotivationEcpm(taskId,ecpm,adPlatform, maxRepeat-1,success,error)
            }
        }, showErrToast = false)
    }
}
