/*
 * Lists the user's orders. getOrderList fills liveDataOrderList, and the observer passes each
 * result to LoadStateHelper, which fills the adapter and updates the load-state and refresh views.
 * initView sets up the retry callback, resizes the header and starts the first load with
 * initData(true).
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.base.activity.BaseRefreshRecyclerActivity
import com.ex.videosdk.databinding.EvsActivityOrderListBinding
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ui.adapter.OrderListAdapter
import com.ex.videosdk.ui.viewmodel.OrderViewModel
import unnamed.LoadStateHelper

/**
 * Shows the user's orders in a refreshable recycler; clicks are left empty here.
 */
class OrderListActivity : BaseRefreshRecyclerActivity<EvsActivityOrderListBinding, OrderViewModel>() {

     private lateinit var mOrderListAdapter: OrderListAdapter

    override fun initAdapter() {
        super.initAdapter()
        // Starts empty; rows arrive only through handleListResult in the observer.
        mOrderListAdapter = OrderListAdapter(mutableListOf())
        viewBinding.baseRecOrderList.recBase.init(LinearLayoutManager(this),mOrderListAdapter)
    }

    override fun initData(isRefresh: Boolean) {
        mViewModel.getOrderList(isRefresh)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Binds a 200 ms debounced callback to the refresh layout that reruns initData(true); the
        // returned holder is stored in loadsir for handleListResult.
        loadsir = LoadStateHelper.bindDebouncedClick(200L, viewBinding.baseRecOrderList.refreshBase) { initData(true) }
        val params = viewBinding.head.layoutParams as FrameLayout.LayoutParams
        // Grows the header by the status bar height so its content sits below the status bar.
        params.height += this.getStatusBarHeight()
        statusBarLight(this,true)
        initData(true)
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun createObserver() {
        mViewModel.liveDataOrderList.observe(this) {
            LoadStateHelper.handleListResult(it, mOrderListAdapter, loadsir, viewBinding.baseRecOrderList.recBase, viewBinding.baseRecOrderList.refreshBase)
        }
    }

    override fun initClick() {
    }
}
