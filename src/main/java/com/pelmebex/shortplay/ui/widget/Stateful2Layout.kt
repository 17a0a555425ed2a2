/*
 * Shows one of several state pages (loading, content, no network, empty, error) and can run its
 * own loading. onFinishInflate builds the state pages around the inflated content and wires each
 * retry button and an optional pull-to-refresh to loadData. loadData checks the network, then
 * either hands off to mLoadCallback or fetches mPreUrls or mPreUrl first and mUrl last through
 * Api.get, storing results in mMultiData, mPreData and mData. Page changes after a load go through
 * minDo, which keeps the loading page up at least 200 ms from the last loadData call.
 */
package com.pelmebex.shortplay.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonElement
import com.pelmebex.alib.Alib
import com.pelmebex.alib.alib.Async
import com.pelmebex.alib.alib.Logger
import com.pelmebex.alib.common.LayoutUtils
import com.pelmebex.alib.kotlin.color
import com.pelmebex.shortplay.R
import com.pelmebex.shortplay.api.Api
import com.pelmebex.shortplay.api.ApiResponse

class Stateful2Layout : ViewFlipper {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var mLayoutContentId = 0 //具体的显示的布局内容
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Set by each loadData call and measured by minDo; if loadData never ran it stays 0, so minDo
     * runs its block at once.
     */
    private var mStartLoadTime = 0L
    private var mBottomMargin = 0

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: Exception) {
            Logger.e(e.toString())
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Three or fewer inflated children means the state pages are built here; more means the
        // XML supplies them and only their retry buttons are wired.
        if (childCount <= 3) {
            if (mLayoutContentId != 0) addView(LayoutUtils.createView(this, mLayoutContentId), 0)
            // Child 0 is the content view at this point; if it is a SwipeRefreshLayout, pulling it
            // reloads while the content stays visible.
            if (getChildAt(0) is SwipeRefreshLayout) {
                mSwipeRefreshLayout = getChildAt(0) as SwipeRefreshLayout
                mSwipeRefreshLayout!!.setColorSchemeColors(R.color.mg_color_primary.color)
                mSwipeRefreshLayout!!.setOnRefreshListener { loadData() }
            }
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.bottomMargin = mBottomMargin
            // Inserting loading at 0 shifts the content to 1; no-net, empty and error then take 2,
            // 3 and 4, the indices that PageOrder ordinals select.
            addView(LayoutUtils.createView(this, R.layout.mg_tp_loading), 0, params)
            val v = LayoutUtils.createView(this, R.layout.mg_tp_loading_no_net) as ViewGroup
            v.findViewById<View>(R.id.tv_nonet_retry).setOnClickListener { loadData() }
            addView(v, 2, params)
            //           不为空判空则可在自定义爱的布局里面使用我自定义View来实现觉得功能
            if (this.findViewById<ViewGroup>(R.id.layout_empty) == null) {
                val v1 = LayoutUtils.createView(this, R.layout.mg_tp_loading_empty) as ViewGroup
                v1.findViewById<View>(R.id.tv_empty_retry).setOnClickListener { loadData() }
                addView(v1, 3, params)
            }
            val v2 = LayoutUtils.createView(this, R.layout.mg_tp_loading_error) as ViewGroup
            v2.findViewById<View>(R.id.tv_retry).setOnClickListener { loadData() }
            addView(v2, 4, params)
        } else {
            findViewById<View>(R.id.tv_retry).setOnClickListener { loadData() }
            findViewById<View>(R.id.tv_nonet_retry).setOnClickListener { loadData() }
        }
        displayedChild = PageOrder.LOADING.ordinal
    }

    fun setRefresh(value: Boolean) {
        mSwipeRefreshLayout?.let {
            it.isEnabled = value
        }
    }


    fun loadData() {
        // During a refresh from the content page the content stays visible; from any other page
        // the loading page is shown.
        if (this.displayedChild != PageOrder.CONTENT.ordinal) {
            displayedChild = PageOrder.LOADING.ordinal
        }
        mStartLoadTime = System.currentTimeMillis()
        if (!Alib.hasNetwork()) {
            minDo {
                displayedChild = PageOrder.NONET.ordinal
            }
            return
        }
        // When mLoadCallback is set, it replaces the built-in request chain, so the caller must
        // switch pages itself.
        mLoadCallback?.let {
            it.invoke(true)
        } ?: run {
            loadPreData()
        }
    }

    // 先请求前置数据（mPreUrls 或 mPreUrl），成功后再请求 mUrl
    private fun loadPreData() {
        // An empty list falls through to mPreUrl.
        mPreUrls?.let {
            if (it.isNotEmpty()) {
                doMultiRequest(it, 0, cb@{
                    loadRealData()
                })
                return
            }
        }
        if (!TextUtils.isEmpty(mPreUrl)) {
            Api.get(this.mPreUrl) { obj, response ->
                obj?.let {
                    mPreData = it
                    loadRealData()
                } ?: apply {
                    showError(null)
                }
            }
        } else loadRealData()
    }

    /**
     * urls must be non-empty. Requests run one after another: index 0 clears old results, and each
     * success appends in order and fetches the next. With 3 urls, cb runs after index 2 succeeds.
     * A null result shows the error page and stops, leaving earlier results in mMultiData.
     */
    private fun doMultiRequest(urls: List<String>, index: Int, cb: () -> Unit) {
        if (index == 0) mMultiData.clear()
        Api.get(urls[index]) { obj, it ->
            obj?.let {
                mMultiData.add(it)
                if (index < urls.size - 1) {
                    doMultiRequest(urls, index + 1, cb)
                } else cb()
            } ?: apply {
                showError(null)
            }
        }
    }

    private fun loadRealData() {
        if (!TextUtils.isEmpty(mUrl)) {
            // A null response shows the empty page, not the error page. mCallback runs right away,
            // while showContent may be delayed by minDo.
            Api.get(mUrl) { obj, it ->
                obj?.let {
                    mData = it
                    showContent()
                    mCallback()
                } ?: apply {
                    showEmpty()
                }
            }
        } else {
            // Without mUrl the page is not switched here; it stays as loadData left it unless
            // mCallback changes it.
            mCallback()
        }
    }

    fun showNoNet() {
        minDo {
            displayedChild = PageOrder.NONET.ordinal
        }
    }

    fun showContent() {
        minDo {
            displayedChild = PageOrder.CONTENT.ordinal
            // Stops the spinner shown by a pull-to-refresh.
            mSwipeRefreshLayout?.isRefreshing = false
        }
    }


    fun showLoading() {
        // Switches at once, without minDo and without resetting mStartLoadTime.
        displayedChild = PageOrder.LOADING.ordinal
    }

    fun showError(e: Exception?) {
        e?.toString()
        minDo {
            displayedChild = PageOrder.ERROR.ordinal
        }
    }

    //二次封装，保证loading时间不会太短，避免页面闪烁
    fun minDo(block: () -> Unit) {
        val diff = System.currentTimeMillis() - mStartLoadTime
        // Example: a switch 50 ms after loadData is delayed 150 ms; at 200 ms or later it runs at
        // once.
        if (diff < 200) {
            Async.delay(200 - diff) {
                block()
            }
        } else {
            block()
        }
    }

    fun showEmpty() {
        minDo {
            displayedChild = PageOrder.EMPTY.ordinal
        }
    }

    /**
     * Set only by a successful pre or main request; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPreData: JsonElement
    lateinit var mData: JsonElement
    var mMultiData = ArrayList<JsonElement>()

    var mLoadCallback: ((Boolean) -> Unit)? = null
    /**
     * Runs after the main request succeeds, or directly when mUrl is empty.
     */
    var mCallback: () -> Unit = {}
    var mPreUrls: List<String>? = null
    var mPreUrl = ""
    var mUrl = ""
}
