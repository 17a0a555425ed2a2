/*
 * Shows a pager of video detail pages and ad pages, filled page by page from HomeVideoViewModel.
 * initView parses the launching video from an intent extra, binds the load-state view to the
 * pager, attaches the adapter and its load-more listener, and requests the first batch.
 * createObserver applies each result by replacing or appending adapter data and switching between
 * content, empty, error and load-more states. Selecting a page publishes that item as the current
 * video through SdkManager.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.activity.BaseActivity
import com.ex.videosdk.base.adapter.viewpage2.SmartViewPager2Adapter
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsActivityVideoDetailListBinding
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.fragment.AdvFragment
import com.ex.videosdk.ui.fragment.VideoDetailListFragment
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import loadmore.OnLoadMoreListener
import unnamed.LoadStateHelper

class VideoDetailListActivity : BaseActivity<EvsActivityVideoDetailListBinding, HomeVideoViewModel>() {

    /**
     * Page types are keyed by the ordinals of VIDEO and ADV. Up to 15 pages on each side stay
     * alive off screen. bind reads viewBinding, so the first access must come after the binding
     * exists.
     */
    private val mAdapter: SmartViewPager2Adapter<VideoDetailBean> by lazy {
        SmartViewPager2Adapter.Builder<VideoDetailBean>(this)
            .addPage(PageParamCons.VideoAdType.VIDEO.ordinal, VideoDetailListFragment::class.java)
            .addPage(PageParamCons.VideoAdType.ADV.ordinal, AdvFragment::class.java)
            .setOffscreenPageLimit(15)
            .setUserInputEnabled(true)
            .bind(viewBinding.vpVideoDetail)
            .setData(mutableListOf())
    }

    /**
     * Holds the raw JSON from the "VideoId" extra. It is empty when the extra is absent.
     */
    var videoDetailJson: String = ""

    /**
     * Stays a default instance until initView replaces it with the parsed extra.
     */
    var videoDetailBean = VideoDetailBean()

    override fun createObserver() {
        mViewModel.liveDataVideoDetailList.observe(this) {
            // Every returned item takes the title, introduction and total from the launching
            // video. This runs before the success check, so it also runs on failed results.
            for (bean in it.data) {
                bean.video_title = videoDetailBean.video_title
                bean.introduce = videoDetailBean.introduce
                bean.video_total = videoDetailBean.video_total
            }
            if (it.isSuccess) {
                // A refresh discards the current pages before setting the new ones. An empty
                // result shows the empty state instead of content.
                if (it.isRefresh) {
                    mAdapter.clear()
                    mAdapter.setData(it.data)
                    if (it.data.isEmpty()) {
                        LoadStateHelper.showEmpty(
                            loadsir = loadsir,
                        )
                    } else {
                        loadsir.showContent()
                    }
                } else if (it.isLoadMore) {
                    // Appending to an empty adapter is done with setData instead of addData.
                    if (mAdapter.getData().isEmpty()) {
                        mAdapter.setData(it.data)
                    } else {
                        mAdapter.addData(it.data)
                    }
                    loadsir.showContent()
                } else {
                    // Neither a refresh nor a load-more: hasMore decides whether further loading
                    // stays open (loadMoreComplete) or is closed (loadMoreEnd).
                    if (it.hasMore) {
                        mAdapter.setData(it.data)
                        mAdapter.loadMoreComplete()
                        loadsir.showContent()
                    } else {
                        mAdapter.setData(it.data)
                        mAdapter.loadMoreEnd()
                        loadsir.showContent()
                    }
                }
            } else {
                // Failures show the error view only outside load-more. A failed load-more just
                // ends further loading.
                if (!it.isLoadMore) {
                    LoadStateHelper.showError(
                        loadsir = loadsir,
                        errorMsg = it.errorMessage,
                    )
                } else {
                    mAdapter.loadMoreEnd()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        videoDetailJson = intent.getStringExtra("VideoId").orEmpty()
        videoDetailBean = videoDetailJson.jsonToBean(VideoDetailBean::class.java)
        // A retry click is debounced to 200 ms and calls getRecommendList(true), not
        // getVideoDetailList.
        loadsir = LoadStateHelper.bindDebouncedClick(200L, viewBinding.vpVideoDetail) {
            mViewModel.getRecommendList(true)
        }

        mAdapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>) {
                // Each load-more requests with false and the launching video's video_id.
                mViewModel.getVideoDetailList(false, videoDetailBean.video_id)
            }
        })
        viewBinding.vpVideoDetail.adapter = mAdapter

        mViewModel.getVideoDetailList(false, videoDetailBean.video_id)
        /**
         * 视频列表的回调监听
         */
        viewBinding.vpVideoDetail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                //记录当前视频播放位置
                (SdkManager.getInstance().getCurrentVideoDetailInfo() as MutableLiveData<VideoDetailBean?>).value =
                    mAdapter.getItem(position)
            }
        })
        /**
         * true 黑色图标
         * false 白色图标
         */
        val windowInsetsController = ViewCompat
            .getWindowInsetsController(window.decorView)
        // Passing false turns off light status bars, so the icons are white.
        windowInsetsController?.setAppearanceLightStatusBars(false)
    }

    /**
     * Loading feedback goes through loadsir, so these overrides do nothing.
     */
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun initClick() {

    }

    /**
     * 描述：获取推荐的视频信息
     */
    fun getRecommendVideoInfo(): VideoDetailBean {
        // Returns the video parsed from the intent, not the currently selected page.
        return videoDetailBean
    }

}
