/*
 * Turns an AppException callback into a call of the parameterless error lambda, ignoring what the
 * exception contains.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

/**
 * 错误回调转发器：出错时执行外部的 error 回调。
 */
class ErrorRunnableForwarder(
    private val error: () -> Unit
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        error()
    }
}
