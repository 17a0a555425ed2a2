/*
 * Drives a paged list screen: it wires a RecyclerView, a refresh/load-more layout and a state
 * flipper found in the root view, fetches JSON through Api.get and fills the adapter. A load runs
 * loadData or reload, then loadPreData for optional prerequisite requests, then doReallyWork,
 * which builds the URL with getUrl and hands the parsed items to innerShowDataResult. The shared
 * mPage counter and the layout's isLoading flag coordinate pull-to-refresh, load-more and footer
 * retry, and mUrl must be set before any load. Failures go to showError or showNoNet, which choose
 * a full-page state when the list is empty and a footer state otherwise.
 */
package com.pelmebex.shortplay.ui.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.pelmebex.alib.Alib
import com.pelmebex.alib.alib.Async
import com.pelmebex.alib.appbase.Res
import com.pelmebex.alib.common.LayoutUtils
import com.pelmebex.alib.kotlin.click
import com.pelmebex.alib.kotlin.get
import com.pelmebex.alib.kotlin.color
import com.pelmebex.alib.kotlin.dp
import com.pelmebex.alib.kotlin.space
import com.pelmebex.alib.kotlin.vertical
import com.pelmebex.alib.sadapter.SDataAdapter
import com.pelmebex.alib.sadapter.SMoreAdapter
import com.pelmebex.alib.tool.Tip
import com.pelmebex.alib.ui.widget.RefreshLoadLayout
import com.pelmebex.shortplay.R
import com.pelmebex.shortplay.api.Api
import com.pelmebex.shortplay.api.ApiResponse

/**
 * When mOnlyOnePage is true, no paging parameters are sent, no footer is added and load-more is
 * ignored.
 */
