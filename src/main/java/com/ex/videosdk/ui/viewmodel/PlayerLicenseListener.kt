/*
 * Receives the result of the player SDK's licence load. Result 0 marks the app-wide view model's
 * player as initialized and then runs the caller's success step; any other result is logged with
 * its code and reason and shown as a toast, which ToastUtil skips when the reason is null or
 * empty.
 */
package com.ex.videosdk.ui.viewmodel

import android.content.Context
import com.ex.videosdk.util.ToastUtil
import com.tencent.rtmp.TXLiveBaseListener
import logger.AppLogger

/** Hears the player licence check: once it passes the player counts as ready and the waiting step runs. */
class PlayerLicenseListener(
    private val appViewModel: AppViewModel,
    private val success: () -> Unit,
    context: Context
) : TXLiveBaseListener() {
    override fun onLicenceLoaded(result: Int, reason: String?) {
        if (result == 0) {
            appViewModel.isTxVideoInit = true
            success.invoke()
        } else {
            AppLogger.error("VideoPlayer licence failed: $result $reason")
            ToastUtil.show(reason)
        }
    }
}
