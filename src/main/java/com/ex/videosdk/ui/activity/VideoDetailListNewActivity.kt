/*
 * Runs one video's episodes as full-screen vertical pages, mixes ad pages into the same pager, and
 * adds a speed picker, an episode picker, a banner ad and a payment chooser. initView logs in
 * first when no SDK config is cached, then calls doInitView. doInitView parses the intent JSON,
 * installs the pager, loads the config and banner, and requests the video detail. The detail
 * observer requests the episode list. The list observer fills the pager, rebuilds the non-ad
 * index, feeds both picker adapters and jumps to the last watched episode. State shared across
 * callbacks is the mFlags bitmask and currentPlayingPosition, which onPageSelected moves only on
 * episode pages.
 */
package com.ex.videosdk.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.activity.BaseActivity
import com.ex.videosdk.bean.EpisodeTypeBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.SelectFastGoBean
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.order.PaymentGoodsBean
import com.ex.videosdk.databinding.EvsActivityVideoDetailListBinding
import com.ex.videosdk.databinding.EvsDialogFastGoBinding
import com.ex.videosdk.databinding.EvsDialogSelectEpisodeBinding
import com.ex.videosdk.domain.dto.BannerAdvInitConfig
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.dp2px
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ext.view.loads
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.visibleOrGone
import com.ex.videosdk.service.impl.AdvStrategy
import com.ex.videosdk.service.impl.AltAdvStrategy
import com.ex.videosdk.service.impl.BannerAdvAdapter
import com.ex.videosdk.service.impl.DefaultAdvStrategy
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.adapter.AdapterDialogFastGo
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.adapter.VideoDetailPagerAdapter
import com.ex.videosdk.ui.adapter.dialog.AdapterEpisodeNo
import com.ex.videosdk.ui.adapter.dialog.AdapterEpisodePageNum
import com.ex.videosdk.ui.fragment.VideoDetailFragment
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.ex.videosdk.veiw.xpop.core.BasePopupView
import com.ex.videosdk.veiw.xpop.interfaces.XPopupCallback
import com.talledor.common.network.base.AppException
import adapter.setOnItemClickWithDebounce
import advapi.AdvException
import adv.BannerAdvService
import kotlinx.coroutines.launch
import logger.AppLogger
import unnamed.LoadStateHelper
import unnamed.showError

/**
 * 视频详情Activity
 */
class VideoDetailListNewActivity : BaseActivity<EvsActivityVideoDetailListBinding, HomeVideoViewModel>() {
    /**
     * One banner adapter held statically for every instance of this activity, so setAdvData
     * re-initialises it with the current activity each time a page sets its banner up.
     */
    companion object {
        // 横幅广告适配服务，全局共用
        private var bannerAdvAdapterService: BannerAdvAdapter? = null
    }

    /**
     * Replaced in doInitView by the JSON parsed from the "VideoId" extra. Its video_id drives the
     * detail request and the like and collect matching, and its last_episode_no overrides the
     * server value when it is at least 1.
     */
    private var videoDetailBean: VideoDetailParams = VideoDetailParams()
    private var videoDetailJson: String = "" // 视频参数 String
    /**
     * Stays -1 until the first episode page is selected. It is not moved by ad pages, so while an
     * ad shows it still points at the last episode page; range checks elsewhere guard the -1 case.
     */
    private var currentPlayingPosition: Int = -1 // 当前播放位置
    /**
     * Read from the "isFromRecommend" extra. When true, selection, like and collect changes are
     * republished to the app-wide selectVideoDetail LiveData.
     */
    private var isFromRecommend: Boolean = false
    /**
     * Bitmask of the four FLAGS_ constants. A bit is set with "or" and cleared with "and" plus the
     * inverted bit, so the bits never disturb each other.
     */
    private var mFlags: Int = 0  // Activity 状态标记

    /**
     * Banner currently on screen. On each successful load the old one is destroyed before it is
     * replaced, and the current one is destroyed in onDestroy.
     */
    private var mBannerAdvService: BannerAdvService? = null

    // bannerPlacement
    private var isInitAdv = false

    // 发起支付的 Activity
    private var mPaymentActivity: Activity? = null
    /**
     * Order number from the last doPayment call. onResume passes it with !! to
     * paymentSuccessVerify, so a confirmation dialog needs a payment to have been started first.
     */
    private var mPaymentOrderNo: String? = null

    /**
     * Payment chooser popup. It is destroyed and rebuilt on every doPayment, and it is cleared
     * after a confirmed result or after a dismissal that nobody answered.
     */
    private var mDialogPayment: BasePopupView? = null
    /**
     * 支付方式，65 为支付宝
     */
    private var mPaymentMethod: Int = 65

    /**
     * The values 1, 2, 4 and 8 are distinct single bits. For example, visible with the banner
     * closed gives 8 or 4 = 12, and 12 and 1 = 0 shows no payment confirmation is pending.
     */
    private val FLAGS_WAIT_SHOW_PAYMENT_CONFIRM = 1
    private val FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED = 2
    private val FLAGS_CLOSE_BANNER = 4
    private val FLAGS_VISIBLE = 8

    // 提示跳转支付宝
    private fun doAlipayInstallTip(activity: Activity) {
        // The tip is skipped only when the page is hidden and a confirmation is pending. For
        // example, mFlags = 1 gives (1 and 8) = 0, not visible, and (1 and 1) = 1, pending, so the
        // method returns. When the page is visible, the tip always shows.
        if (mFlags and FLAGS_VISIBLE != FLAGS_VISIBLE) {
            if (mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM == FLAGS_WAIT_SHOW_PAYMENT_CONFIRM) {
                // 页面不可见且等待支付确认时不再提示
                return
            }
        }
        // The coroutine belongs to this activity's lifecycleScope, so it is cancelled if the
        // activity is destroyed before it reaches RESUMED. withStateAtLeast suspends until the
        // activity reaches RESUMED, so the popup is never built while paused.
        lifecycleScope.launch {
            // 界面处于 RESUMED 状态后再显示提示框
            withStateAtLeast(Lifecycle.State.RESUMED) {
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .asConfirm(
                        activity.getString(R.string.order_payment_alipay_confirm_title),
                        activity.getString(R.string.order_payment_alipay_confirm_context),
                        {
                            // 点击确定，跳到支付宝
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.alipay.com")))
                            // Both buttons end with paymentCancel, so the order is cancelled from
                            // this dialog whether the user leaves for the payment app or not.
                            BCVideoSDK.instance.paymentCancel()
                        },
                        {
                            BCVideoSDK.instance.paymentCancel()
                        }).show()
            }
        }
    }

