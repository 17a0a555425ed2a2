/*
 * Shows a native express ad inside layoutAdv for a video detail passed in as JSON arguments.
 * initView parses the detail and calls initAdv, which builds the shared NativeExpressAdvAdapter
 * while it is unset and asks it for a ReadyAdvService. Two bits in mFlags track whether a load is
 * running and whether one has succeeded. While the success bit is clear, onResume retries initAdv;
 * once it is set, onResume adds nativeExpressADView if there is one. onPause, onStop and
 * onDestroyView detach the view, and onDestroyView also destroys the service and clears the shared
 * adapter, while isVisibles decides whether a load failure shows a toast.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentAdvBinding
import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.view.visibleOrGone
import com.ex.videosdk.service.impl.AlternateAdvStrategy
import com.ex.videosdk.service.impl.DefaultAdvStrategy2
import com.ex.videosdk.service.impl.NativeExpressAdvAdapter
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.talledor.common.util.toJson
import callback.AdvCallback
import logger.AppLogger
import advapi.AdvException
import ads.ReadyAdvService

class AdvFragment : BaseFragment<EvsFragmentAdvBinding, HomeVideoViewModel>(),
    AdvCallback {

    private var nativeExpressAdvService: ReadyAdvService? = null
    var nativeExpressADView: View? = null
    var videoDetail: VideoDetailBean? = null
    /**
     * Bitmask of FLAGS_LOADING_ADV (0x1) and FLAGS_LOAD_SUCCESS (0x2); for example, starting a
     * load gives 0x1, a ready service raises it to 0x3, and doShowAd then drops it to 0x2.
     */
    private var mFlags = 0
    private val FLAGS_LOADING_ADV = 0x00000001
    private val FLAGS_LOAD_SUCCESS = 0x00000002
    private var isVisibles = false //判断是否可见

    /**
     * Needs nativeExpressAdvService to be non-null, because the !! throws otherwise; the success
     * bit is set only if the service reports ready, and the loading bit is cleared in both cases,
     * so from 0x1 a ready service ends at 0x2 and an unready one at 0x0.
     */
    private fun doShowAd() {
        if (mFlags and FLAGS_LOAD_SUCCESS != FLAGS_LOAD_SUCCESS) {
            if (nativeExpressAdvService!!.isReady()) {
                mFlags = mFlags or FLAGS_LOAD_SUCCESS
            } else {
                AppLogger.warn("还未初始化1")
            }
        }
        mFlags = mFlags and FLAGS_LOADING_ADV.inv()
    }


    override fun initSmartFragmentData(bean: VideoDetailBean) {}

    //加载广告失败时的回调
    fun doShowFail() {
        // Clearing both bits (0x3 and ~0x3 gives 0) lets the next onResume call initAdv and start
        // a fresh load.
        mFlags = mFlags and (FLAGS_LOADING_ADV or FLAGS_LOAD_SUCCESS).inv()
        nativeExpressAdvService?.destroy()
        nativeExpressAdvService = null
        nativeExpressADView = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no argument an empty string reaches jsonToBean, so videoDetail stays nullable and
        // every later read of it goes through a safe call.
        videoDetail =
            jsonToBean(arguments?.getString("videoDetail") ?: "", VideoDetailBean::class.java)
        initAdv()
    }

    override fun lazyLoadData() {
        // The tip is shown only when isRecommend is true; a null detail or a null flag hides it.
        viewBinding.tvAdvTip.visibleOrGone(videoDetail?.isRecommend == true)
    }

    private fun initAdv() {
        try {
            // The adapter lives in the companion object and is shared by every AdvFragment, so
            // only an instance that finds it unset builds it with its own layoutAdv and recommend flag.
            if (nativeExpressAdvAdapterService == null) {
                //初始化广告
                nativeExpressAdvAdapterService = NativeExpressAdvAdapter()

                // The default strategy is built on every pass, but it is used only when
                // advStrategy is not 2.
                val defaultAdvStrategy2 = DefaultAdvStrategy2()
                val advStrategy =
                    if (BCVideoSDK.instance.advStrategy == 2) AlternateAdvStrategy() else defaultAdvStrategy2

                nativeExpressAdvAdapterService!!.setStrategy(advStrategy)

                nativeExpressAdvAdapterService!!.initAdv(
                    NativeExpressAdvInitConfig(
                        SdkManager.appViewModel().config.value,
                        requireActivity(),
                        viewBinding.layoutAdv,
                        videoDetail?.isRecommend
                    )
                )
            }
        } catch (e: AdvException) {
            AppLogger.error("NativeExpressAdvAdapterServiceImpl initView fail, message: " + e.message)
            // Resetting the shared adapter lets the next initAdv rebuild it, and the early return
            // skips the load step that would otherwise dereference null.
            nativeExpressAdvAdapterService = null
            return
        }
        try {
            // The loading bit is set before loadAd, so an onResume that runs while a request is
            // still pending returns here and does not start a second load.
            if (mFlags and FLAGS_LOADING_ADV != 0) return
            mFlags = mFlags or FLAGS_LOADING_ADV
            if (nativeExpressAdvService == null) {
                nativeExpressAdvAdapterService!!.loadAd(object : OnCallbackListener<ReadyAdvService> {
                    override fun onSuccess(advService: ReadyAdvService) {
                        // Any earlier service is destroyed before it is replaced, so only one
                        // stays held.
                        nativeExpressAdvService?.destroy()
                        nativeExpressAdvService = advService
                        advService.setAdvStateListener(AdvStateListener(this@AdvFragment))
                        //展示广告方法
                        doShowAd()
                    }

                    override fun onError(exception: AdvException?) {
                        doShowFail()
                        // The !! throws if the adapter reports an error without an exception.
                        val code: Int? = exception!!.code
                        val message: String? = exception.message
                        AppLogger.warn("广告加载失败, 原因：code: $code, message: $message")
                        // The toast appears only while the fragment is resumed, and it is posted
                        // through runOnUiThread so it runs on the main thread whichever thread
                        // delivers onError.
                        if (isVisibles) {
                            requireActivity().runOnUiThread {
                                showLoadFail(this@AdvFragment, exception)
                            }
                        }
                    }

                    private fun showLoadFail(advFragment: AdvFragment, exception: AdvException) {
                        ToastUtil.show(
                            String.format(
                                advFragment.resources.getString(R.string.adv_load_fail),
                                exception.message
                            )
                        )
                    }
                })
            } else {
                doShowAd()
            }
        } catch (e: AdvException) {
            AppLogger.error("initView fail, message: " + e.message)
            // Dropping the loading bit lets the next onResume try again.
            mFlags = mFlags and FLAGS_LOADING_ADV.inv()
        }
    }

    //清空广告记录
    override fun onDestroyView() {
        // Detaches the ad view before the view hierarchy goes away; the service is destroyed and
        // its reference, success bit and the shared adapter are cleared here.
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }
        nativeExpressAdvService?.apply {
            destroy()
        }
        nativeExpressAdvService = null
        nativeExpressADView = null
        // Only the success bit is cleared here; a loading bit set by a pending request is left as
        // it is.
        mFlags = mFlags and FLAGS_LOAD_SUCCESS.inv()
        // The next instance to run initAdv rebuilds the adapter with its own layoutAdv.
        nativeExpressAdvAdapterService = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }
        isVisibles = false
    }

    override fun onResume() {
        super.onResume()
        isVisibles = true
        // The container is emptied before the ad view is added back, since addView throws if the
        // view already has a parent.
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }
        if (mFlags and FLAGS_LOAD_SUCCESS != FLAGS_LOAD_SUCCESS) {
            initAdv()
        } else {
            if (nativeExpressADView != null) {
                //添加渲染view
                viewBinding.layoutAdv.addView(nativeExpressADView)
            }
        }
    }

    override fun onStop() {
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }
        isVisibles = false
        super.onStop()
    }

    override fun isNavigation(): Boolean {
        return false
    }

    override fun createObserver() {}

    companion object {
        const val TAG = "AdvFragment"
        /**
         * Shared across instances and cleared when a fragment's view is destroyed.
         */
        private var nativeExpressAdvAdapterService: NativeExpressAdvAdapter? = null //存取广告的适配器
        /**
         * The bean is stored under "videoDetail", the same key that initView reads.
         */
        fun newInstance(bean: VideoDetailBean): AdvFragment {
            val fragment = AdvFragment()
            val bundle = Bundle()
            bundle.putString("videoDetail", bean.toJson())
            fragment.arguments = bundle
            return fragment
        }
    }
}
