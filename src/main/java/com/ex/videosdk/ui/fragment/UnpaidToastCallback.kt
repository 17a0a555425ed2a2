/*
 * Shows the unpaid-order toast on the activity's UI thread every time it is invoked, with no
 * pay-state or flag check, unlike PaymentCheckCallback.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.R
import com.ex.videosdk.util.ToastUtil

/**
 * 未支付结果回调
 */
class UnpaidToastCallback(fragment: VideoAdvMaskFragment) : () -> Unit {
    private val fragment = fragment

    override fun invoke() {
        showUnpaidToast()
    }

    private fun showUnpaidToast() {
        fragment.requireActivity().runOnUiThread {
            ToastUtil.show(fragment.resources.getString(R.string.order_unpaid))
        }
    }
}
