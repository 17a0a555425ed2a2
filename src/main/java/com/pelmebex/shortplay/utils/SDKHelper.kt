/*
 * Wraps SDK-readiness and window helpers. onSVideoReady runs cb at once when DouYinSDK reports the
 * short-video module ready; otherwise it registers a listener that later calls cb or cbFail.
 * setDarkStatusBar chooses the status-bar icon colour through system UI flags and adds a
 * MIUI-specific call. getUid reads the id from the callback stored in Global.
 */
package com.pelmebex.shortplay.utils

import android.app.Activity
import android.view.View
import android.view.Window
import com.bytedance.android.dy.sdk.DouYinSDK
import com.bytedance.android.dy.sdk.api.InitializeListener
import com.pelmebex.alib.alib.Logger
import com.pelmebex.alib.common.AndroidRomUtil

object SDKHelper {
    /**
     * cbFail defaults to a no-op, so callers that pass only cb get no signal when initialization
     * fails.
     */
    fun onSVideoReady(cb:()->Unit, cbFail:(code:Int)->Unit={}) {
        Logger.i("onSVideoReady-----");
        if (DouYinSDK.getInstance().isSVideoReady) {
            Logger.i("onSVideoReady-----1");
            cb()
        } else {
            val initializeListener: InitializeListener = object : InitializeListener {
                override fun onInitializeSuccess() {
                    Logger.i("onSVideoReady-----2");
                    cb()
                }

                override fun onInitializeFail(errCode:Int) {
                    cbFail(errCode);
                    Logger.i("onSVideoReady-----: $errCode");
                }
            }
            DouYinSDK.getInstance().registerInitializeListener(initializeListener)
        }
    }

    fun setDarkStatusBar(activity: Activity, dark: Boolean) {
        val mw: Window = activity.window
        if (dark) {
            //<!--黑色字体-->
            mw.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            //<!--白色字体-->
            mw.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 清除高亮显示标识
        }

        //  解决miui下图稳定的做法
        if (AndroidRomUtil.isMIUI()) {
            AndroidRomUtil.changeMiuiStatus(activity, dark)
        }
    }

    fun getUid(): String {
        // Yields an empty string when no callback is set in Global.
        return Global.uidCallback?.getUserId() ?: ""
    }

}
