package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

/**
 * Ignores every AppException, the same as DefaultErrorIgnorer.
 */
object SilentErrorHandler2 : Function1<AppException, Unit> {
    override fun invoke(exception: AppException) = Unit
}
