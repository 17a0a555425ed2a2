/*
 * Shortcuts to the app-wide state and event view models held by BCApplication; both throw
 * NullPointerException until initViewModelProvider has run.
 */
package com.ex.videosdk.base

import com.ex.videosdk.ui.viewmodel.AppViewModel
import com.ex.videosdk.ui.viewmodel.EventViewModel

/** The SDK's app-wide view models: its state (token, config, user, selection) and its events. */
object SdkManager {
    @JvmStatic
    fun appViewModel(): AppViewModel = BCApplication.gAppViewModel!!

    @JvmStatic
    fun eventViewModel(): EventViewModel = BCApplication.gEventViewModel!!
}
