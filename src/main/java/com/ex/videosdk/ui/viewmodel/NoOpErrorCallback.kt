/*
 * Singleton AppException callback whose invoke returns Unit without reading the exception.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

/**
 * 无操作的错误回调，忽略 AppException。
 */
object NoOpErrorCallback : (AppException) -> Unit {
    override fun invoke(error: AppException) = Unit
}
