/*
 * Singleton AppException callback that swallows every error without any notification.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

/**
 * 静默的错误回调，忽略 AppException。
 */
object SilentErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) = Unit
}
