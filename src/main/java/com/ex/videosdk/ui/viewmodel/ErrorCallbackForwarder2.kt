/*
 * Turns a callback with no arguments into an AppException handler and drops the exception before
 * calling it.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

class ErrorCallbackForwarder2(
    private val error: () -> Unit
) : Function1<AppException, Unit> {
    override fun invoke(exception: AppException) {
        error()
    }
}
