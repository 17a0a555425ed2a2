/*
 * A ViewFlipper that switches one screen area between a loading page, the content, and no-network,
 * empty and error pages, and builds the status pages itself at inflation unless the layout already
 * has them. loadData starts a load through mLoadCallback, and the code that sets it reports the
 * outcome by calling showContent, showEmpty, showError or showNoNet. mStartLoadTime is set by
 * loadData and read by minDo, so none of these switches happens sooner than 200 ms after the load
 * started. Each retry button and the pull-to-refresh gesture call loadData(true) again.
 */
package com.pelmebex.shortplay.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelmebex.alib.Alib
import com.pelmebex.alib.alib.Async
import com.pelmebex.alib.alib.Logger
import com.pelmebex.alib.common.LayoutUtils
import com.pelmebex.alib.kotlin.color
import com.pelmebex.alib.kotlin.setBottomMargin
import com.pelmebex.shortplay.R

class StatefulLayout : ViewFlipper {

    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mLayoutContentId = 0
    /**
     * Receives the top argument of loadData; the default does nothing, so no load happens until a
     * caller sets it.
     */
    var mLoadCallback: (Boolean) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    override fun onDetachedFromWindow() {
        // Exceptions thrown by the flipper's own detach handling are logged and not rethrown.
        try {
            super.onDetachedFromWindow()
        } catch (e: Exception) {
            Logger.e(e.toString())
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With a single inflated child and no layout_empty, the children end up as 0 loading, 1
        // that child, 2 no-net, 3 empty and 4 error; setMarginBottom relies on this order.
        if (childCount <= 3) {
            if (mLayoutContentId != 0) {
                addView(LayoutUtils.createView(this, mLayoutContentId), 0)
            }
            val firstView = getChildAt(0)
            // Pull-to-refresh works only if the first child is a SwipeRefreshLayout; otherwise
            // every mSwipeRefreshLayout call is skipped.
            if (firstView is SwipeRefreshLayout) {
                mSwipeRefreshLayout = firstView
            }
            mSwipeRefreshLayout?.setColorSchemeColors(R.color.mg_color_primary.color)
            mSwipeRefreshLayout?.setOnRefreshListener { loadData(true) }
            addView(LayoutUtils.createView(this, R.layout.mg_tp_loading), 0)
            val noNetView = LayoutUtils.createView(this, R.layout.mg_tp_loading_no_net) as ViewGroup
            noNetView.findViewById<View>(R.id.tv_nonet_retry).setOnClickListener { loadData(true) }
            addView(noNetView, 2)
            // An empty page that the inflated layout already contains is kept, and no generated
            // one is inserted.
            if (findViewById<ViewGroup>(R.id.layout_empty) == null) {
                val emptyView = LayoutUtils.createView(this, R.layout.mg_tp_loading_empty) as ViewGroup
                emptyView.findViewById<View>(R.id.tv_empty_retry).setOnClickListener { loadData(true) }
                addView(emptyView, 3)
            }
            val errorView = LayoutUtils.createView(this, R.layout.mg_tp_loading_error) as ViewGroup
            errorView.findViewById<View>(R.id.tv_retry).setOnClickListener { loadData(true) }
            addView(errorView, 4)
        } else {
            // More than three children means the layout supplies its own status pages, so only the
            // retry buttons are wired here; both ids must exist, because findViewById returns null
            // for a missing one and the call then throws.
            findViewById<View>(R.id.tv_retry).setOnClickListener { loadData(true) }
            findViewById<View>(R.id.tv_nonet_retry).setOnClickListener { loadData(true) }
        }
        setDisplayedChild(PageOrder.LOADING.ordinal)
    }

    /**
     * Expects children 2 to 4 to be ViewGroups, as the generated status pages are; the loading and
     * content pages keep their margins.
     */
    fun setMarginBottom(margin: Int) {
        (getChildAt(2) as ViewGroup).setBottomMargin(margin)
        (getChildAt(3) as ViewGroup).setBottomMargin(margin)
        (getChildAt(4) as ViewGroup).setBottomMargin(margin)
    }

    fun setRefresh(value: Boolean) {
        mSwipeRefreshLayout?.setEnabled(value)
    }

    private var mStartLoadTime = 0L

    fun loadData(top: Boolean = true) {
        // A reload while the content is shown keeps it visible, so only the refresh spinner shows
        // that a load is running.
        if (displayedChild != PageOrder.CONTENT.ordinal) {
            setDisplayedChild(PageOrder.LOADING.ordinal)
        }
        mStartLoadTime = System.currentTimeMillis()
        if (!Alib.hasNetwork()) {
            // Without a network the callback is never invoked, and the no-net page appears after
            // the minimum delay.
            minDo { setDisplayedChild(PageOrder.NONET.ordinal) }
        } else {
            if (top) {
                mSwipeRefreshLayout?.setRefreshing(true)
            }
            mLoadCallback.invoke(top)
        }
    }

    fun showNoNet() {
        minDo { setDisplayedChild(PageOrder.NONET.ordinal) }
    }

    fun showContent() {
        minDo {
            setDisplayedChild(PageOrder.CONTENT.ordinal)
            mSwipeRefreshLayout?.setRefreshing(false)
        }
    }

    fun showLoading() {
        // Switches at once and skips the 200 ms minimum that the other show methods apply.
        setDisplayedChild(PageOrder.LOADING.ordinal)
    }

    fun showError() {
        minDo { setDisplayedChild(PageOrder.ERROR.ordinal) }
    }

    /** Runs [block] no sooner than 200 ms after the last load started. */
    fun minDo(block: () -> Unit) {
        // For example, showContent called 50 ms after loadData gives elapsed 50, so the switch
        // runs after 150 ms. At 200 ms or later it runs at once on the calling thread, as it also
        // does when loadData has never run and mStartLoadTime is still 0.
        val elapsed = System.currentTimeMillis() - mStartLoadTime
        if (elapsed < 200) {
            Async.delay(200 - elapsed, block)
        } else
            block()
    }

    fun showEmpty() {
        minDo { setDisplayedChild(PageOrder.EMPTY.ordinal) }
    }
}
