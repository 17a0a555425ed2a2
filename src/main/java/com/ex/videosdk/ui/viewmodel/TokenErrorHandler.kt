/*
 * Reports a failed token request by toasting the exception message when there is one, then
 * forwarding the exception to the optional listener's onError.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.talledor.common.network.base.AppException
import com.ex.videosdk.util.ToastUtil

/**
 * token 请求的错误处理：提示错误信息 → callback.onError。
 */
class TokenErrorHandler(
    private val callback: OnApiCallbackListener<TokenBean>?
) : (AppException) -> Unit {
    override fun invoke(appException: AppException) {
        appException.message?.let { ToastUtil.show(it) }
        // With a null listener, only the toast appears.
        callback?.onError(appException)
    }
}
