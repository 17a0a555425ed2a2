/*
 * Shows the user's followed videos in a three-column grid with pull-to-refresh. initData first
 * gets a token from TokenManager and then calls getChasingList; results arrive on
 * liveDataChasingList, and LoadStateHelper routes each one to the adapter, the load-state view and
 * the refresh layout. The list's top margin follows homeHeadHeight. When bit 0x01 of the state
 * argument is set, createObserver also logs in and loads once the app observer reports ready, and
 * onResume refreshes again each time BCApplication's ready callback fires.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.bean.BaseListBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.base.fragment.BaseRefreshRecyclerFragment
import com.ex.videosdk.databinding.EvsFragmentChasingBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.dp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.adapter.AdapterChasing
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.viewmodel.AppViewModel
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import model.LogHelper
import unnamed.LoadStateHelper
import unnamed.setEmptyText
import com.talledor.common.network.base.AppException
import adapter.setOnItemClickWithDebounce
import logger.AppLogger
import advapi.AdvException
import token.TokenManager
import kotlin.jvm.JvmStatic

/**
 * 追剧
 */
class ChasingFragment : BaseRefreshRecyclerFragment<EvsFragmentChasingBinding, HomeVideoViewModel>() {
    companion object {
        /**
         * This is the argument key under which the state int is stored; initView reads it into
         * mState.
         */
        private const val PARAM_STATE = "gState"

        @JvmStatic
        fun newInstance(): ChasingFragment {
            val fragment = ChasingFragment()
            val args = Bundle().apply {
                putInt(PARAM_STATE, 0)
            }
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(state: Int): ChasingFragment {
            val fragment = ChasingFragment()
            val args = Bundle().apply {
                putInt(PARAM_STATE, state)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var mState: Int = 0
    lateinit var adapterChasing: AdapterChasing

    override fun createObserver() {
        mViewModel.liveDataChasingList.observe(viewLifecycleOwner) {
            // The !! throws if a null result is posted; every result, including token failures,
            // passes through here.
            LoadStateHelper.handleListResult(it!!, adapterChasing, loadsir, viewBinding.recBaseChasing.recBase, viewBinding.recBaseChasing.refreshBase)
        }

        SdkManager.appViewModel().homeHeadHeight.observe(viewLifecycleOwner) {
            setHomeHeight(it)
        }

        // A state of 1 or 3 takes this path and a state of 2 skips it, because only the lowest bit
        // is tested.
        if (mState and 0x01 == 0x01) {
            mViewModel.loginSDK()
            SdkManager.appViewModel().initAppObserver(viewLifecycleOwner,requireContext()){
                loadingDelay {
                    initData(true)
                }
            }
        }
    }

    override fun initAdapter(view: View) {
        super.initAdapter(view)
        // The three in the decoration matches the GridLayoutManager span of three, so the 5 dp
        // spacing lines up with the columns.
        val space = GridSpacingItemDecoration(3, 5.dp2px, true)
        adapterChasing = AdapterChasing(arrayListOf())

        adapterChasing.setOnItemClickWithDebounce(block =
            object : BaseQuickAdapter.OnItemClickListener<BaseListBean.BaseVideoBean> {
                override fun onClick(adapter: BaseQuickAdapter<BaseListBean.BaseVideoBean, *>, view: View, position: Int) {
                    // getItem can return null, in which case video_id falls back to 0 before the
                    // detail screen opens.
                    val bean = adapterChasing.getItem(position)
                    BCVideoSDK.instance.jumpVideoDetailList(this@ChasingFragment, VideoDetailParams(bean?.video_id?:0))
                }
            }
        )

        //设置 Adapter
        viewBinding.recBaseChasing.recBase.init(GridLayoutManager(context, 3), adapterChasing)
        viewBinding.recBaseChasing.recBase.addItemDecoration(space)
    }

    override fun initData(isRefresh: Boolean) {
        // The list is fetched only once there is a token; a failed token request is reported to
        // the list like a failed load.
        TokenManager.getToken(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String?) {
                mViewModel.getChasingList(isRefresh)
            }

            override fun onError(exception: AppException?) {
                // A token error posts a LogHelper that carries the error message (or an empty
                // string) and an empty list, so the same observer in createObserver handles it
                // like any other result.
                mViewModel.liveDataChasingList.value = LogHelper(false, exception?.errorMsg ?: "", false, false, false, false, arrayListOf())
            }
        })
    }

    override fun lazyLoadData() {}

    override fun isNavigation(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; both newInstance
        // methods set them.
        mState = requireArguments().getInt(PARAM_STATE)
        // Taps on the state page ("去剧场") are debounced by 200 ms and ask the home screen for its 剧单 tab.
        loadsir = LoadStateHelper.bindDebouncedClick(200, viewBinding.recBaseChasing.refreshBase) { SdkManager.eventViewModel().chasingEmptyClick.value = true }
        loadsir.setEmptyText("暂无追剧，去剧单挑选几部吧", "去剧场", "", false)
        // The margin starts from the current header height, or 0 if none is set yet, and the
        // observer in createObserver updates it afterwards.
        setHomeHeight(SdkManager.appViewModel().homeHeadHeight.value ?: 0)
    }

    private fun setHomeHeight(headHeight: Int) {
        val layoutParams = viewBinding.recBaseChasing.root.layoutParams as FrameLayout.LayoutParams
        // For example, a header of 120 px gives a top margin of 120 px plus 10 dp converted to
        // pixels.
        layoutParams.setMargins(0, headHeight + 10.dp2px, 0, 0)
    }

    /**
     * These are no-ops, so loading calls from the base class show no dialog on this page.
     */
    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    override fun onResume() {
        super.onResume()
        // A callback is registered on every resume; when it fires, keep-screen-on is cleared and
        // the list is refreshed, and an error is only logged.
        BCApplication.addReadyCallback(object : OnCallbackListener<AppViewModel> {
            override fun onSuccess(model: AppViewModel?) {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                initData(true)
            }

            override fun onError(exception: AdvException?) {
                AppLogger.warn("ChasingFragment onResume error: " + exception?.message)
            }
        })
    }
}
