/*
 * Ready callback that stores the AppViewModel passed to onSuccess in the shared Ref that
 * BaseVmFragment.onCreateView polls; onError only logs, so the Ref keeps its previous value.
 */
package com.ex.videosdk.base.fragment

import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.viewmodel.AppViewModel
import advapi.AdvException
import kotlin.jvm.internal.Ref
import logger.AppLogger

class ViewModelCapture(private val ref: Ref.ObjectRef<AppViewModel?>) :
    OnCallbackListener<AppViewModel> {
    fun capture(vm: AppViewModel?) {
        ref.element = vm
    }

    override fun onSuccess(data: AppViewModel?) {
        capture(data)
    }

    override fun onError(error: AdvException?) {
        AppLogger.error("BaseVimFragment onCreateView error: ${error?.message}")
    }
}
