/*
 * Sets up a reusable loading popup for the fragment and locks the activity to user-chosen portrait
 * when the view is initialised. showLoading and dismissLoading show and hide that one popup.
 */
package com.ex.videosdk.base.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.databinding.EvsDialogLoadingBinding
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup

import loadservice.LoadService

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVmFragment<VB, VM>() {

    lateinit var loadsir: LoadService<*>

    lateinit var loadingDialog: CenterPopupViewEx
    override fun initView(savedInstanceState: Bundle?) {
        var dialogBinding = EvsDialogLoadingBinding.inflate(layoutInflater)
        // The popup must be built in initView before showLoading or dismissLoading run. Otherwise
        // the lateinit access throws.
        loadingDialog = CenterPopupViewEx(requireContext(), dialogBinding.root)
        mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        // Keeping the popup after dismissal and ignoring outside touches lets the same instance be
        // shown again and stay up until dismissLoading.
        XPopup.Builder(requireContext()).isDestroyOnDismiss(false).dismissOnTouchOutside(false)
            .hasShadowBg(false).asCustom(loadingDialog)

    }

    /**
     * The message argument is not displayed.
     */
    override fun showLoading(message: String) {
        loadingDialog.show()
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }
}
