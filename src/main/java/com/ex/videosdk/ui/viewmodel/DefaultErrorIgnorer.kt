/*
 * Error handler that accepts any AppException and does nothing with it.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

object DefaultErrorIgnorer : Function1<AppException, Unit> {
    override fun invoke(exception: AppException) = Unit
}
