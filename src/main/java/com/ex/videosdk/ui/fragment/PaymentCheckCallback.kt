/*
 * Applies a payment-check result to the mask fragment on the UI thread. An unpaid result can at
 * most show a toast. A paid one updates the view model and the shared unlocked-video map according
 * to goods_type, then waits until the fragment is resumed before calling doPaymentSuccess.
 */
package com.ex.videosdk.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.ex.videosdk.R
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.util.ToastUtil
import kotlinx.coroutines.launch

/**
 * 支付结果回调
 */
class PaymentCheckCallback(fragment: VideoAdvMaskFragment) : (CheckBean) -> Unit {
    private val fragment = fragment

    override fun invoke(checkBean: CheckBean) {
        // All handling touches views and view-model state, so it is posted to the activity's UI
        // thread; requireActivity throws if the fragment is detached when the callback fires.
        fragment.requireActivity().runOnUiThread {
            if (checkBean.pay_state != 1) {
                // The unpaid toast appears only when bit 0x200 of mOperationState is set;
                // otherwise an unpaid result is dropped without any feedback.
                if ((fragment.mOperationState and 0x200) == 0x200) {
                    ToastUtil.show(fragment.resources.getString(R.string.order_unpaid))
                }
                return@runOnUiThread
            }

            when (checkBean.goods_type) {
                1 -> {
                    fragment.mViewModel.userType = 1
                    fragment.mViewModel.unLockNum = 0
                }

                2 -> {
                    // Example: three paid episodes lower unLockNum by 3, and each episode number
                    // becomes a string key with value 1 in this video's map, which is created on
                    // first use. If mVideoDetail is null, only the counter changes.
                    if (!checkBean.episode_no_list.isNullOrEmpty()) {
                        fragment.mViewModel.unLockNum -= checkBean.episode_no_list.size
                        checkBean.episode_no_list.forEach { payEpisode ->
                            fragment.mVideoDetail?.let { detail ->
                                val map = if (SdkManager.appViewModel().unlockedVideoMap.containsKey(detail.video_id)) {
                                    SdkManager.appViewModel().unlockedVideoMap[detail.video_id]!!
                                } else {
                                    val newMap = LinkedHashMap<String, Int>()
                                    SdkManager.appViewModel().unlockedVideoMap[detail.video_id] = newMap
                                    newMap
                                }
                                map[payEpisode.toString()] = 1
                            }
                        }
                    }
                }

                3 -> {
                    // Replaces any per-episode entries for this video with a single "-1" key
                    // mapped to 1.
                    fragment.mViewModel.unLockNum = 0
                    fragment.mVideoDetail?.let { detail ->
                        val map = LinkedHashMap<String, Int>()
                        map["-1"] = 1
                        SdkManager.appViewModel().unlockedVideoMap[detail.video_id] = map
                    }
                }
            }

            fragment.lifecycleScope.launch {
                // Suspends until the fragment is RESUMED, so doPaymentSuccess never runs while it
                // is in the background; if the lifecycle is destroyed first, the block does not
                // run.
                fragment.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                    fragment.doPaymentSuccess()
                }
            }
        }
    }
}
