/*
 * Shows a detail list for the menu id passed in the intent and lets the user open a video or
 * toggle its follow state. Item clicks store the tapped row in adapterTvDetail.selectPosition, and
 * the confirm dialog and all three observers later read that index to decide which row to change.
 * Following goes straight to setVideoSetFavorites, while unfollowing first shows a confirm popup.
 * Results come back through the view model's live data and an SDK-wide event stream.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.activity.BaseRefreshRecyclerActivity
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.databinding.EvsActivityTvDetailListBinding
import com.ex.videosdk.databinding.EvsDialogFollowCancelBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ui.adapter.AdapterTvDetail
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.ex.videosdk.veiw.xpop.core.BasePopupView
import adapter.addOnItemChildClickWithDebounce
import unnamed.LoadStateHelper

class TvDetailListActivity : BaseRefreshRecyclerActivity<EvsActivityTvDetailListBinding, HomeVideoViewModel>() {
    lateinit var adapterTvDetail: AdapterTvDetail
    /**
     * Read from the "menuId" extra in initView (0 if absent) and sent with every list request.
     */
    private var menuId:Int = 0
    /** 取消追剧前的二次确认弹窗 */
    private val dialogFollowCancel: BasePopupView by lazy {
        val bindingCancel = EvsDialogFollowCancelBinding.inflate(layoutInflater)
        CenterPopupViewEx(this, bindingCancel.root).apply {
            bindingCancel.btnCancel.clickNoRepeat {
                dismiss()
            }
            bindingCancel.btnConfirm.clickNoRepeat {
                // Relies on selectPosition having been set by the chasing click that opened this
                // dialog.
                val bean = adapterTvDetail.getItem(adapterTvDetail.selectPosition)
                mViewModel.setVideoSetFavorites(bean?.video_id.toString(),"","2")
                dismiss()
            }
        }.let {
            XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(it)
        }
    }

    private fun initAppBar(){
        val params = viewBinding.toolbarTvDetail.layoutParams as FrameLayout.LayoutParams
        // The toolbar grows by the status bar height, and the same height is passed to
        // initToolBar.
        params.height += this.getStatusBarHeight()
        viewBinding.toolbarTvDetail
            .initToolBar(
                "",
                25,
                25,
                R.mipmap.icon_back_black,
                this.getStatusBarHeight()) {
                finish()
            }
    }

    override fun createObserver() {
        // Updates the row at selectPosition; if no item is there, a blank DetailList is put in
        // that slot instead.
        SdkManager.eventViewModel().videoDetailCollect.observe(this) {
            val bean = adapterTvDetail.getItem(adapterTvDetail.selectPosition)
            bean?.is_favorites = if (it)1 else 0
            adapterTvDetail.set(adapterTvDetail.selectPosition, bean ?: TvDetaiListlBean.DetailList())
            adapterTvDetail.notifyItemChanged(adapterTvDetail.selectPosition)
            BCVideoSDK.instance.videoCallbackListener?.onLikeChangeEvent(mViewModel.isLike)
        }

        mViewModel.liveDataTvDetailList.observe(this){
            viewBinding.toolbarTvDetail.setTitle(mViewModel.tvDetailListTitle)
            // Throws if the live data emits null.
            LoadStateHelper.handleListResult(it!!,adapterTvDetail,loadsir,viewBinding.baseRecTvDetail.recBase,viewBinding.baseRecTvDetail.refreshBase)
        }
        mViewModel.liveDataSetCollectChangeEvent.observe(this){
            adapterTvDetail.getItem(adapterTvDetail.selectPosition)?.let {
                // The selected row changes only if its video matches the one the view model just
                // updated, so an outdated selectPosition leaves other rows alone.
                if (it.video_id == mViewModel.likeVideoId) {
                    // The toast shows unless a listener is set and returns true for the event.
                    if (!(BCVideoSDK.instance.videoCallbackListener?.onCollectChangeEvent(mViewModel.isLike) == true)) {
                        if (mViewModel.isLike) {
                            ToastUtil.show(resources.getString(R.string.like_success_tip))
                        } else {
                            ToastUtil.show(resources.getString(R.string.cancel_like_success_tip))
                        }
                    }
                    // Sets the follow flag in place on the same item object, so it needs no
                    // adapter set call.
                    it.is_favorites = if (mViewModel.isLike) 1 else 0
                    adapterTvDetail.notifyItemChanged(adapterTvDetail.selectPosition)
                }
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        adapterTvDetail = AdapterTvDetail(mutableListOf())
        // Stores the position before opening the detail screen, so the videoDetailCollect observer
        // can update this row afterwards; a missing item opens video id 0.
        adapterTvDetail.addOnItemChildClickWithDebounce(R.id.tvItemTvDetailWatched){ adapter, _, position ->
            adapterTvDetail.selectPosition = position
            BCVideoSDK.instance.jumpVideoDetailList(this@TvDetailListActivity,
                VideoDetailParams(adapterTvDetail.getItem(position)?.video_id ?: 0)
            )
        }

        adapterTvDetail.addOnItemChildClickWithDebounce(R.id.tvItemTvDetailChasing){ adapter, _, position ->
            adapterTvDetail.selectPosition = position

            // A value of 1 means the video is already followed, so the user must confirm first;
            // otherwise the request goes out at once with the same arguments the confirm button
            // uses.
            if (adapterTvDetail.getItem(position)?.is_favorites==1){
                dialogFollowCancel.show()
            }else{
                mViewModel.setVideoSetFavorites((adapterTvDetail.getItem(position)?.video_id ?: 0).toString(),"","2")
            }
        }

        viewBinding.baseRecTvDetail.recBase.init(LinearLayoutManager(this),adapterTvDetail)
    }

    override fun initData(isRefresh: Boolean) {
        mViewModel.getTvDetailList(isRefresh,menuId)
    }

    override fun initClick() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Read before the first initData call so that request already uses this id.
        menuId = intent.getIntExtra("menuId",0)
        loadsir = LoadStateHelper.bindDebouncedClick(200L, viewBinding.baseRecTvDetail.refreshBase) { initData(true) }
        statusBarLight(this,true)
        initAppBar()
        initData(true)
    }
}
