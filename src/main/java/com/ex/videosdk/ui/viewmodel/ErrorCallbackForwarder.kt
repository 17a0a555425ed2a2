/*
 * Adapts a parameterless error lambda into an AppException callback, dropping the exception before
 * error runs.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

/**
 * 错误回调转发器：出错时执行外部的 error 回调。
 */
class ErrorCallbackForwarder(
    private val error: () -> Unit
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        error()
    }
}
