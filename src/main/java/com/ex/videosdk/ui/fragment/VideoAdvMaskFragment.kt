package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentVideoAdvMaskBinding
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.talledor.common.util.toJson

/**
 * The lock overlay of a locked episode, shown over the player when its preview ends: what the episode is and how
 * to unlock it (state 128: open VIP, 256: do a task); closing it or going back goes to the listener.
 */
class VideoAdvMaskFragment : BaseFragment<EvsFragmentVideoAdvMaskBinding, HomeVideoViewModel>() {

    interface AdvMaskListener {
        fun onUnlock()
        fun onUnlockAndPlay()
        fun onMaskClose()
        fun onNavigateClick()
    }

    var mVideoDetail: VideoDetailBean? = null
    var mOperationState = 0
    private var listener: AdvMaskListener? = null
    private var isShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVideoDetail = arguments?.getString("videoDetail")?.jsonToBean(VideoDetailBean::class.java)
    }

    fun setListener(listener: AdvMaskListener) {
        this.listener = listener
    }

    /** Shows the overlay for state (at once, or as soon as its view exists). */
    fun show(state: Int) {
        mOperationState = state
        isShowing = true
        if (checkViewBindingIsInit()) render()
    }

    fun hide() {
        isShowing = false
        if (checkViewBindingIsInit()) viewBinding.root.gone()
    }

    /** A payment unlocked the episode: the overlay goes and the episode plays. */
    fun doPaymentSuccess() {
        hide()
        listener?.onUnlockAndPlay()
    }

    private fun render() {
        val detail = mVideoDetail
        viewBinding.apply {
            root.visible()
            tvVideoContentTitle.text = detail?.video_title
            tvVideoContentIntroduction.text = detail?.introduce
            layoutVideoAdvTip.visible()
            tvVideoAdvTipTitle.text = "第${detail?.episode_no}集需解锁观看"
            if (mOperationState == STATE_OPEN_VIP) {
                tvVideoAdvTipDesc.text = "开通会员，畅看全剧"
                btnVideoAdvTipButton.text = "开通会员"
            } else {
                tvVideoAdvTipDesc.text = "看一段广告，解锁本集"
                btnVideoAdvTipButton.text = "看广告解锁"
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewBinding.back.clickNoRepeat { listener?.onNavigateClick() }
        viewBinding.llVideoAdvTipIvClose.clickNoRepeat {
            hide()
            listener?.onMaskClose()
        }
        if (isShowing) render() else viewBinding.root.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.gone()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun isNavigation() = false
    override fun createObserver() {}
    override fun lazyLoadData() {}
    override fun showLoading(message: String) {}
    override fun dismissLoading() {}

    companion object {
        const val STATE_OPEN_VIP = 128
        const val STATE_DO_TASK = 256

        fun newInstance(videoDetail: VideoDetailBean): VideoAdvMaskFragment {
            val fragment = VideoAdvMaskFragment()
            fragment.arguments = Bundle().apply { putString("videoDetail", videoDetail.toJson()) }
            return fragment
        }
    }
}
