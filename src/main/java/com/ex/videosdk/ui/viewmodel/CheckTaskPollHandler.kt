/*
 * Serves as the success callback of a task-state query. While the returned state is 0 and
 * maxRepeat is positive, it schedules CheckTaskPollDelayedCall after 500 ms, passing model,
 * taskId, ecpm, maxRepeat and both callbacks. Otherwise it hands the bean to success.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.ext.util.loadingDelay

/**
 * 任务状态轮询成功回调处理器。
 *
 * - state == 0 时：maxRepeat > 0 则延时 500ms 后再次查询，否则直接 success
 * - state != 0 时：直接 success
 */
class CheckTaskPollHandler(
    private val maxRepeat: Int,
    private val success: (CheckTaskBean) -> Unit,
    private val model: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val error: () -> Unit
) : (CheckTaskBean) -> Unit {

    override fun invoke(data: CheckTaskBean) {
        if (data.state == 0) {
            if (maxRepeat > 0) {
                loadingDelay(500L, CheckTaskPollDelayedCall(model, taskId, ecpm, maxRepeat, success, error))
            } else {
                // When no retries are left, a still-pending bean with state 0 goes to success
                // rather than error, so the receiver must check state itself.
                success(data)
            }
        } else {
            success(data)
        }
    }
}
