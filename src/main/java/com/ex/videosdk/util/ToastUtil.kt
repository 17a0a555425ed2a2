/*
 * Shows a short toast on the SDK's app context, so callers need no activity.
 */
package com.ex.videosdk.util

import android.widget.Toast
import com.ex.videosdk.base.AppContextProvider

/** Short toasts of the SDK. */
object ToastUtil {
    @JvmStatic
    fun show(msg: String?) {
        // A null or empty message shows nothing.
        if (msg.isNullOrEmpty()) return
        Toast.makeText(AppContextProvider.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
