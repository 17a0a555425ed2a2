/*
 * Stores a fetched SDKConfig on the shared app view model, runs initConfig with it, then notifies
 * the optional listener.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.service.listener.OnApiCallbackListener

/**
 * SDK 配置成功回调处理器，依次执行：
 *   1. 更新 config
 *   2. initConfig
 *   3. callback.onSuccess（若监听器非 null）
 */
class SdkConfigSuccessHandler(
    private val callback: OnApiCallbackListener<SDKConfig>?
) : (SDKConfig) -> Unit {

    override fun invoke(data: SDKConfig) {
        SdkManager.appViewModel().config.value = data
        // The config is assigned before initConfig runs, and the listener hears of success only
        // after both steps.
        SdkManager.appViewModel().initConfig(data)
        callback?.onSuccess(data)
    }
}
