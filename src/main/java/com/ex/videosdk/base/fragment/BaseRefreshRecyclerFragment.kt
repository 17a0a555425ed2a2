/*
 * Connects a SmartRefreshLayout with id refresh_base to the subclass's initData once the view
 * exists. Pull-to-refresh calls initData(true) and load-more calls initData(false).
 */
package com.ex.videosdk.base.fragment

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.ex.videosdk.R
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseRefreshRecyclerFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseFragment<VB, VM>() {
    /**
     * Remains null when the layout has no refresh_base view, and the listener setup then does
     * nothing.
     */
    var mRefreshLayout: SmartRefreshLayout? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }

    /**
     * Left empty, so no data is loaded lazily here.
     */
    override fun lazyLoadData() {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base onViewCreated so that the view hierarchy passed in is the inflated
        // layout.
        initAdapter(view)
    }

    /**
     * true means reload from the start and false means append the next page, following the two
     * listeners below.
     */
    abstract fun initData(isRefresh: Boolean = true)

    open fun initAdapter(view: View) {
        mRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh_base)
        mRefreshLayout?.setOnLoadMoreListener {
            initData(false)
        }
        mRefreshLayout?.setOnRefreshListener {
            initData(true)
        }
    }
}