open class RecyclerLayout(
    protected val mRoot: View,
    protected var mAdapter: SDataAdapter<JsonElement>,
    protected var mOnlyOnePage: Boolean,
) {
    /**
     * Next page to request; reset to 1 by a top load and advanced only when a full page arrives.
     */
    protected var mPage: Int = 1
    /**
     * Read from PAGE_LIMIT once at construction, so later changes to PAGE_LIMIT affect only new
     * instances.
     */
    private var mPageLimit = PAGE_LIMIT
    var mUrl: String? = null
    var mPreUrl: String? = null
    var mPreUrls: List<String>? = null
    /**
     * When set, it replaces the default item extraction in doReallyWork.
     */
    var mJsonConvertCallback: ((JsonElement) -> List<JsonElement>)? = null
    var mPreData: JsonElement? = null
    var mMultiData: ArrayList<JsonElement> = arrayListOf()
    /**
     * Receives mPage before it is advanced, which is the page number just requested.
     */
    var mDataCallback: (page: Int, json: JsonElement) -> Unit = { page, json -> }
    /**
     * Falls back to a detached layout when the root has no such view, so later calls on it still
     * work.
     */
    val mRefreshLayout = mRoot.findViewById<RefreshLoadLayout>(R.id.refresh) ?: RefreshLoadLayout(mRoot.context)
    private val mViewFlipper: Stateful2Layout = mRoot.findViewById(R.id.viewflipper)
    private val mRecyclerView = mRoot.findViewById<RecyclerView>(R.id.recyclerview)
    private var mFooterView: LoadingFooter? = null

    var mShowFooter: Boolean = true


    init {
        mRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        mRecyclerView.itemAnimator = null
        mRecyclerView.adapter = mAdapter
        // Any callback from the flipper starts a first-page load.
        mViewFlipper.mCallback = { loadData() }
        if (!mOnlyOnePage) {
            mRefreshLayout.setOnLoadListener {
                // Checked again because setOnlyOnePage can turn paging off after this listener is
                // registered.
                if (!mOnlyOnePage) {
                    loadData(false)
                }
            }
        }
        mRefreshLayout.setColorSchemeColors(R.color.mg_color_primary.color)
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
        if (!mOnlyOnePage) {
            mFooterView =
                LayoutUtils.createView(mRefreshLayout, R.layout.mg_layout_cm_loading_footer)
                    as LoadingFooter
            mAdapter.addFooterView(mFooterView!!)
            mFooterView?.click {
                // state 1: the footer shows an error, tapping retries the next page
                if (mFooterView!!.state == LoadingFooter.ERROR) {
                    loadData(false)
                }
            }
        }
    }

    val context: Context get() = mRoot.context

    /**
     * mPreUrls takes priority over mPreUrl; an empty mPreUrl counts as absent. On a failed request
     * cb never runs, so the main list request is skipped.
     */
    protected fun loadPreData(cb: () -> Unit) {
        if (!mPreUrls.isNullOrEmpty()) {
            doMultiRequest(mPreUrls!!, 0, cb)
        } else if (!TextUtils.isEmpty(mPreUrl)) {
            Api.get(this, mPreUrl!!) { data, resp ->
                if (data != null) {
                    mPreData = data
                    cb();
                } else {
                    showError(resp)
                }
            }
        } else {
            cb()
        }
    }

    fun setOnlyOnePage(bl: Boolean) {
        mOnlyOnePage = bl
        if (bl) {
            mFooterView?.let { mAdapter.removeFooterView(it) }
        }
    }

    fun getData(): MutableList<JsonElement> = mAdapter.getData()

    /**
     * The cast throws if the adapter is not an SMoreAdapter.
     */
    fun getAdapter() = mAdapter as SMoreAdapter

    fun setSpace(column: Int, spaceLeftRight: IntArray, spaceTopBottom: IntArray) {
        mRecyclerView.vertical(column)
        mRecyclerView.space(spaceLeftRight, spaceTopBottom)
    }

    fun setItemBlock() {
        setSpace(1, intArrayOf(Res.getDimenPixelSize(R.dimen.mg_g_margin), Res.getDimenPixelSize(R.dimen.mg_g_margin)),
            intArrayOf(8.dp, 8.dp, 8.dp))

    }

    /**
     * Cancels requests tagged with this instance and skips the isLoading guard, so it always
     * restarts from page 1.
     */
    fun reload() {
        Api.cancel(this)
        mViewFlipper.showLoading()
        loadPreData {
            doReallyWork(true)
        }
    }

    fun loadData(top: Boolean = true) {
        // Drops the call while a load is running, so a second pull or load-more during a refresh
        // is ignored.
        if (mRefreshLayout.isLoading) return
        loadPreData {
            doReallyWork(top)
        }
    }

    /**
     * Each request starts only after the previous one succeeds, so mMultiData keeps the order of
     * urls; one failure stops the chain without calling cb.
     */
    private fun doMultiRequest(urls: List<String>, index: Int, cb: () -> Unit) {
        if (index == 0) {
            mMultiData.clear()
        }
        Api.get(this, urls[index]) { data, resp ->
            if (data != null) {
                mMultiData.add(data)
                if (index < urls.size - 1) {
                    doMultiRequest(urls, index + 1, cb)
                } else {
                    cb()
                }
            } else {
                showError(resp)
            }
        }
    }

    /**
     * In single-page mode with items already shown, only the loading flag is cleared and the items
     * stay visible.
     */
    fun showError(response: ApiResponse) {
        mRefreshLayout.isLoading = false
        when {
            mAdapter.getData().size == 0 -> mViewFlipper.showError(null)

            mOnlyOnePage -> {}
            else -> mFooterView?.setError()
        }
    }

    fun addData(data: List<JsonElement>) {
        // Infers top from mPage: before the first full page arrives this replaces the list, and
        // after it mPage is at least 2, so the data is appended.
        innerShowDataResult(data, mPage == 1)
    }

    fun addData(data: List<JsonElement>, top: Boolean) {
        innerShowDataResult(data, top)
    }

    private fun doReallyWork(top: Boolean) {
        if (top) {
            // Full-page loading is used only when nothing is visible; otherwise the refresh
            // spinner is shown through Async.post.
            if (mAdapter.getData().size == 0 && mAdapter.getHeaderCount() == 0 && mShowEmpty) {
                mViewFlipper.showLoading()
            } else {
                Async.post { mRefreshLayout.setRefreshing(true) }
            }
        }
        var page = if (top) 1 else mPage
        if (top) {
            mPage = 1
            mRefreshLayout.setNoMore(false)
        }
        mRefreshLayout.isLoading = true
        if (!mOnlyOnePage) {
            mFooterView?.setLoading()
        }
        mStartLoadTime = System.currentTimeMillis()
        // Offline, no request is sent and the no-network state is shown instead.
        if (Alib.hasNetwork()) {
            Api.get(this, getUrl(page)) { data, resp ->
                minDo {
                    if (data != null) {
                        mDataCallback.invoke(mPage, data)
                        val list = arrayListOf<JsonElement>()
                        if (mJsonConvertCallback != null) {
                            list.addAll(mJsonConvertCallback!!.invoke(data))
                        } else {
                            // Default extraction takes a top-level array or an array under "data";
                            // anything else yields an empty list, which innerShowDataResult treats
                            // as a short final page.
                            val array: JsonArray? = if (data.isJsonArray) {
                                data.asJsonArray
                            } else if (data.get("data").isJsonArray) {
                                data.get("data").asJsonArray
                            } else {
                                null
                            }

                            if (array != null) {
                                for (i in 0 until array.size()) {
                                    list.add(array[i])
                                }
                            }
                        }
                        addData(list)
                    } else {
                        showError(resp)
                    }
                }
            }
        } else {
            showNoNet()
        }

    }

    /**
     * Throws if mUrl is null. Example: "/list?type=1" with page 2 becomes
     * "/list?type=1&pageSize=20&page=2"; in single-page mode the URL is returned unchanged.
     */
    private fun getUrl(page: Int): String {
        val map = linkedMapOf<String, String>()
        if (!mOnlyOnePage) {
            map["pageSize"] = "20"
            map["page"] = page.toString()
        }
        var url = mUrl!!
        if (map.size > 0) {
            if (url.indexOf("?") == -1) {
                url = url + "?"
            }
            if (url.last() != '&') {
                url += "&"
            }
            map.entries.forEach {
                if (it.key.length > 0 && it.value.length > 0) {
                    url = url + "${it.key}=${it.value}&"
                }
            }
            // Removes the '&' left after the last pair.
            url = url.substring(0, url.length - 1)
        }
        return url
    }

    /**
     * When false, an empty result shows the content view instead of the empty state, and a first
     * load uses the spinner rather than full-page loading.
     */
    var mShowEmpty: Boolean = true

    /**
     * Shows the full-page no-network state only when the list is empty; otherwise it keeps the
     * items and shows a toast.
     */
    fun showNoNet() {
        minDo {
            mRefreshLayout.isLoading = false
            when {
                mAdapter.getData().size == 0 -> mViewFlipper.showNoNet()
                else -> {
                    if (!mOnlyOnePage) {
                        mFooterView?.setNoNet()
                    }
                    Tip.show(mRoot.context, "无法连接网络")
                }
            }
        }
    }

    /**
     * Runs the block at once, on the calling thread.
     */
    private fun minDo(block:() -> Unit) {
        block()
    }

    fun switchToEmpty() {
        minDo {
            mRefreshLayout.isLoading = false
            // Relies on the flipper's child index matching the EMPTY ordinal.
            mViewFlipper.displayedChild = PageOrder.EMPTY.ordinal
        }
    }

    private var mStartLoadTime = 0L

    /**
     * With mPageLimit 20, a page of 20 items advances mPage and keeps the footer loading, while 7
     * items mark the end and turn off load-more.
     */
    private fun innerShowDataResult(data: List<JsonElement>, top: Boolean) {
        mRefreshLayout.isLoading = false
        when {
            mOnlyOnePage -> {
                // Single-page mode clears the list on every result, so each load replaces it.
                setListToEmpty()
            }

            else -> {
                if (top) {
                    setListToEmpty()
                }
                if (data.size >= mPageLimit) {
                    mFooterView?.setLoading()
                    mPage++
                } else {
                    mFooterView?.setNoMore()
                    mRefreshLayout.setNoMore(true)
                }
            }
        }
        // The list is cleared only for a top load or single page, so on load-more the existing
        // items are still in the adapter's data when this runs.
        mAdapter.submit(data)

        // Headers count as content, so a list with headers but no items still shows the content
        // view.
        if (mAdapter.getData().size == 0 && mAdapter.getHeaderCount() == 0 && mShowEmpty) {
            mViewFlipper.showEmpty()
        } else {
            mViewFlipper.showContent()
        }
    }

    private fun setListToEmpty() {
        // Clears the adapter's backing list in place, then notifies it and scrolls to the top.
        mAdapter.getData().clear()
        mAdapter.notifyDataSetChanged()
        mRecyclerView.scrollToPosition(0)
    }


    /**
     * Gives an item offset: 0 until the first full page has arrived, then the current item count,
     * for example 40 after two full pages.
     */
    fun getStart() = if (mPage > 1) getData().size else 0


    /**
     * Plain mutable vars, shared by every instance.
     */
    companion object {
        var MIN_LOAD_TIME = 500
        var PAGE_LIMIT = 20
    }
}
