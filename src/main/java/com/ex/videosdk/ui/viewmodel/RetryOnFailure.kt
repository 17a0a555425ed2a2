/*
 * Failure handler for the order check that holds the remaining retry budget and sends each new
 * attempt back through HomeVideoViewModel.checkCreateSync.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.ext.util.loadingDelay
import com.talledor.common.network.base.AppException

// Retries the order check after a short delay while attempts remain, otherwise reports the error
class RetryOnFailure(
    private val maxRepeat: Int,
    private val error: () -> Unit,
    private val viewModel: HomeVideoViewModel,
    private val orderSn: String,
    private val success: (CheckBean) -> Unit
) : Function1<AppException, Unit> {
    override fun invoke(exception: AppException) {
        // A count of 0 or below reports the error at once. With 3, a new check is requested with
        // 2.
        if (maxRepeat > 0) {
            // The retry runs inside loadingDelay(500) and does not block the caller.
            loadingDelay(500) {
                // The success and error lambdas are wrapped again, so the same callers see the
                // outcome of the later attempt.
                viewModel.checkCreateSync(
                    orderSn = orderSn,
                    maxRepeat = maxRepeat - 1,
                    success = { success(it) },
                    errorCallback = { error() }
                )
            }
        } else {
            error()
        }
    }
}
