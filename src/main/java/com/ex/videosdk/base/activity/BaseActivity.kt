/*
 * Adds a shared loading popup on top of the view-model activity base. initView builds the dialog
 * from the loading layout, locks the screen to portrait while following the user's rotation
 * setting, and registers the dialog with XPopup. After that, showLoading and dismissLoading just
 * show and hide that same dialog.
 */
package com.ex.videosdk.base.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.databinding.EvsDialogLoadingBinding
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import loadservice.LoadService

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVmActivity<VB, VM>() {

    lateinit var loadingDialog: CenterPopupViewEx
    /**
     * lateinit: read it only after checkLoadsirIsInitialized returns true, otherwise access
     * throws.
     */
    lateinit var loadsir: LoadService<*>

    fun checkLoadsirIsInitialized(): Boolean = ::loadsir.isInitialized

    override fun initView(savedInstanceState: Bundle?) {
        //初始化弹窗
        val binding = EvsDialogLoadingBinding.inflate(layoutInflater)
        loadingDialog = CenterPopupViewEx(this, binding.root)
        //竖屏方向（跟随用户设置）
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(loadingDialog)

    }

    override fun showLoading(message: String) {
        loadingDialog.show()
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

}
