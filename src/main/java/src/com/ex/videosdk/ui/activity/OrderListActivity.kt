package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.base.activity.BaseRefreshRecyclerActivity
import com.ex.videosdk.bean.OrderListItemBean
import com.ex.videosdk.databinding.EvsActivityOrderListBinding
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ui.adapter.OrderListAdapter
import com.ex.videosdk.ui.viewmodel.OrderViewModel
import unnamed.LoadStateHelper

/**
 * Shows a fixed order list in a refreshable recycler; loading, observers and clicks are left empty
 * here.
 */
class OrderListActivity : BaseRefreshRecyclerActivity<EvsActivityOrderListBinding, OrderViewModel>() {

     private lateinit var mOrderListAdapter: OrderListAdapter

    override fun initAdapter() {
        super.initAdapter()
        mOrderListAdapter = OrderListAdapter(mutableListOf())
        viewBinding.baseRecOrderList.recBase.init(LinearLayoutManager(this),mOrderListAdapter)
    }

    override fun initData(isRefresh: Boolean) {
        // Both paging and refresh append the same two hard-coded items, so each reload grows the
        // list by two.
        mOrderListAdapter.addAll(mutableListOf(OrderListItemBean(1,"123",42F),OrderListItemBean(1,"123",42F)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Retry clicks on the load-state view are debounced by 200 ms and always reload from the
        // first page.
        loadsir = LoadStateHelper.bindDebouncedClick(200L, viewBinding.baseRecOrderList.recBase) { initData(true) }
        val params = viewBinding.head.layoutParams as FrameLayout.LayoutParams
        // The header grows by the status bar height so its content sits below the status bar.
        params.height += this.getStatusBarHeight()
        statusBarLight(this,true)
        initData(true)
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun createObserver() {
    }

    override fun initClick() {
    }
}
