/*
 * Runs a video search screen with two panels that swap visibility: a history panel and a result
 * list. Pressing search saves the query as the newest history entry, removes earlier copies of it,
 * and asks the view model for the first page; the observer then feeds each result into the list
 * and refresh layout. Clearing the query from the back button or close icon brings the history
 * panel back. mSearchInputContent is the shared query state that the refresh, load-more and retry
 * paths read, and each of them does nothing while it is empty.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.activity.BaseActivity
import com.ex.videosdk.base.adapter.viewpage2.layoutmanager.AutoLineFeedLayoutManager
import com.ex.videosdk.bean.video.VideoHistoryBean
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity
import com.ex.videosdk.databinding.EvsDialogVideoSearchBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.view.afterTextChange
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.dp2px
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.statusBarHeights
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.adapter.dialog.AdapterSearchHistory
import com.ex.videosdk.ui.adapter.dialog.AdapterVideoList
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.SearchHistoryRepository
import logger.AppLogger
import java.util.ArrayList
import java.util.LinkedList
import unnamed.LoadStateHelper

class VideoSearchActivity : BaseActivity<EvsDialogVideoSearchBinding, HomeVideoViewModel>() {
    // 当前输入框的字符串内容
    private var mSearchInputContent = ""

    // 历史搜索
    private val mAdapterHistoryLinkList: LinkedList<VideoHistoryBean> = LinkedList<VideoHistoryBean>()
    /**
     * Built lazily on first use in initHistoryAdapter. Each stored search is pushed to the front,
     * so the order is reversed: stored [a, b, c] shows as [c, b, a]. When the repository returns
     * null, the adapter starts with a separate ArrayList; a later search submits the linked list
     * in its place.
     */
    private val mAdapterHistoryList: AdapterSearchHistory by lazy {
        val searches = SearchHistoryRepository.getAllSearches()
        if (searches != null) {
            // 查询结果不为空时使用链表
            for (dItem in searches) {
                mAdapterHistoryLinkList.addFirst(VideoHistoryBean(dItem.searchName))
            }
            AdapterSearchHistory(mAdapterHistoryLinkList)
        } else {
            AdapterSearchHistory(ArrayList())
        }

    }

    // 搜索结果
    private val mAdapterVideoList: AdapterVideoList by lazy { AdapterVideoList(ArrayList()) }

    /**
     * 输入框内容改变事件处理
     */
    private fun etSearchInputChangeEvent(text: String) {
        // Updated on every edit, so pull-to-refresh and load-more use the text currently typed
        // even if search was not pressed again.
        mSearchInputContent = text
        // The icon changes only when its state would flip; invisible keeps its layout space while
        // empty.
        if (TextUtils.isEmpty(text) && viewBinding.ivSearchCloseIcon.visibility == View.VISIBLE) {
            viewBinding.ivSearchCloseIcon.invisible()
        } else if (!TextUtils.isEmpty(text) && viewBinding.ivSearchCloseIcon.visibility != View.VISIBLE) {
            viewBinding.ivSearchCloseIcon.visible()
        }
    }


    /**
     * 初始化数据
     * @param isRefresh 是否刷新/加载
     */
    private fun initData(isRefresh: Boolean) {
        // An empty query makes this a no-op, which also covers the retry click wired in initView.
        if (TextUtils.isEmpty(mSearchInputContent)) {
            return
        }
        // Refresh and retry pass true, load-more passes false; the flag goes to the view model
        // unchanged.
        mViewModel.getVideoList(isRefresh, mSearchInputContent)
    }

    /**
     * 初始化历史搜索列表
     */
    private fun initHistoryAdapter() {
        //流式布局
        val flexLayoutManager = AutoLineFeedLayoutManager(this@VideoSearchActivity)
        //横向排列
        flexLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        viewBinding.rvHistoryList.init(flexLayoutManager, mAdapterHistoryList, false, false)
        //设置间隔
        val itemDecoration = GridSpacingItemDecoration(0, 5.dp2px, true)
        viewBinding.rvHistoryList.addItemDecoration(itemDecoration)
        // A tap copies the entry into the field and puts the cursor at the end; it does not start
        // a search, so the search button still has to be pressed.
        mAdapterHistoryList.setOnItemClickListener { adapter, view, position ->
            mSearchInputContent =
                adapter.items[position].search_name
            viewBinding.etSearchInput.setTextEx(adapter.items[position].search_name)
            viewBinding.etSearchInput.setSelection(adapter.items[position].search_name.length)
        }
    }

    /**
     * 初始化搜索列表
     */
    private fun initVideoListAdapter() {
        val linearLayoutManager = LinearLayoutManager(this@VideoSearchActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.rvSearchVideoList.init(
            linearLayoutManager,
            mAdapterVideoList,
            false,
            false
        )
        // Opens the detail list for the tapped item's video_id through the SDK singleton.
        mAdapterVideoList.setOnItemClickListener { adapter, view, position ->
            BCVideoSDK.instance.jumpVideoDetailList(
                this@VideoSearchActivity,
                VideoDetailParams(adapter.items[position].video_id)
            )
        }
    }

    override fun showLoading(message: String) {
        loadingDialog.show()
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Retry on the load-state layout reloads the first page, debounced to 500 ms.
        loadsir = LoadStateHelper.bindDebouncedClick(500L, viewBinding.refreshBase) {
            initData(true)
        }
        //初始化时隐藏加载布局
        loadsir.loadLayout.invisible()
        // Guards the same empty case initData already checks.
        viewBinding.refreshBase.setOnLoadMoreListener {
            if (TextUtils.isEmpty(mSearchInputContent)) {
                return@setOnLoadMoreListener
            }
            initData(false)
        }
        viewBinding.refreshBase.setOnRefreshListener {
            if (TextUtils.isEmpty(mSearchInputContent)) {
                return@setOnRefreshListener
            }
            initData(true)
        }
        statusBarLight(this, true)
        // Waits until the header has been laid out so its layout params can be changed. The
        // listener removes itself first, so the margin is applied once. The top margin becomes the
        // status bar height plus 5dp.
        viewBinding.tvHead.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.tvHead.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = viewBinding.tvHead.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0, statusBarHeights(this@VideoSearchActivity) + 5.dp2px,
                    0, 0
                )
                viewBinding.tvHead.layoutParams = params
            }

        })
        initHistoryAdapter()
        initVideoListAdapter()
    }


    override fun createObserver() {
        // Each emitted result goes to the helper, which updates the adapter, the load-state layout
        // and the refresh layout together.
        mViewModel.liveSearchVideoList.observe(this) {
            LoadStateHelper.handleListResult(
                it,
                mAdapterVideoList,
                loadsir,
                viewBinding.rvSearchVideoList,
                viewBinding.refreshBase
            )
        }
    }

    override fun initClick() {
        // Only an empty query leaves the screen; otherwise the first press clears the query and
        // shows history again.
        viewBinding.back.clickNoRepeat {
            if (TextUtils.isEmpty(mSearchInputContent)) {
                finish()
            } else {
                viewBinding.etSearchInput.setTextEx("")
                // Called directly so the query state and the close icon are reset whether or not
                // setTextEx triggers the text listener.
                etSearchInputChangeEvent("")
                viewBinding.clHistoryBox.visible()
                viewBinding.refreshBase.invisible()
                loadsir.loadLayout.gone()
            }
        }
        // 清除历史
        viewBinding.tvHistoryRecovery.clickNoRepeat {
            // Clears storage and the in-memory list, then submits a new empty list so the adapter
            // no longer shows old entries.
            SearchHistoryRepository.clearAll()
            mAdapterHistoryLinkList.clear()
            mAdapterHistoryList.submitList(ArrayList())
        }
        //搜索
        viewBinding.tvSearchBtn.clickNoRepeat {
            // Read straight from the field so the search uses exactly what is shown.
            mSearchInputContent = viewBinding.etSearchInput.text.toString()

            // 输入内容为空直接return
            if (TextUtils.isEmpty(mSearchInputContent)) return@clickNoRepeat
            // 查询历史是否存在重复
            val searches =
                SearchHistoryRepository.findSearchesByName(mSearchInputContent)
            // Deduplicates before re-adding: stored matches are deleted, and every in-memory entry
            // with the same name is removed, so searching "x" twice leaves one "x" at the top.
            if (searches != null && searches.isNotEmpty()) {
                SearchHistoryRepository.deleteSearches(searches)
                for (item in searches) {
                    // An explicit iterator lets entries be removed during traversal.
                    val iterator = mAdapterHistoryLinkList.iterator()
                    var hasNext = iterator.hasNext()
                    while (hasNext) {
                        val obj = iterator.next()
                        if (obj.search_name == item.searchName) {
                            iterator.remove()
                        }
                        hasNext = iterator.hasNext()
                    }
                }
            }
            // If adding to history throws UnsupportedOperationException, it is logged and
            // swallowed, and the search below still runs.
            try {
                SearchHistoryRepository.saveSearch(VideoSearchHistoryDaoEntity(mSearchInputContent))
                mAdapterHistoryLinkList.addFirst(VideoHistoryBean(mSearchInputContent))
                // Submits the same LinkedList instance the adapter was built with when history
                // existed.
                mAdapterHistoryList.submitList(mAdapterHistoryLinkList)
            } catch (e: UnsupportedOperationException) {
                AppLogger.d(String.format("mAdapterHistoryList add UnsupportedOperationException, message: ${e.message}"))
                e.printStackTrace()

            }

            // The result adapter gets the query as its title before the first page is requested.
            mAdapterVideoList.setSearchTitle(mSearchInputContent)
            viewBinding.refreshBase.visible()
            viewBinding.clHistoryBox.gone()
            // Shows the load-state layout so the helper can display loading, empty or error states
            // for this search.
            loadsir.loadLayout.visible()
            initData(true)
        }
        //监听输入框内容
        viewBinding.etSearchInput.afterTextChange {
            etSearchInputChangeEvent(it)
        }
        // Same reset as the back button with text, but never finishes the activity.
        viewBinding.ivSearchCloseIcon.clickNoRepeat {
            viewBinding.etSearchInput.setTextEx("")
            etSearchInputChangeEvent("")
            viewBinding.clHistoryBox.visible()
            viewBinding.refreshBase.invisible()
            loadsir.loadLayout.gone()
        }
    }
}
