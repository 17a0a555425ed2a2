/*
 * Forwards each AppException to an error callback that may be null, and does nothing when no
 * callback was given.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

class ErrorForwarder(
    private val error: ((AppException) -> Unit)?
) : Function1<AppException, Unit> {
    override fun invoke(exception: AppException) {
        error?.invoke(exception)
    }
}
