/*
 * Error callback for a task request. While maxRepeat is positive it schedules
 * RetryOnErrorDelayedCall after 500 ms with taskId, ecpm, adPlatform and both callbacks; otherwise
 * it gives up through error.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.ext.util.loadingDelay
import com.talledor.common.network.base.AppException

/**
 * 出错时的重试处理：maxRepeat > 0 则延时 500ms 后重试，否则调用 error()。
 */
class RetryOnErrorHandler(
    private val maxRepeat: Int,
    private val error: () -> Unit,
    private val model: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val adPlatform: Int,
    private val success: (Any) -> Unit
) : (AppException) -> Unit {

    /**
     * The AppException is never inspected, so every kind of failure is retried in the same way.
     */
    override fun invoke(appException: AppException) {
        if (maxRepeat > 0) {
            loadingDelay(500L, RetryOnErrorDelayedCall(model, taskId, ecpm, adPlatform, maxRepeat, success, error))
        } else {
            error()
        }
    }
}
