/*
 * Hosts BCHomeFragment in layoutHome, passes it the tab to open, and notifies the SDK's home
 * lifecycle listener when destroyed.
 */
package com.ex.videosdk.ui

import android.os.Bundle

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.activity.BaseVmActivity
import com.ex.videosdk.databinding.EvsActivityHomeBinding
import com.ex.videosdk.ui.viewmodel.MainViewModel

class BCHomeVideoActivity: BaseVmActivity<EvsActivityHomeBinding, MainViewModel>() {

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without the DEFAULT_SELECT_TAB extra, the Chasing ordinal, 0, is used.
        val fragment = BCHomeFragment.newInstance(
            intent.getIntExtra(PageParamCons.DEFAULT_SELECT_TAB, PageParamCons.HomeTab.Chasing.ordinal)
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.layoutHome, fragment)
            .commit()
    }

    override fun initClick() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, and skipped when no listener is set.
        BCVideoSDK.instance.gOnHomeLifecycleListener?.onDestroy()
    }
}
