/*
 * mOperationState is a set of bits. show stores it, and render picks the action from it. The
 * wait-payment bit is set once an order exists and cleared when the host cancels. isShowing lets
 * show and hide be called before the view exists, because initView then renders or stays hidden.
 * The fragment registers as BCVideoSDK's paymentCallback when it orders and unregisters in
 * onDestroy. Every unlock ends in doUnlockSuccess, which hides the overlay, tells the listener to
 * play and calls changeVideoStatus on the app view model.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.PaymentGoodsBean
import com.ex.videosdk.databinding.EvsDialogPaymentAgreementBinding
import com.ex.videosdk.databinding.EvsDialogPaymentBinding
import com.ex.videosdk.databinding.EvsFragmentVideoAdvMaskBinding
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ext.view.visibleOrGone
import com.ex.videosdk.service.Error
import com.ex.videosdk.service.impl.AdvDefaultSelector
import com.ex.videosdk.service.impl.AdvLoopSelector
import com.ex.videosdk.service.impl.RewardAdapterBase
import com.ex.videosdk.service.impl.RewardVideoAdvAdapter
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.adapter.dialog.AdapterPayGoods
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.ex.videosdk.veiw.xpop.core.BasePopupView
import com.talledor.common.util.toJson
import adapter.setOnItemClickWithDebounce
import advapi.AdvException
import advcallback.RewardVideoAdvCallback

/**
 * The lock overlay of a locked episode, shown over the player when its preview ends: what the episode is and how
 * to unlock it. State 256 (do a task) plays a reward ad for an unlock task (motivation/create_task, checked when the
 * ad closes rewarded); state 128 opens the goods: a chosen one is ordered and handed to the host's payment
 * (BCVideoSDK.PaymentListener), whose verify comes back here (bit 0x200 while it is pending) and is checked with
 * the server. Closing it or going back goes to the listener.
 */
class VideoAdvMaskFragment : BaseFragment<EvsFragmentVideoAdvMaskBinding, HomeVideoViewModel>(), BCVideoSDK.PaymentCallback {

    /**
     * What the host page hears: onUnlockAndPlay after an ad or payment unlock, onMaskClose from
     * the close icon, and onNavigateClick from back.
     */
    interface AdvMaskListener {
        fun onUnlock()
        fun onUnlockAndPlay()
        fun onMaskClose()
        fun onNavigateClick()
    }

