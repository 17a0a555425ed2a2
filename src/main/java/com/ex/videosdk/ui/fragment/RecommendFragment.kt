/*
 * Shows recommended videos and ads as pages in a ViewPager2, fed by
 * HomeVideoViewModel.liveDataRecommendList. lazyLoadData asks for the first page, and the
 * adapter's load-more listener asks for later pages. The observer in createObserver merges each
 * result into the adapter and switches the state page between success, empty and error. Each
 * selected page is published to the shared app view model. The header height of the
 * pull-to-refresh layout follows homeHeadHeight from that same model.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.adapter.viewpage2.SmartViewPager2Adapter
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentRecommendBinding
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import loadmore.OnLoadMoreListener
import unnamed.LoadStateHelper

class RecommendFragment : BaseFragment<EvsFragmentRecommendBinding, HomeVideoViewModel>() {

    /**
     * Built lazily on first access, which reads viewBinding, so it must not be touched before the
     * binding exists; initView is the first caller. Video and ad pages are keyed by the ordinals
     * of VideoAdType, and the page limit is 15.
     */
    private val mAdapter by lazy {
        SmartViewPager2Adapter.Builder(this)
            .addPage(PageParamCons.VideoAdType.VIDEO.ordinal, VideoRecommendFragment::class.java)
            .addPage(PageParamCons.VideoAdType.ADV.ordinal, AdvFragment::class.java)
            .setPageLimit(15).setAutoLoop(true)
            .attach(viewBinding.vpRecommend)
            .build<VideoDetailBean>(ArrayList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //状态页配置
        loadsir = LoadStateHelper.bindDebouncedClick(200L, viewBinding.vpRecommend) {
            //点击重试时触发的操作
            mViewModel.getRecommendList(true)
        }
        // Load-more on the refresh layout is off because paging goes through the adapter's
        // listener instead. A pull only waits for loadingDelay and then ends the refresh; it
        // requests no new data.
        viewBinding.refreshRecommend.setEnableLoadMore(false)
        viewBinding.refreshRecommend.setOnRefreshListener {
            //设置延迟方法
            loadingDelay {
                it.finishRefresh()
            }
        }

        mAdapter.setLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>) {
                mViewModel.getRecommendList(false)
            }
        })

        viewBinding.vpRecommend.adapter = mAdapter
        viewBinding.vpRecommend.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Writes the item at the selected position into the shared selectRecommendVideoDetail,
            // so any observer of it follows the page the user is on.
            override fun onPageSelected(position: Int) {
                (SdkManager.appViewModel.selectRecommendVideoDetail as MutableLiveData<VideoDetailBean?>).value =
                    mAdapter.getItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun lazyLoadData() {
        mViewModel.getRecommendList(true)
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        // Branches on the result. For a successful refresh, items are appended and the empty page
        // is shown if the adapter still holds nothing. For a non-refresh first page, items are
        // appended when the adapter is empty and otherwise prepended ahead of the current items.
        // Later pages are appended and the load-more state is closed, marked as having no more
        // data when the result says so.
        mViewModel.liveDataRecommendList.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess()) {//请求成功
                if (resultState.isRefresh()) {//刷新
                    mAdapter.finishRefresh()
                    mAdapter.addData(resultState.getListData())
                    // The check reads the adapter's whole list after the append, not only the
                    // response.
                    if (mAdapter.getDataList().isEmpty()) {
                        LoadStateHelper.showEmpty(loadsir)
                    } else {
                        loadsir.showSuccess()
                    }
                } else {
                    if (resultState.isFirstPage()) {
                        mAdapter.finishRefresh()
                        if (mAdapter.getDataList().isEmpty()) {
                            mAdapter.addData(resultState.getListData())
                        } else {
                            mAdapter.addFrontData(resultState.getListData())
                        }
                        loadsir.showSuccess()
                    } else {
                        if (!resultState.isNoMoreData()) {
                            mAdapter.addData(resultState.getListData())
                            mAdapter.finishLoadMore()
                            loadsir.showSuccess()
                        } else {
                            mAdapter.addData(resultState.getListData())
                            mAdapter.finishLoadMoreWithNoMoreData()
                            loadsir.showSuccess()
                        }

                    }
                }

            } else {
                // A failed first page shows the error page with its message, and retry reloads
                // from there. A failed later page only closes load-more, so the pages already
                // shown stay.
                if (resultState.isFirstPage()) {//失败刷新
                    LoadStateHelper.showError(loadsir, resultState.getErrorMessage())
                } else {
                    mAdapter.finishLoadMore()//加载更多失败
                }
            }
        }
        SdkManager.appViewModel.homeHeadHeight.observe(
            viewLifecycleOwner,
            Observer<Int> {
                // The header height is scaled down from the home header height, for example 260 /
                // 1.3 = 200.0f.
                viewBinding.refreshRecommend.setHeaderHeight((it / 1.3).toFloat())
            }
        )
    }

    override fun isNavigation() = false
    /**
     * The loading hooks are empty, so loading calls from the base class show nothing on this
     * screen.
     */
    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    companion object {

        @JvmStatic
        fun newInstance(): RecommendFragment {

            return RecommendFragment()
        }
    }
}
