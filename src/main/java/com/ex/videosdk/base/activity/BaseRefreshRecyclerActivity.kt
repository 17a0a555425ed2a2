/*
 * Wires a pull-to-refresh layout to the subclass's data loader: a refresh calls initData(true) and
 * a load-more calls initData(false), once the base view setup has run.
 */
package com.ex.videosdk.base.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * DESC：   带有刷新加载更多列表
 */
abstract class BaseRefreshRecyclerActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB, VM>() {

    /**
     * 初始化刷新加载
     */
    abstract fun initData(isRefresh: Boolean = true)

    /**
     * 初始化适配器
     */
    open fun initAdapter() {
        // The content layout must include refresh_base; the lookup works here because initView
        // runs from the base init, after setContentView.
        findViewById<SmartRefreshLayout>(R.id.refresh_base).apply {
            setOnLoadMoreListener { initData(false) }
            setOnRefreshListener { initData(true) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initAdapter()
    }

}
