/*
 * Lists TV entries in a RecyclerView with refresh. Each load first calls TokenManager.getToken and
 * then asks HomeVideoViewModel.getTvList. Results posted to liveDataTvList go to
 * LoadStateHelper.handleListResult, which updates the adapter, the state page and the refresh
 * views. The top margin follows the home header height. The state flags read from the arguments
 * decide whether the fragment also logs in to the SDK and reloads when the app observer fires.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import token.TokenManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.fragment.BaseRefreshRecyclerFragment
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.databinding.EvsFragmentTvListBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.adapter.AdapterTv
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.talledor.common.network.base.AppException
import model.LogHelper
import unnamed.LoadStateHelper

/**
 * 类描述：视频电视列表
 */
class TvListFragment :
    BaseRefreshRecyclerFragment<EvsFragmentTvListBinding, HomeVideoViewModel>() {
    lateinit var adapterTv: AdapterTv
    /**
     * State flags taken from the fragment arguments. Only the lowest bit is tested, and the
     * no-argument newInstance sets 0.
     */
    private var mState = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // requireArguments throws if no arguments were set, so instances must come from
        // newInstance.
        mState = requireArguments().getInt(PARAM_STATE)
        // The retry handler of the state page reloads as a refresh, debounced at 500 ms.
        loadsir = LoadStateHelper.bindDebouncedClick(500L, viewBinding.recBaseTvList.refreshBase) { initData(true) }
        // Uses 0 while no header height is published yet, which leaves a top margin of 10 dp.
        setHomeHeight(
            if (SdkManager.appViewModel().homeHeadHeight.value == null) 0
            else SdkManager.appViewModel().homeHeadHeight.value!!
        )
    }

    override fun initData(isRefresh: Boolean) {
        // The list is requested only after this callback reports success. A failed call requests
        // nothing and is reported to the list like a failed load.
        TokenManager.getToken(object : OnApiCallbackListener<Any> {
            override fun onSuccess(response: Any?) {
                refreshTvList(response as String?)
            }

            override fun onError(e: AppException?) {
                // When e or its message is null, the error text is an empty string. The list is
                // empty and every other flag is false.
                mViewModel.liveDataTvList.value = LogHelper(false, e?.errorMsg ?: "", false, false, false, false, arrayListOf())
            }

            fun refreshTvList(s: String?) {
                // Passes along the isRefresh value captured by initData.
                mViewModel.getTvList(isRefresh)
            }
        })
    }

    override fun initAdapter(view: View) {
        super.initAdapter(view)
        // A tap on an item opens the video detail list for that item's video_id.
        adapterTv = AdapterTv(ArrayList()) { videoBean: BaseListBean.BaseVideoBean, position: Int ->
            BCVideoSDK.instance.jumpVideoDetailList(this@TvListFragment, VideoDetailParams(videoBean.video_id))
        }
        // The "more" child opens the TV detail list for the clicked row's menu_id, falling back to
        // 0 when there is no item at that position.
        adapterTv.addOnItemChildClickListener(R.id.tvItemTvListMore) { _, _, p ->
            BCVideoSDK.instance.jumpTvDetailList(this@TvListFragment, adapterTv.getItem(p)?.menu_id ?: 0)
        }
        viewBinding.recBaseTvList.recBase.init(
            LinearLayoutManager(context),
            adapterTv
        )
    }

    override fun lazyLoadData() {
        initData(true)
    }

    override fun createObserver() {
        mViewModel.liveDataTvList.observe(viewLifecycleOwner) {
            LoadStateHelper.handleListResult(
                it,
                adapterTv,
                loadsir,
                viewBinding.recBaseTvList.recBase,
                viewBinding.recBaseTvList.refreshBase
            )
        }
        // The header-height observer is registered only when BCApplication reports it is
        // initialized. Otherwise the margin stays at the value set in initView.
        if (BCApplication.isInitialized()) {
            SdkManager.appViewModel().homeHeadHeight.observe(
                viewLifecycleOwner,
                Observer<Int> {
                    setHomeHeight(it)
                }
            )
        }
        // Tests the lowest bit. For example, gState 3 gives 3 and 1 = 1, which logs in and
        // observes the app, while gState 2 gives 0 and skips both.
        if ((mState and 1) == 1) {
            mViewModel.loginSDK()
            if (BCApplication.isInitialized()) {
                SdkManager.appViewModel().initAppObserver(viewLifecycleOwner, requireContext()) {
                    // Each time the app observer's callback fires, the list reloads as a refresh
                    // after loadingDelay.
                    loadingDelay {
                        initData(true)
                    }
                }
            }
        }
    }


    /**
     * Sets the top margin to the header height plus 10 dp. The root's layout params must be
     * FrameLayout.LayoutParams, or the cast throws ClassCastException.
     */
    private fun setHomeHeight(headHeight: Int) {
        (viewBinding.recBaseTvList.root.layoutParams as FrameLayout.LayoutParams).setMargins(
            0,
            headHeight + getDp2px(10),
            0,
            0
        )
    }

    override fun onResume() {
        super.onResume()
        // Clears keep-screen-on on every resume, so the flag does not stay on while this list is
        // showing.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun isNavigation() = false
    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    companion object {
        private const val PARAM_STATE = "gState"

        @JvmStatic
        fun newInstance(): TvListFragment {
            val args = Bundle()
            args.putInt(PARAM_STATE, 0)
            val fragment = TvListFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(gState: Int): TvListFragment {
            val args = Bundle()
            args.putInt(PARAM_STATE, gState)
            val fragment = TvListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