    /**
     * Parsed in onCreate from the videoDetail JSON argument. It is null when that argument is
     * missing, and then doTask and showPayment do nothing.
     */
    var mVideoDetail: VideoDetailBean? = null
    /**
     * Combines STATE_OPEN_VIP 128, STATE_DO_TASK 256 and STATE_WAIT_PAYMENT 512. For example, 128
     * or 512 = 640 means the goods were opened and a payment is pending.
     */
    var mOperationState = 0
    private var listener: AdvMaskListener? = null
    /**
     * Whether the overlay should be visible. It is kept so initView can apply a show or hide made
     * before the view existed.
     */
    private var isShowing = false
    /**
     * The goods popup, kept so a payment success can dismiss it. A later showPayment replaces the
     * reference.
     */
    private var dialogPayment: BasePopupView? = null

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
        // Without a view, rendering waits for initView, which checks isShowing.
        if (checkViewBindingIsInit()) render()
    }

    fun hide() {
        isShowing = false
        if (checkViewBindingIsInit()) viewBinding.root.gone()
    }

    /** A payment unlocked the episode: the goods close, the overlay goes and the episode plays. */
    fun doPaymentSuccess() {
        // dialogPayment is null if the goods were never opened, and the dismiss is then skipped.
        dialogPayment?.dismiss()
        doUnlockSuccess()
    }

    private fun doUnlockSuccess() {
        hide()
        listener?.onUnlockAndPlay()
        SdkManager.appViewModel().changeVideoStatus()
    }

    /** The host's payment of the order is done: the server tells whether it is paid. */
    override fun doPaymentSuccess(orderSn: String) {
        // Checks the order with the server. The result comes back through PaymentCheckCallback or
        // UnpaidToastCallback, and both are given this fragment.
        mViewModel.payOrderCheck(orderSn, 5, PaymentCheckCallback(this), UnpaidToastCallback(this))
    }

    override fun doCancelPayment() {
        // Clears only the wait bit, so the chosen action stays; for example, 640 becomes 128.
        mOperationState = mOperationState and STATE_WAIT_PAYMENT.inv()
    }

    private fun render() {
        val detail = mVideoDetail
        viewBinding.apply {
            root.visible()
            tvVideoContentTitle.text = detail?.video_title
            tvVideoContentIntroduction.text = detail?.introduce
            layoutVideoAdvTip.visible()
            tvVideoAdvTipTitle.text = "第${detail?.episode_no}集需解锁观看"
            tvVideoAdvTipDesc.text = "看一段广告或付费，解锁本集"
            // The ad button shows when ads are allowed or payment is not. So is_iaa 0 with is_iap
            // 1 leaves only the payment button, and a null detail leaves only the ad button.
            btnAuto.visibleOrGone(detail?.is_iaa == 1 || detail?.is_iap != 1)
            btnToPayment.visibleOrGone(detail?.is_iap == 1)
        }
        // The task bit is checked first, so with both bits set (384) the ad runs and the goods do
        // not open.
        if (mOperationState and STATE_DO_TASK == STATE_DO_TASK) doTask()
        else if (mOperationState and STATE_OPEN_VIP == STATE_OPEN_VIP) showPayment()
    }

    /** The ad failed or was left before its reward: the episode stays locked, and it can be tried again. */
    private fun showAdvFail(message: String) {
        // An ad or server answer may arrive when there is no view; the message is then dropped.
        if (!checkViewBindingIsInit()) return
        viewBinding.tvVideoAdvOutFailTitle.text = message
        viewBinding.layoutVideoAdvOutFailTip.visible()
    }

    private fun doTask() {
        val detail = mVideoDetail ?: return
        // A new adapter on every attempt, so a retry starts a fresh platform selection.
        val adapter = RewardVideoAdvAdapter()
        // advStrategy 2 picks AdvLoopSelector, and any other value picks AdvDefaultSelector.
        adapter.setStrategy(if (BCVideoSDK.instance.advStrategy == 2) AdvLoopSelector() else AdvDefaultSelector())
        try {
            // A failure thrown here shows the fail tip and stops before any task is created on the
            // server.
            adapter.initAdv(RewardVideoAdvInitConfig(SdkManager.appViewModel().config.value, requireActivity(), detail.episode_no))
        } catch (e: AdvException) {
            showAdvFail(e.message ?: "")
            return
        }
        // The server task is created first because its id is passed to loadAd and later to the
        // eCPM report and the check. If creating the task fails, nothing is shown.
        mViewModel.motivationCreateTask(detail.video_id, detail.episode_no, 0, { task ->
            val taskId = task.task_id ?: ""
            try {
                adapter.loadAd(BCVideoSDK.instance.getUserId(), taskId, object : OnCallbackListener<RewardAdapterBase> {
                    override fun onSuccess(platform: RewardAdapterBase?) {
                        // A null platform ends the attempt here, with no message.
                        platform ?: return
                        // The listener is set before showRewardVideo, so the first show events
                        // reach it.
                        platform.setListener(taskListener(taskId, platform))
                        platform.showRewardVideo()
                    }

                    override fun onError(e: AdvException?) {
                        showAdvFail(e?.message ?: "")
                    }
                })
            } catch (e: AdvException) {
                // loadAd can also throw at once; that gets the same fail tip as an error reported
                // later.
                showAdvFail(e.message ?: "")
            }
        }, {})
    }

    /** The task's ad: its exposure eCPM goes to the task; closed after its reward, the task is checked. */
    private fun taskListener(taskId: String, platform: RewardAdapterBase) = object : RewardVideoAdvCallback {
        // The last exposure eCPM, sent with the task check. It is 0 if no exposure was reported.
        var ecpm = 0
        // Set only by onReward. A close without it counts as an unfinished ad and unlocks nothing.
        var rewarded = false

        override fun onExposure(price: Int) {
            ecpm = price
            // Each exposure is reported to the server at once, with the platform id.
            mViewModel.updateMotivationEcpm(taskId, price, platform.getPlatformId(), 5, {}, {})
        }

        override fun onADShow() {}

        override fun onError(error: Error?) {
            // The platform is destroyed when the ad ends with an error as well as on close.
            platform.destroy()
            showAdvFail(error?.errorMsg ?: "")
        }

        override fun onReward(map: Map<*, *>?, type: Int) {
            rewarded = true
        }

        override fun onClose(type: Int) {
            platform.destroy()
            if (!rewarded) {
                showAdvFail("广告未看完，本集未解锁")
                return
            }
            // Checks the task with the recorded eCPM. A missing detail, or a success with no
            // unlocked episodes, is treated as a failure.
            mViewModel.motivationCheckTask(taskId, ecpm, 5, {
                val detail = mVideoDetail
                if (detail == null || it.unlock_episode_list.isNullOrEmpty()) {
                    showAdvFail("解锁失败，请重试")
                } else {
                    // Marks each returned episode with 1 in the shared map for this video. The map
                    // is created on the first unlock and keeps insertion order.
                    val map = SdkManager.appViewModel().unlockedVideoMap.getOrPut(detail.video_id) { LinkedHashMap() }
                    it.unlock_episode_list.forEach { episode -> map[episode] = 1 }
                    doUnlockSuccess()
                }
            }, { showAdvFail("解锁失败，请重试") })
        }
    }

    /** The goods for this episode; a chosen one is ordered and paid through the host. */
    private fun showPayment() {
        val detail = mVideoDetail ?: return
        // If loading the goods fails, nothing happens and no popup opens.
        mViewModel.getGoodsList(detail.video_id, detail.episode_no, { goods ->
            val binding = EvsDialogPaymentBinding.inflate(layoutInflater)
            val adapter = AdapterPayGoods(goods.toMutableList())
            binding.tvPaymentTitle.text = "第${detail.episode_no}集需付费解锁"
            binding.tvPaymentTip.text = "选择商品，支付后立即解锁"
            binding.tvPaymentAgreementTip.text = "支付即同意《${SdkManager.appViewModel().config.value?.payment_agreement_title ?: ""}》"
            binding.rvPaymentGoods.init(GridLayoutManager(requireContext(), 2), adapter)
            adapter.setOnItemClickWithDebounce { _, _, pos ->
                val item = adapter.data[pos]
                // Goods with disabled == 1 cannot be chosen. Tapping any other item makes it the
                // only default and orders it at once.
                if (item.disabled != 1) {
                    adapter.data.forEach { it.default = 0 }
                    item.default = 1
                    adapter.notifyDataSetChanged()
                    createOrder(detail, item)
                }
            }
            binding.tvPaymentAgreementTip.clickNoRepeat { showAgreement() }
            val popup = XPopup.Builder(requireContext()).asCustom(BottomPopupViewEx(requireContext(), binding.root))
            binding.tvPaymentIvClose.clickNoRepeat { popup.dismiss() }
            dialogPayment = popup
            popup.show()
        }, {})
    }

    private fun showAgreement() {
        val config = SdkManager.appViewModel().config.value
        val binding = EvsDialogPaymentAgreementBinding.inflate(layoutInflater)
        binding.tvAgreementTitle.text = config?.payment_agreement_title
        binding.tvAgreementContent.text = config?.payment_agreement
        val popup = XPopup.Builder(requireContext()).asCustom(CenterPopupViewEx(requireContext(), binding.root))
        binding.tvPaymentAgreementClose.clickNoRepeat { popup.dismiss() }
        popup.show()
    }

    private fun createOrder(detail: VideoDetailBean, goods: GoodsListBean) {
        mViewModel.payOrderCreate(detail.video_id, goods.goods_id, detail.episode_no, goods.pay_strategy_id, { order ->
            mOperationState = mOperationState or STATE_WAIT_PAYMENT
            // Registered here so the host's verify or cancel reaches this fragment; onDestroy
            // removes it.
            BCVideoSDK.instance.paymentCallback = this
            // paymentListener may be null, and then the host is not asked to pay.
            BCVideoSDK.instance.paymentListener?.doPayment(
                order.order_no,
                PaymentGoodsBean(goods.goods_id, goods.goods_title, goods.goods_type, goods.goods_price, goods.vip_valid_days, goods.unlock_episode_num),
                requireActivity()
            )
        }, {})
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewBinding.back.clickNoRepeat { listener?.onNavigateClick() }
        viewBinding.llVideoAdvTipIvClose.clickNoRepeat {
            hide()
            listener?.onMaskClose()
        }
        viewBinding.btnAuto.clickNoRepeat { doTask() }
        viewBinding.btnToPayment.clickNoRepeat { showPayment() }
        viewBinding.btnVideoAdvOutFailContinueButton.clickNoRepeat {
            viewBinding.layoutVideoAdvOutFailTip.gone()
            doTask()
        }
        viewBinding.btnVideoAdvOutFailOutButton.clickNoRepeat { viewBinding.layoutVideoAdvOutFailTip.gone() }
        viewBinding.ivVideoAdvOutFailTipClose.clickNoRepeat { viewBinding.layoutVideoAdvOutFailTip.gone() }
        // A show made before the view existed is rendered now; otherwise the overlay stays hidden.
        if (isShowing) render() else viewBinding.root.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view starts hidden before the base setup runs; render later makes it visible.
        view.gone()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        // Cleared only if it still points here, so a newer overlay's registration is kept.
        if (BCVideoSDK.instance.paymentCallback === this) BCVideoSDK.instance.paymentCallback = null
        super.onDestroy()
    }

    override fun isNavigation() = true
    override fun createObserver() {}
    override fun lazyLoadData() {}
    override fun showLoading(message: String) {}
    override fun dismissLoading() {}

    companion object {
        const val STATE_OPEN_VIP = 128
        const val STATE_DO_TASK = 256
        const val STATE_WAIT_PAYMENT = 0x200

        fun newInstance(videoDetail: VideoDetailBean): VideoAdvMaskFragment {
            val fragment = VideoAdvMaskFragment()
            // The detail travels as JSON in the arguments, which are kept when the fragment is
            // recreated, and onCreate parses it back.
            fragment.arguments = Bundle().apply { putString("videoDetail", videoDetail.toJson()) }
            return fragment
        }
    }
}