    // 提示跳转微信
    private fun doWechatPayInstallTip(activity: Activity) {
        // Uses the same visibility and pending gate as doAlipayInstallTip.
        if (mFlags and FLAGS_VISIBLE != FLAGS_VISIBLE) {
            if (mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM == FLAGS_WAIT_SHOW_PAYMENT_CONFIRM) {
                // 页面不可见且等待支付确认时不再提示
                return
            }
        }
        // Unlike doAlipayInstallTip, this shows at once on the calling thread without waiting for
        // the RESUMED state.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asConfirm(
                activity.getString(R.string.order_payment_wechat_confirm_title),
                activity.getString(R.string.order_payment_wechat_confirm_context),
                {
                    // 点击确定，跳到微信
                    val uri = Uri.parse("https://weixin.qq.com")
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    BCVideoSDK.instance.paymentCancel()
                },
                {
                    // 点击取消
                    BCVideoSDK.instance.paymentCancel()
                }).show()
    }

    /**
     * Starts empty. The list observer appends to it through addData, and positions in its items
     * are the pager positions used throughout.
     */
    private val mAdapter: VideoDetailPagerAdapter by lazy {
        VideoDetailPagerAdapter(this, mutableListOf())
    }

    /**
     * Index into the episode grid that picker scrolling aims at. The page-number click, the grid
     * scroll listener and the third case of smoothMoveToPosition write it; getMPosition and
     * setMPosition expose it.
     */
    private var mPosition = 0

    /**
     * 播放器倍速UI集合
     */
    private val fastGoList: MutableList<SelectFastGoBean> =
        mutableListOf(
            SelectFastGoBean(0.75f),
            SelectFastGoBean(1.0f),
            SelectFastGoBean(1.25f),
            SelectFastGoBean(1.5f),
            SelectFastGoBean(2.0f),
        )
    /**
     * Wraps fastGoList directly, so flipping isSelect on those beans and then notifying is enough
     * to redraw the selection.
     */
    private val adapterFastGo: AdapterDialogFastGo by lazy {
        AdapterDialogFastGo(fastGoList)
    }

    /**
     * Horizontal page tabs of the episode dialog. Tapping a tab selects it and scrolls the grid to
     * the episodes of that tab's type.
     */
    private val adapterEpisodePageNum: AdapterEpisodePageNum by lazy {
        AdapterEpisodePageNum(mutableListOf()).apply {
            // 点击页码滚动到对应的剧集
            addOnItemChildClickListener(R.id.tvPageNum) { _, _, pos ->
                selectPageNumRec(pos)
                // The loop does not stop at the first match. smoothMoveToPosition runs once for
                // each episode whose type matches, and mPosition ends at the last matching index.
                adapterEpisodeNo.items.forEachIndexed { index, episodeTypeBean ->
                    if (episodeTypeBean.type == adapterEpisodePageNum.items[pos].type) {
                        mPosition = index
                        smoothMoveToPosition(
                            adapterEpisodeNo.recyclerView,
                            mPosition
                        )
                    }
                }
            }
        }
    }

    /**
     * The 200 ms debounce drops rapid double taps. The grid position indexes videoNoAdvList, so
     * the grid must list the same non-ad episodes in the same order; viewPagerPosition then maps
     * the tap to a pager page.
     */
    private val adapterEpisodeNo: AdapterEpisodeNo by lazy {
        AdapterEpisodeNo(mutableListOf(), this).apply {
            setOnItemClickWithDebounce(200) { _, _, pos ->
                // 点击剧集跳转
                selectEpisodeNo(mViewModel.videoNoAdvList[pos].viewPagerPosition)
            }
        }
    }

    /**
     * Placeholder until selectPageNumRec first runs; afterwards it is always one of
     * adapterEpisodePageNum's items.
     */
    private var selectPageNum: EpisodeTypeBean =
        EpisodeTypeBean("")

    /**
     * 集称集合 Dialog
     */
    private val dialogEpisode: BasePopupView by lazy {
        // Built lazily on first use. The title is read once here, so later changes to the detail
        // do not update the dialog header.
        val dialogSelectEpisodeBinding =
            EvsDialogSelectEpisodeBinding.inflate(
                layoutInflater
            )
        val dialogEpisode =
            BottomPopupViewEx(this, dialogSelectEpisodeBinding.root)
        // 关闭按钮
        dialogSelectEpisodeBinding.ivClose.clickNoRepeat {
            dialogEpisode.dismiss()
        }
        dialogSelectEpisodeBinding.tvTitle.setTextEx(
            mViewModel.liveDataVideoDetail.value?.video_title ?: ""
        )
        // recPageNum
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        dialogSelectEpisodeBinding.recDialogSelectPageNum.init(
            linearLayoutManager,
            adapterEpisodePageNum
        )

        // recyclerView
        val gridSpacingItemDecoration = GridSpacingItemDecoration(6, 15.dp2px, true)
        // Six columns, matching the six-column spacing decoration added below.
        dialogSelectEpisodeBinding.recDialogSelectEpisode.init(
            GridLayoutManager(this, 6),
            adapterEpisodeNo
        )
        // Keeps the selected page tab in step with the part of the grid the user has scrolled to.
        adapterEpisodeNo.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 滚动时按最后一个可见剧集同步选中的页码
                val linearLayoutManager =
                    recyclerView.layoutManager as GridLayoutManager
                // 获取最后一个可见item的位置
                mPosition = linearLayoutManager.findLastVisibleItemPosition()
                // Relies on 30 episodes per page tab. For example, a last visible index of 65
                // gives 65 / 30 = 2, the third tab. The callback runs on every scroll state
                // change, including the change back to idle.
                selectPageNumRec(mPosition / 30)
            }
        })
        dialogSelectEpisodeBinding.recDialogSelectEpisode.addItemDecoration(
            gridSpacingItemDecoration
        )
        // Because isDestroyOnDismiss is false, the popup is reused across openings and is
        // destroyed explicitly in onDestroy.
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .asCustom(dialogEpisode)
    }

    /**
     * 选中页码
     */
    private fun selectPageNumRec(position: Int) {
        // Single selection: all flags are cleared before the chosen one is set. position must be a
        // valid index into the page list.
        adapterEpisodePageNum.items.forEach {
            it.isSelect = false
        }
        adapterEpisodePageNum.items[position].isSelect = true
        selectPageNum = adapterEpisodePageNum.items[position]
        adapterEpisodePageNum.notifyDataSetChanged()
    }

    /**
     * 跳转到指定剧集
     */
    private fun selectEpisodeNo(position: Int) {
        // The dialog is closed before the jump, and the selection and page change run only after
        // the 300 ms delay.
        if (dialogEpisode.isShow) {
            dialogEpisode.dismiss()
        }
        loadingDelay(300) {
            // 单集与全集集称选中
            adapterEpisodeNo.items.forEach {
                it.isSelect = false
            }
            adapterEpisodeNo.items.forEachIndexed { index, episodeTypeBean ->
                if (episodeTypeBean.vpPosition == position) {
                    adapterEpisodeNo.items[index].isSelect = true
                }
            }

            adapterEpisodeNo.notifyDataSetChanged()
            // Set before the page change so anything reading it while the switch happens sees the
            // jump as coming from the dialog.
            mViewModel.isClickDialogToNo = true
            // For page 0 the whole pager adapter is refreshed before moving. Any other page is
            // moved to directly; both moves skip the scroll animation.
            if (position == 0) {
                viewBinding.vpVideoDetail.adapter?.notifyDataSetChanged()
                viewBinding.vpVideoDetail.setCurrentItem(0, false)
            } else {
                // 跳到指定集
                viewBinding.vpVideoDetail.setCurrentItem(position, false)
            }
        }
    }

    /**
     * 初始化倍速弹窗对话框
     */
    private val dialogFastGo: BasePopupView by lazy {
        // Five columns hold the five speed entries of fastGoList on one row.
        val gridSpacingItemDecoration = GridSpacingItemDecoration(5, 15.dp2px, true)
        val dialogFastGoBinding =
            EvsDialogFastGoBinding.inflate(
                layoutInflater
            )
        val dialogFastGo =
            BottomPopupViewEx(this, dialogFastGoBinding.root)
        // 关闭按钮
        dialogFastGoBinding.ivClose.clickNoRepeat {
            dialogFastGo.dismiss()
        }

        dialogFastGoBinding.recDialogFastGo.init(
            GridLayoutManager(this, 5),
            adapterFastGo
        )
        dialogFastGoBinding.recDialogFastGo.addItemDecoration(gridSpacingItemDecoration)
        // Selection is single: only the tapped index is marked. The rate goes straight to the
        // playing fragment, but mViewModel.detailVideoRate is not written here, so upDataRate on
        // the next page switch applies whatever rate that holds.
        adapterFastGo.setOnItemClickWithDebounce { _, _, pos ->
            // 更新数据源
            fastGoList.forEachIndexed { index, it -> it.isSelect = index == pos }
            // 改变播放器倍速
            getCurrentVideoDetailFragment(currentPlayingPosition)?.setFastGoText(fastGoList[pos].rate)
            dialogFastGo.dismiss()
        }

        // Tapping outside does not close this dialog; only the close icon or picking a speed does.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(dialogFastGo)
    }

    /**
     * Must run before any data arrives, so the pager has its adapter and page callback when the
     * list observer starts adding pages.
     */
    private fun initAdapter() {
        // Viewpager2相关
        viewBinding.vpVideoDetail.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps up to two pages on each side attached beside the current one.
        viewBinding.vpVideoDetail.offscreenPageLimit = 2
        viewBinding.vpVideoDetail.adapter = mAdapter
        // Drives playback on every page switch: pause the old page, resume the new one, report the
        // start, and set the banner's visibility.
        viewBinding.vpVideoDetail.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position comes from the pager, so it is within mAdapter.items.
                var videoDetailBean: VideoDetailBean = mAdapter.items[position]
                if (!videoDetailBean.isAdv) {
                    /* 同步推荐页选中的剧集 */
                    SdkManager.appViewModel().selectRecommendVideoDetail.value?.let {
                        if (it.video_id == videoDetailBean.video_id) {
                            // selectVideoDetail is pushed only when opened from recommend and the
                            // episode is free or unlocked locally. The recommendation selection
                            // itself is updated for any episode of the same video.
                            if (isFromRecommend && (videoDetailBean.is_lock == 0
                                        || mViewModel.checkEpisodeLocalIsUnLock(
                                    videoDetailBean.video_id,
                                    videoDetailBean.episode_no
                                ))
                            ) {
                                SdkManager.appViewModel().selectVideoDetail.value = videoDetailBean
                            }
                            SdkManager.appViewModel().selectRecommendVideoDetail.value = videoDetailBean
                        }
                    }
                    /* 滑动获取播放记录 */
                    if (videoDetailBean.is_lock == 0 || mViewModel.checkEpisodeLocalIsUnLock(
                            videoDetailBean.video_id, videoDetailBean.episode_no
                        )
                    ) {
                        mViewModel.getVideoPlayRecord(
                            videoDetailBean.video_id.toString(),
                            videoDetailBean.episode_no,
                            videoDetailBean.recommend_material_id
                        )
                    }

                    /* 每滑动一次集数+1 */
                    SdkManager.appViewModel().episodeNoNum.value =
                        SdkManager.appViewModel().episodeNoNum.value?.plus(1)
                    // 切换暂停上一个,播放下一个
                    getCurrentVideoDetailFragment(currentPlayingPosition)?.pauseVideo()
                    // The fragment can be null if the pager has not created it yet; that case is
                    // only logged, and nothing resumes.
                    if (getCurrentVideoDetailFragment(position) != null) {
                        getCurrentVideoDetailFragment(position)!!.resumeVideo()
                    } else {
                        AppLogger.error(
                            String.format(
                                "getCurrentVideoDetailFragment is null, position: %s, videoDetail: %s",
                                position,
                                videoDetailBean.toString()
                            )
                        )
                    }
                    BCVideoSDK.instance.videoCallbackListener?.onStart(
                        VideoStartParams(
                            2,
                            videoDetailBean.video_id,
                            videoDetailBean.video_title,
                            videoDetailBean.recommend_material_id,
                            videoDetailBean.episode_no,
                            videoDetailBean.is_lock,
                            videoDetailBean.isAdv
                        )
                    )
                    // 隐藏封面
                    viewBinding.ivCover.gone()
                    // Updated before upDataRate, so the stored speed is applied to the newly
                    // selected fragment.
                    currentPlayingPosition = position
                    upDataRate()
                } else {
                    // On an ad page the start is still reported and the cover hidden. The last
                    // episode page is paused, and currentPlayingPosition keeps pointing at it.
                    BCVideoSDK.instance.videoCallbackListener?.onStart(
                        VideoStartParams(
                            2,
                            videoDetailBean.video_id,
                            videoDetailBean.video_title,
                            videoDetailBean.recommend_material_id,
                            videoDetailBean.episode_no,
                            videoDetailBean.is_lock,
                            videoDetailBean.isAdv
                        )
                    )
                    // 隐藏封面
                    viewBinding.ivCover.gone()
                    getCurrentVideoDetailFragment(currentPlayingPosition)?.pauseVideo()

                }
                // The ad tip shows only on ad pages. The banner shows only on episode pages,
                // unless it has been closed, in which case it stays hidden.
                viewBinding.tvVideoDetailAdvTip.visibleOrGone(videoDetailBean.isAdv)
                if (mFlags and FLAGS_CLOSE_BANNER != FLAGS_CLOSE_BANNER) {
                    viewBinding.layoutVideoDetailAdv.visibleOrGone(!videoDetailBean.isAdv)
                    viewBinding.layoutVideoDetailAdvClose.visibleOrGone(!videoDetailBean.isAdv)
                }
            }
        })

        // 使用默认支付界面时注册支付回调
        if (BCVideoSDK.instance.mFlags and 0x20 == 0x20) {
            BCVideoSDK.instance.setPaymentCallback(object : BCVideoSDK.PaymentListener {
                override fun doPayment(
                    orderNo: String,
                    goodsInfo: PaymentGoodsBean?,
                    activity: Activity?
                ) {
                    // 记录支付信息
                    mPaymentActivity = activity
                    // The chooser below and the confirmation in onResume read this order number.
                    mPaymentOrderNo = orderNo
                    // Clears the answered bit at the start of each payment, so the chooser's
                    // onDismiss cancels the payment unless a confirmation answer sets the bit
                    // again.
                    mFlags = mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED.inv()
                    // 打开支付方式选择框
                    mDialogPayment?.destroy()
                    // activity must be non-null, or !! throws. Any earlier chooser is destroyed
                    // first, so only one exists at a time.
                    mDialogPayment = initDialogPayment(activity!!)
                    mDialogPayment?.show()
                }
            })
        }
    }

    /**
     * 初始化支付选择弹出框
     */
    private fun initDialogPayment(paymentActivity: Activity): BasePopupView {
        // 初始化支付选择界面
        val paymentPopup = BottomPopupViewEx(paymentActivity, R.layout.evs_dialog_order_payment)
        // Wires the radio group and the pay button once the popup's content view has been added.
        paymentPopup.setListener(object :
            BottomPopupViewEx.OnContentAddedListener {
            // The initial radio follows mPaymentMethod, which persists across payments for this
            // activity. Each radio button's tag is parsed with toInt, so a tag that is not an
            // integer string throws NumberFormatException.
            override fun onContentAdded(contentView: View) {
                // 初始化支付选择状态
                if (mPaymentMethod == 65) {
                    contentView.findViewById<RadioGroup>(R.id.paymentMethod)
                        .check(R.id.paymentMethodAlipay)
                } else {
                    contentView.findViewById<RadioGroup>(R.id.paymentMethod)
                        .check(R.id.paymentMethodWechat)
                }
                // 支付方法选择，选项的 tag 为支付方式
                contentView.findViewById<RadioGroup>(R.id.paymentMethod)
                    .setOnCheckedChangeListener { _, checkedId ->
                        mPaymentMethod =
                            contentView.findViewById<RadioButton>(checkedId).tag.toString().toInt()
                    }
                // 支付按钮
                contentView.findViewById<View>(R.id.btnSelect)
                    .clickNoRepeat {
                        // Any method other than 65 takes the doWechatPayInstallTip path.
                        if (mPaymentMethod == 65) {
                            doAlipayInstallTip(paymentActivity)
                        } else {
                            doWechatPayInstallTip(paymentActivity)
                        }
                    }
            }
        })
        // The popup is built on this activity, while its content view and the tips use
        // paymentActivity.
        return XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView) {}

                override fun onDismiss(popupView: BasePopupView) {
                    // The pending bit is always cleared on dismissal. Without the answered bit the
                    // payment is cancelled and the popup destroyed. After the confirm button in
                    // onResume sets the bit and dismisses, this branch is skipped.
                    mFlags = mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM.inv()
                    if (mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED != FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED) {
                        BCVideoSDK.instance.paymentCancel()
                        mDialogPayment?.destroy()
                        mDialogPayment = null
                    }
                }

                override fun beforeShow(popupView: BasePopupView) {}

                override fun beforeDismiss(popupView: BasePopupView) {}

                // Returning false leaves the back key to the popup's default handling.
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(
                    popupView: BasePopupView,
                    height: Int
                ) {
                }

                override fun onDrag(
                    popupView: BasePopupView,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView) {}

                override fun onCreated(popupView: BasePopupView) {}
            }).asCustom(paymentPopup)
    }

    /**
     * When no config is cached, the view is built only after login and initAppObserver succeed. A
     * login failure shows a toast and finishes after 3 seconds without building the view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        statusBarLight(false)
        // Keeps the screen on while this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The status bar height is cached app-wide only once, by whichever screen gets here first.
        if (SdkManager.appViewModel().homeHeadHeight.value == null) {
            SdkManager.appViewModel().homeHeadHeight.value = getStatusBarHeight()
        }
        if (SdkManager.appViewModel().config.value == null) {
            val activity = this
            mViewModel.loginSDK(object : OnApiCallbackListener<TokenBean> {
                override fun onSuccess(tokenBean: TokenBean) {
                    SdkManager.appViewModel().initAppObserver(activity, activity) {
                        activity.doInitView()
                    }
                }

                override fun onError(e: AppException) {
                    ToastUtil.show(activity.resources.getString(R.string.login_failed))
                    loadingDelay(3000) {
                        activity.finish()
                    }
                }
            })
        } else {
            doInitView()
        }
    }

    /**
     * Order matters: the pager is installed first, then the intent is parsed, then the config,
     * banner and detail are requested.
     */
    private fun doInitView() {
        initAdapter()
        videoDetailJson = intent.getStringExtra("VideoId") ?: ""
        isFromRecommend = intent.getBooleanExtra("isFromRecommend", false)
        // On a parse failure the method returns before any request is made, and the activity
        // finishes after 3 seconds.
        try {
            videoDetailBean = videoDetailJson.jsonToBean(VideoDetailParams::class.java)
        } catch (e: Exception) {
            AppLogger.error(String.format("参数错误: %s", e.message))
            ToastUtil.show(resources.getString(R.string.parameter_error))
            loadingDelay(3000) {
                finish()
            }
            return
        }
        // The load-state retry calls getRecommendList(true), with a 200 ms debounce on retry taps.
        loadsir = LoadStateHelper.bindDebouncedClick(200, viewBinding.vpVideoDetail) {
            mViewModel.getRecommendList(true)
        }
        // 先获取配置文件后请求视频详情
        SdkManager.appViewModel().episodeNoNum.value = 0
        // If the config request fails, the error handler does nothing, so the banner is never set
        // up. The detail request below still runs either way.
        if (SdkManager.appViewModel().config.value == null) {
            mViewModel.getSDKConfig(
                SdkManager.appViewModel().token.value ?: "",
                object : OnApiCallbackListener<SDKConfig> {
                    override fun onSuccess(config: SDKConfig) {
                        setAdvData()
                    }

                    override fun onError(e: AppException) {

                    }
                },
            )
        } else {
            setAdvData()
        }

        // This starts the data chain: the detail observer requests the episode list, and the list
        // observer fills the pager.
        mViewModel.getVideoDetail(videoDetailBean.video_id.toString())
    }


    override fun onResume() {
        super.onResume()
        // Marks the page visible, which the payment tips' gate checks.
        mFlags = mFlags or FLAGS_VISIBLE

        // 恢复播放
        getCurrentVideoDetailFragment(currentPlayingPosition)?.resumeVideo()

        // 通知外部开始播放
        if (currentPlayingPosition in 0 until mAdapter.items.size) {
            // The range check also covers -1 before the first episode page. Unlike onPageSelected,
            // no isAdv argument is passed here.
            var videoDetailBean: VideoDetailBean = mAdapter.items[currentPlayingPosition]
            BCVideoSDK.instance.videoCallbackListener?.onStart(
                VideoStartParams(
                    2,
                    videoDetailBean.video_id,
                    videoDetailBean.video_title,
                    videoDetailBean.recommend_material_id,
                    videoDetailBean.episode_no,
                    videoDetailBean.is_lock
                )
            )
        }

        // 同步登录用户类型
        if (mViewModel.userType == 0 && SdkManager.appViewModel().userType.value != null && SdkManager.appViewModel().userType.value == 1) {
            // Only upgrades the cached user type from 0 to 1; other changes arrive through the
            // userType observer.
            mViewModel.userType = SdkManager.appViewModel().userType.value!!
        }

        // 从第三方支付返回时确认支付结果
        if (mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM == FLAGS_WAIT_SHOW_PAYMENT_CONFIRM) {
            // The pending bit is cleared as soon as the dialog is built, so the confirmation shows
            // at most once per return.
            mPaymentActivity?.let { mPaymentActivity ->
                mFlags = mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM.inv()

                // 提醒确认支付结果
                val orderNo = mPaymentOrderNo
                XPopup.Builder(mPaymentActivity)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(true)
                    .asConfirm(
                        mPaymentActivity.getString(R.string.order_payment_confirm_context),
                        mPaymentActivity.getString(R.string.order_payment_confirm_context),
                        {
                            // 确认，校验支付结果
                            BCVideoSDK.instance.paymentSuccessVerify(orderNo!!)
                            // Setting the answered bit before dismissing the chooser makes its
                            // onDismiss skip paymentCancel. orderNo must be non-null, or !!
                            // throws.
                            mFlags = mFlags or FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED
                            mDialogPayment?.dismiss()
                            mDialogPayment = null
                        },
                        {
                            // 取消支付
                            BCVideoSDK.instance.paymentCancel()
                            // The cancel button also sets the answered bit, but the chooser stays
                            // open, so a later dismissal of it does not cancel again.
                            mFlags = mFlags or FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED
                        }).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears only the visible bit; the payment bits stay as they are while paused.
        mFlags = mFlags and FLAGS_VISIBLE.inv()

        // 暂停播放
        getCurrentVideoDetailFragment(currentPlayingPosition)?.pauseVideo()
    }

    /**
     * 更新倍速
     */
    private fun upDataRate() {
        // Pushes the view model's rate to the playing fragment and marks the matching entry. If no
        // entry equals detailVideoRate exactly, none is selected.
        getCurrentVideoDetailFragment(currentPlayingPosition)?.setFastGoText(mViewModel.detailVideoRate)
        fastGoList.forEachIndexed { _, it -> it.isSelect = mViewModel.detailVideoRate == it.rate }
        adapterFastGo.notifyDataSetChanged()
    }

    /**
     * 获取指定位置的 VideoDetailFragment，广告页返回 null
     */
    fun getCurrentVideoDetailFragment(position: Int): VideoDetailFragment? {
        var videoDetailFragment: VideoDetailFragment? = null
        // Returns null for -1, for ad pages and for pages whose fragment is not created yet. A
        // non-negative position must be below items.size. The cast requires every non-ad page
        // fragment to be a VideoDetailFragment.
        if (position >= 0 && !mAdapter.items[position].isAdv && mAdapter.getFragment(position) != null) {
            videoDetailFragment = mAdapter.getFragment(position) as VideoDetailFragment
        }
        return videoDetailFragment
    }

    override fun initClick() {
        viewBinding.layoutVideoDetailAdvClose.clickNoRepeat {
            bannerAdvClose()
        }
    }

    private fun bannerAdvClose() {
        // The bit stays set for the life of this activity, so setAdvData returns early and
        // onPageSelected no longer shows the banner.
        mFlags = mFlags or FLAGS_CLOSE_BANNER
        viewBinding.layoutVideoDetailAdvClose.gone()
        viewBinding.layoutVideoDetailAdv.gone()
    }

    override fun createObserver() {
        /**双击后，点赞成功*/
        mViewModel.liveDataSetLikeChangeEvent.observe(this) {
            // Read before any update, so the same object is patched below and then republished.
            val value = SdkManager.appViewModel().selectVideoDetail.value
            // Applies only when the liked episode is this activity's video and the detail's
            // episode. The count moves by one: +1 on like, -1 on unlike.
            if (mViewModel.likeVideoId == videoDetailBean.video_id
                && mViewModel.likeEpisodeNo == mViewModel.liveDataVideoDetail.value?.episode_no
            ) {
                // 更新详情缓存的点赞状态
                mViewModel.liveDataVideoDetail.value!!.like_count =
                    if (mViewModel.isLike) mViewModel.liveDataVideoDetail.value!!.like_count + 1 else mViewModel.liveDataVideoDetail.value!!.like_count - 1
                mViewModel.liveDataVideoDetail.value!!.is_like = if (mViewModel.isLike) 1 else 0
            }
            // Mirrors the new like state into the app-wide selected episode when it is the same
            // video and episode.
            if (value != null && value.video_id == mViewModel.likeVideoId
                && mViewModel.likeEpisodeNo == mViewModel.liveDataVideoDetail.value?.episode_no
            ) {
                value.is_like = mViewModel.liveDataVideoDetail.value!!.is_like
                value.like_count = mViewModel.liveDataVideoDetail.value!!.like_count
            }

            // Republishing notifies observers of selectVideoDetail; this happens only when opened
            // from recommend.
            if(isFromRecommend){
                SdkManager.appViewModel().selectVideoDetail.value = value
            }

            if (BCVideoSDK.instance.videoCallbackListener != null){
                BCVideoSDK.instance.videoCallbackListener!!.onLikeChangeEvent(mViewModel.isLike)
            }
        }

        /*** 双击后，收藏成功*/
        mViewModel.liveDataSetCollectChangeEvent.observe(this) {
            // Matches on the video only; the collect state is per video, not per episode.
            // Resetting episodeNoNum to 0 restarts the auto-favourite count.
            if (mViewModel.likeVideoId == videoDetailBean.video_id) {
                // 更新详情的收藏数与收藏状态
                mViewModel.liveDataVideoDetail.value!!.favorites_count =
                    if (mViewModel.isLike) mViewModel.liveDataVideoDetail.value!!.favorites_count + 1 else mViewModel.liveDataVideoDetail.value!!.favorites_count - 1
                mViewModel.liveDataVideoDetail.value!!.is_favorites = if (mViewModel.isLike) 1 else 0
                SdkManager.appViewModel().episodeNoNum.value = 0
                SdkManager.eventViewModel().videoDetailCollect.value = mViewModel.isLike
                // If the listener returns true, it has handled the event and the toast is skipped;
                // with no listener, the toast always shows.
                if (BCVideoSDK.instance.videoCallbackListener == null || !BCVideoSDK.instance.videoCallbackListener!!.onCollectChangeEvent(
                        mViewModel.isLike
                    )
                ) {
                    // 显示Toast相关的
                    if (mViewModel.isLike) {
                        ToastUtil.show(resources.getString(R.string.like_success_tip))
                    } else {
                        ToastUtil.show(resources.getString(R.string.cancel_like_success_tip))
                    }
                }
                // 同步列表中同一视频的收藏状态
                mAdapter.items.forEachIndexed { _, videoDetailBean ->
                    if (!videoDetailBean.isAdv) {
                        // Every episode page of the same video gets the new collect state and
                        // count, so swiping shows consistent values.
                        if (mViewModel.likeVideoId == videoDetailBean.video_id && mViewModel.liveDataVideoDetail.value != null) {
                            videoDetailBean.is_favorites =
                                mViewModel.liveDataVideoDetail.value!!.is_favorites
                            videoDetailBean.favorites_count =
                                mViewModel.liveDataVideoDetail.value!!.favorites_count
                        }
                    }
                }
            }
            // Patched even when this activity's video differs, as long as the selected episode is
            // the collected video.
            var value = SdkManager.appViewModel().selectVideoDetail.value
            // 同步选中剧集的收藏状态
            if (value != null && mViewModel.likeVideoId == value.video_id && mViewModel.liveDataVideoDetail.value != null) {
                value.is_favorites = mViewModel.liveDataVideoDetail.value!!.is_favorites
                value.favorites_count = mViewModel.liveDataVideoDetail.value!!.favorites_count
                if(isFromRecommend){
                    SdkManager.appViewModel().selectVideoDetail.value = value
                }
            }
        }

        mViewModel.liveDataVideoDetail.observe(this) {
            // Each detail emission loads the cover and requests the episode list again.
            viewBinding.ivCover.loads(it.logo_img)
            mViewModel.getVideoDetailList(true, mViewModel.liveDataVideoDetail.value!!.video_id)
        }

        // 滑动计数到 5 时，未收藏则自动收藏
        SdkManager.appViewModel().episodeNoNum.observe(this) {
            // Fires only at exactly 5 and only when the video is not yet a favourite. The "2"
            // argument is passed to the view model as is.
            if (it == 5
                && mViewModel.liveDataVideoDetail.value != null && mViewModel.liveDataVideoDetail.value!!.is_favorites == 0) {
                mViewModel.setVideoSetFavorites(videoDetailBean.video_id.toString(), "", "2")
            }
        }

        mViewModel.liveDataVideoDetailList.observe(this) {
            // The success state is shown first, then replaced by the error view when the list
            // failed or is empty.
            loadsir.showSuccess()
            if (!it.isSuccess || it.listData.isEmpty()) {
                //显示错误界面
                loadsir.showError("")
            } else {
                // Copies the detail's shared fields into each episode bean. The !! reads need the
                // detail to be loaded, which holds because the list is requested from the detail
                // observer.
                it.listData.forEachIndexed { _, videoDetailBean ->
                    videoDetailBean.video_title =
                        mViewModel.liveDataVideoDetail.value?.video_title ?: ""
                    videoDetailBean.introduce =
                        mViewModel.liveDataVideoDetail.value?.introduce ?: ""
                    videoDetailBean.video_total =
                        mViewModel.liveDataVideoDetail.value?.video_total ?: 0
                    videoDetailBean.is_favorites =
                        mViewModel.liveDataVideoDetail.value?.is_favorites ?: 0
                    videoDetailBean.favorites_count =
                        mViewModel.liveDataVideoDetail.value?.favorites_count ?: 0
                    videoDetailBean.is_iaa = mViewModel.liveDataVideoDetail.value!!.is_iaa
                    videoDetailBean.is_iap = mViewModel.liveDataVideoDetail.value!!.is_iap
                    videoDetailBean.wx_registration_number =
                        mViewModel.liveDataVideoDetail.value!!.wx_registration_number

                    // Pages are appended, not replaced.
                    mAdapter.addData(videoDetailBean)
                }
                // Rebuilds the non-ad index from the whole pager list. For example, items [ep1,
                // ad, ep2] give viewPagerPosition 0 and 2 and a two-entry videoNoAdvList.
                mViewModel.videoNoAdvList.clear()
                mAdapter.items.forEachIndexed { index, videoDetailBean ->
                    if (!videoDetailBean.isAdv) {
                        videoDetailBean.viewPagerPosition = index
                        mViewModel.videoNoAdvList.add(videoDetailBean)
                    }
                }
            }
            // Both picker lists are submitted even on the error path.
            adapterEpisodePageNum.submitList(mViewModel.getVideoPageList())
            adapterEpisodeNo.submitList(mViewModel.getVideoNoList())

            //只选择不是广告位的
            var i = 0
            // If the detail or its last_episode_no is null, the double toString gives the text
            // "null", which is then compared to the titles.
            var lastEpisodeNo =
                (mViewModel.liveDataVideoDetail.value?.last_episode_no)?.toString().toString()
            // 入参带有上次播放集数时优先使用
            if (videoDetailBean.last_episode_no >= 1) {
                // A last episode passed in the intent wins over the server's value.
                lastEpisodeNo = videoDetailBean.last_episode_no.toString()
            }
            // After a recommendation finishes playing, the page after the matching episode is
            // opened and the flag is cleared. i indexes episodeNoList and videoNoAdvList in step,
            // so both must list the same episodes in order. For example, a match at page 4 opens
            // page 5, which may be an ad.
            if (SdkManager.eventViewModel().recommendVideoIsPlayEnd.value == true) {
                // 跳入下一个需要判断是不是广告
                for (episodeTypeBean in mViewModel.episodeNoList) {
                    if (lastEpisodeNo == episodeTypeBean.title && !mViewModel.videoNoAdvList[i].isAdv) {
                        selectEpisodeNo(mViewModel.videoNoAdvList[i].viewPagerPosition + 1)
                        SdkManager.eventViewModel().recommendVideoIsPlayEnd.value = false
                    }
                    i++
                }
            } else {
                // Normal entry opens the matching episode's page; if no title matches, the pager
                // stays on page 0.
                for (episodeTypeBean in mViewModel.episodeNoList) {
                    if (lastEpisodeNo == episodeTypeBean.title) {
                        selectEpisodeNo(mViewModel.videoNoAdvList[i].viewPagerPosition)
                    }
                    i++
                }
            }
        }

        /**
         * 播放器倍速点击事件
         */
        mViewModel.videoDetailRateClick.observe(this) {
            // The dialog is built on first use, then reused.
            dialogFastGo.show()
        }

        /**
         * 视频详情全集点击事件
         */
        mViewModel.videoDetailViewAllClick.observe(this) {
            // currentPlayingPosition must already point at an episode page, or the lookup below
            // throws.
            adapterEpisodeNo.items.forEach {
                it.isSelect = false
            }
            adapterEpisodeNo.items.forEachIndexed { index, episodeTypeBean ->
                if (episodeTypeBean.vpPosition == mAdapter.items[currentPlayingPosition].viewPagerPosition) {
                    adapterEpisodeNo.items[index].isSelect = true
                }
            }
            adapterEpisodeNo.notifyDataSetChanged()
            // The grid highlight is refreshed before the dialog opens, so it marks the playing
            // episode.
            dialogEpisode.show()
        }

        /**对应集的播放器播放结束事件*/
        SdkManager.eventViewModel().detailVideoIsPlayEnd.observe(this) {
            // The key is "videoId_episodeNo", for example "42_3" for video 42, episode 3. It is
            // stored in the shared event view model, so each episode advances automatically at
            // most once.
            if (it) {
                // 以 视频id_集数 标记已自动切到下一集的剧集
                var uniqueIdentifier = ""
                if (currentPlayingPosition in 0..<mAdapter.items.size) {
                    uniqueIdentifier =
                        "${
                            mAdapter.items[currentPlayingPosition].video_id.toString()
                        }_${mAdapter.items[currentPlayingPosition].episode_no}"
                }
                if (!SdkManager.eventViewModel().recommendVideoIsPlayEndMap.contains(uniqueIdentifier)) {
                    SdkManager.eventViewModel().recommendVideoIsPlayEndMap.add(uniqueIdentifier)
                    // Moves one page further with animation; ViewPager2 clamps an index past the
                    // last page to the last page.
                    viewBinding.vpVideoDetail.setCurrentItem(currentPlayingPosition + 1) //播放下一集
                }
            }
        }

        /** 获取用户登陆状态 */
        SdkManager.appViewModel().userType.observe(this) {
            // Copies every non-null user type into the view model.
            if (SdkManager.appViewModel().userType.value != null) {
                mViewModel.userType = SdkManager.appViewModel().userType.value!!
            }
        }
        /** 观察播放切换集数UI的变化*/
        SdkManager.appViewModel().videoStatusChangeEvent.observe(this) {
            // Does nothing until an episode or ad page has been selected.
            if (currentPlayingPosition in 0..<mAdapter.items.size) {
                var videoDetailBean: VideoDetailBean =
                    mAdapter.items[currentPlayingPosition]
                // 非广告页刷新播放记录
                if (!videoDetailBean.isAdv) {
                    // Refreshes the play record only for episodes unlocked locally; 0 is passed as
                    // the material id.
                    if (mViewModel.checkEpisodeLocalIsUnLock(
                            videoDetailBean.video_id, videoDetailBean.episode_no
                        )
                    ) {
                        mViewModel.getVideoPlayRecord(
                            videoDetailBean.video_id.toString(), videoDetailBean.episode_no, 0
                        )
                    }
                    if(isFromRecommend){
                        SdkManager.appViewModel().selectVideoDetail.value =
                            mAdapter.items[currentPlayingPosition]
                    }
                }

                // 本地已解锁的剧集更新为解锁状态
                adapterEpisodeNo.items.forEachIndexed { index, it ->
                    var videoDetailBean = mAdapter.items[currentPlayingPosition]
                    // Grid entries still marked locked that are now unlocked locally become
                    // unlocked. Each one is replaced through set, and is_lock of the bean at
                    // currentPlayingPosition is cleared too.
                    if (it.isLock == 1 && mViewModel.checkEpisodeLocalIsUnLock(
                            videoDetailBean.video_id, it.title
                        )
                    ) {
                        it.isLock = 0
                        videoDetailBean.is_lock = 0
                        adapterEpisodeNo.set(index, it)
                    }
                }
            }
        }
    }

    fun getMPosition(): Int {
        return mPosition
    }

    fun isFromRecommend(): Boolean {
        return isFromRecommend
    }

    fun setFromRecommend(isFromRecommend: Boolean) {
        this.isFromRecommend = isFromRecommend
    }

    fun setMPosition(mPosition: Int) {
        this.mPosition = mPosition
    }

    /**
     * 滑动到指定位置
     */
    fun smoothMoveToPosition(recyclerView: RecyclerView, position: Int) {
        // 第一个可见位置
        val firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
        // Picks one of three scroll cases by comparing the target with the first and last visible
        // child positions.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(position)
            loadingDelay {
                recyclerView.smoothScrollToPosition(0)
            }
        } else if (position in firstItem..lastItem) {
            // Converts the adapter position into a child index and scrolls by that child's top
            // minus 10 dp, leaving the target just below the top. For example, first visible 12
            // and target 15 give child 3.
            val movePosition = position - firstItem
            if (movePosition >= 0 && movePosition < recyclerView.childCount) {
                val top = recyclerView.getChildAt(movePosition).top - 10.dp2px
                recyclerView.smoothScrollBy(0, top)
            }
        } else {
            // 第三种可能:跳转位置在最后可见位置之后
            mPosition = position

            // 滚动结束时让目标项与顶部对齐
            class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
                /**
                 * SNAP_TO_START makes the scroll end with the target aligned to the top of the
                 * list.
                 */
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }

            // The target lies below the visible range, so a custom scroller is started, followed
            // by a delayed layout pass.
            val smoothScroller: LinearSmoothScroller = TopSmoothScroller(this)
            smoothScroller.targetPosition = position
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            loadingDelay {
                recyclerView.requestLayout()
            }
        }
    }

    /**
     * Touching the lazy dialogs here builds them if they were never opened, before destroying
     * them.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialogEpisode.onDestroy()
        dialogFastGo.onDestroy()
        mBannerAdvService?.destroy()
        // 销毁支付弹窗
        mDialogPayment?.destroy()
        // Tells any registered lifecycle listener that the list screen is gone.
        BCVideoSDK.instance.gOnVideoDetailListLifecycleListener?.onDestroy()
    }

    /**
     * Left empty, so the base class's loading UI never shows on this screen.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    private fun setAdvData() {

        // A banner closed by the user is never loaded again by this activity.
        if (mFlags and FLAGS_CLOSE_BANNER == FLAGS_CLOSE_BANNER) {
            // 取消显示Banner，直接返回
            return
        }

        val config = SdkManager.appViewModel().config.value
        // Loads only when the config exists, banner placement is 1 and no banner is showing yet.
        if (config == null || config.is_banner_placement != 1 || isInitAdv) {
            return
        }
        try {
            // The first instance picks its strategy once: advStrategy 2 gives AltAdvStrategy, any
            // other value the default.
            if (bannerAdvAdapterService == null) {
                bannerAdvAdapterService = BannerAdvAdapter().apply {
                    var strategy: AdvStrategy = DefaultAdvStrategy()
                    if (BCVideoSDK.instance.advStrategy == 2) {
                        strategy = AltAdvStrategy()
                    }
                    setStrategy(strategy)
                    // 初始化广告服务
                    initAdv(
                        BannerAdvInitConfig(
                            SdkManager.appViewModel().config.value, this@VideoDetailListNewActivity
                        )
                    )
                }
            } else {
                // A later page sets the shared service up again, so its banner goes to this page.
                bannerAdvAdapterService!!.initAdv(BannerAdvInitConfig(SdkManager.appViewModel().config.value, this))
            }
        } catch (e: Exception) {
            // After a failed init the shared adapter is dropped, so the next call creates a fresh
            // one.
            bannerAdvAdapterService = null
            AppLogger.warn("BannerAdvAdapterServiceImpl init fail, message: ${e.message}")
        }
        // A local copy, so the load below cannot see the shared field change underneath it.
        val bannerAdvAdapterService = bannerAdvAdapterService ?: return
        try {
            // 加载广告
            bannerAdvAdapterService.loadAd(object : OnCallbackListener<BannerAdvService> {
                override fun onSuccess(bannerAdvService: BannerAdvService) {
                    // Destroys the previous banner before keeping the new one, so two are never
                    // alive at once.
                    if (mBannerAdvService != null) {
                        // 销毁之前的广告
                        mBannerAdvService!!.destroy()
                    }
                    mBannerAdvService = bannerAdvService
                    // An ad-side close closes the banner the same way as the close button.
                    mBannerAdvService!!.setAdvListener {
                        bannerAdvClose()
                    }
                    // 显示广告
                    if (!mBannerAdvService!!.showAd()) {
                        AppLogger.warn("showAd fail")
                    } else {
                        // isInitAdv becomes true only after showAd succeeds, so a failed show lets
                        // a later call try again.
                        isInitAdv = true
                    }
                }

                override fun onError(e: AdvException?) {
                    AppLogger.warn("setAdvData fail, message: ${e?.message}")
                }
            })
        } catch (e: Exception) {
            AppLogger.warn("setAdvData fail, message: ${e.message}")
        }
    }
}
