/*
 * Base ViewModel with a page counter, a lazily created pair of loading events observed by
 * BaseVmFragment, and helpers that build request parameter maps and JSON request bodies. Each
 * parameter map carries a token read from the app ViewModel when BCApplication reports ready, and
 * an empty string otherwise.
 */
package com.ex.videosdk.base.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.ext.util.toRequestBody
import com.google.gson.Gson
import com.talledor.common.livedata.EventLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 描述　: ViewModel基类，包含简单的Loading回调和请求参数处理
 */
open class BaseViewModel: ViewModel() {

    /** 分页页码参数 */
    var page = 1

    /**
     * 默认的流程控制  在BaseVmFragment会自动收集LiveData进行请求流程管理
     */
    val loadingChange: LoadingChange by lazy { LoadingChange() }

    inner class LoadingChange {
        val showEvent: EventLiveData<String> by lazy { EventLiveData<String>()  }
        val dismissEvent: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>()  }
    }

    /**
     * 获取参数，包含用户登录令牌
     */
    fun createParams() = if (BCApplication.isAppReady()) createParams(SdkManager.appViewModel().token.value.orEmpty()) else  createParams("")

    /**
     * Values are strings, for example createListParams(2) gives token, page "2" and page_size
     * "15".
     */
    fun createListParams(page:Int): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
        put("token", if (BCApplication.isAppReady()) SdkManager.appViewModel().token.value.orEmpty() else "")
        put("page",page.toString())
        put("page_size","15")
    }

    fun createParams(token: String?): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
        // A null or empty token both become "", so the map always has a token key.
        if (TextUtils.isEmpty(token)) {
            put("token", "")
        }else{
            put("token", token!!)
        }
    }


    /**
     * 获得可装入RequestBody的请求参数
     */
    fun toJson(params: Map<String,Any?>): RequestBody = Gson().toJson(params)
        .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

}
