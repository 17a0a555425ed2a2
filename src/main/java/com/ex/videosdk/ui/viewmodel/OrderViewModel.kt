/*
 * Loads the signed-in user's orders a page at a time through launchRequest. Each result, success
 * or failure, is published as one LogHelper on liveDataOrderList for the list screen to observe.
 */
package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.order.OrderListItemBean
import com.ex.videosdk.ext.launchRequest
import api.ApiProvider
import model.LogHelper

/** The order list's view model: the user's orders, a page at a time. */
class OrderViewModel : BaseViewModel() {
    val liveDataOrderList = MutableLiveData<LogHelper<OrderListItemBean>>()

    fun getOrderList(isRefresh: Boolean) {
        // A refresh always asks for page 1; a load-more asks for the page after the last one
        // loaded, e.g. page 3 after page 2.
        val requestPage = if (isRefresh) 1 else page + 1
        launchRequest(this@OrderViewModel, {
            ApiProvider.api.getOrderList(toJson(createListParams(requestPage)))
        }, {
            // page moves only on success, so a failed load-more asks for the same page again next
            // time.
            page = requestPage
            liveDataOrderList.value = LogHelper(true, "", isRefresh, it.list.isEmpty(), it.list.isNotEmpty() && !isRefresh, it.list.isEmpty() && isRefresh, it.list)
        }, {
            // On failure the three flags stay false and the list is empty; only the error message
            // is carried.
            liveDataOrderList.value = LogHelper(false, it.errorMsg, isRefresh, false, false, false, arrayListOf())
        }, showErrToast = true)
    }
}
