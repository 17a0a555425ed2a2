/*
 * A shared singleton error callback that discards every AppException it receives and returns Unit.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

/**
 * 空的错误回调，忽略 AppException。
 */
object EmptyErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) = Unit
}
