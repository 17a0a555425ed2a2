/*
 * Error callback for a task-state query. While maxRepeat is positive it schedules
 * TaskRetryErrorDelayedCall after 500 ms with model, taskId, ecpm and both callbacks; otherwise it
 * ends with error.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.ext.util.loadingDelay
import com.talledor.common.network.base.AppException

/**
 * 任务查询出错时的重试处理：maxRepeat > 0 则延时 500ms 后重试，否则调用 error()。
 */
class TaskRetryErrorHandler(
    private val maxRepeat: Int,
    private val error: () -> Unit,
    private val model: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val success: (CheckTaskBean) -> Unit
) : (AppException) -> Unit {

    /**
     * The exception is ignored, so every failure, whatever its cause, is retried the same way.
     */
    override fun invoke(appException: AppException) {
        if (maxRepeat > 0) {
            loadingDelay(500L, TaskRetryErrorDelayedCall(model, taskId, ecpm, maxRepeat, success, error))
        } else {
            error()
        }
    }
}
