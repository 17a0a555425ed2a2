/*
 * Reports a failed SDK-config request by showing the exception message as a toast when there is
 * one, then passing the same exception to the optional listener.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.talledor.common.network.base.AppException
import com.ex.videosdk.util.ToastUtil

/**
 * SDK 配置错误回调处理器，依次执行：
 *   1. 提示错误信息（若 message 非 null）
 *   2. callback.onError（若监听器非 null）
 */
class SdkConfigErrorHandler(
    private val callback: OnApiCallbackListener<SDKConfig>?
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        // A null message skips only the toast; the listener is still notified.
        error.message?.let { msg ->
            ToastUtil.show(msg)
        }
        callback?.onError(error)
    }
}
