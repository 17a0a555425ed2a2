/*
 * Wraps server calls run in a view model's coroutine scope. launchRequest turns each response or
 * exception into exactly one success or error callback. launchGo adds the loading dialog events
 * around it, and request is launchGo without the error toast.
 */
package com.ex.videosdk.ext

import androidx.lifecycle.viewModelScope
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.util.ToastUtil
import com.talledor.common.network.base.ApiResponse
import com.talledor.common.network.base.AppException
import kotlinx.coroutines.launch
import logger.AppLogger

/**
 * Runs a server call in the view model's scope: code 0 hands its data to success; another code or a failed call
 * hands an AppException (the server's code and message, or -1 and the failure) to error, toasting it first when
 * showErrToast.
 */
fun <T> launchRequest(
    viewModel: BaseViewModel,
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    showErrToast: Boolean = false
) {
    viewModel.viewModelScope.launch {
        // An exception thrown by block, or by success itself, is caught here and turned into an
        // error with code -1.
        val failure = try {
            val response = block()
            if (response.isSuccess()) {
                success(response.data)
                // null marks success, so the failure handling below is skipped.
                null
            } else {
                AppException(response.code, response.msg)
            }
        } catch (e: Exception) {
            AppException(-1, e.message ?: e.toString(), e.toString())
        }
        // Failures are logged, then toasted when asked, then handed to error, in that order.
        if (failure != null) {
            AppLogger.warn("request failed: ${failure.errCode} ${failure.errorLog}")
            if (showErrToast) ToastUtil.show(failure.errorMsg)
            error(failure)
        }
    }
}

/** launchGo without the error toast. */
fun <T> BaseViewModel.request(
    requestBlock: suspend () -> ApiResponse<T>,
    resultBlock: (T) -> Unit,
    errorBlock: (AppException) -> Unit,
    isShowDialog: Boolean
) = launchGo(requestBlock, resultBlock, errorBlock, isShowDialog, false)

/** launchRequest with the view model's loading dialog shown while it runs (isShowDialog). */
fun <T> BaseViewModel.launchGo(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit,
    isShowDialog: Boolean,
    showErrToast: Boolean
) {
    // The dialog is shown before the coroutine starts. It is dismissed on both paths before the
    // caller's callback runs, so a result either way closes it first.
    if (isShowDialog) loadingChange.showEvent.value = "请求网络中..."
    launchRequest(this, block, {
        if (isShowDialog) loadingChange.dismissEvent.value = true
        success(it)
    }, {
        if (isShowDialog) loadingChange.dismissEvent.value = true
        error(it)
    }, showErrToast)
}
