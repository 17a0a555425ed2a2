/*
 * Shows the home screen: a tab bar over a three-page pager (chasing, drama, recommend), plus
 * optional search and back icons. The tabs are built only after the app observer's callback fires,
 * and then the tab in defaultSelectTab is selected. Bits of BCVideoSDK.instance.mFlags decide
 * which icons appear and how the status bar is styled, both in initView and in a one-time layout
 * pass that positions the icons. A page callback records the current tab in the app view model,
 * and when the user drags past the last page it opens the selected recommend video's detail list.
 */
package com.ex.videosdk.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.databinding.EvsFragmentHomeBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.setImmersiveModeWithStatusBar
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.util.getScreenWidth
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.activity.VideoSearchActivity
import com.ex.videosdk.ui.fragment.ChasingFragment
import com.ex.videosdk.ui.fragment.RecommendNewFragment
import com.ex.videosdk.ui.fragment.TvListFragment
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.flyco.tablayout.listener.OnTabSelectListener

class BCHomeFragment : BaseFragment<EvsFragmentHomeBinding, HomeVideoViewModel>() {

    /**
     * 是否拖动到了子页面
     */
    private var isDragPage = false

    /**
     * 是否滑动到了最后一页
     */
    private var isLastPage = false

    /**
     * 是否允许跳转全部页
     */
    private var canJumpPage = true

    //默认选中的Tab
    private var defaultSelectTab = PageParamCons.HomeTab.Chasing.ordinal

    override fun isNavigation(): Boolean {
        return false
    }

    /**
     * initTab runs only inside this callback, so the tabs and the page callback do not exist until
     * it fires.
     */
    override fun createObserver() {
        SdkManager.appViewModel().initAppObserver(viewLifecycleOwner, requireContext()) {
            doTxVideoInit()
        }
        SdkManager.eventViewModel().chasingEmptyClick.observe(
            viewLifecycleOwner,
            Observer {
                // Only a true value switches the pager, to TV's ordinal, 1.
                if (it) {
                    viewBinding.vpHome.setCurrentItem(
                        PageParamCons.HomeTab.TV.ordinal
                    )
                }
            })
    }

    override fun lazyLoadData() {

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    /**
     * 初始化 选中Tab
     */
    private fun doTxVideoInit() {
        // Tab setup touches views, so it runs on the UI thread through runOnUiThread.
        mActivity.runOnUiThread {
            initTab()
            // defaultSelectTab is a HomeTab ordinal and indexes the pages added in initTab; it
            // defaults to 0, the chasing page.
            viewBinding.tabHome.setCurrentTab(defaultSelectTab, false)
        }
    }

    private fun initTab() {
        val tabHome = viewBinding.tabHome
        val vpHome = viewBinding.vpHome
        // Titles and fragments share indexes, and this order must match the positions
        // onPageSelected maps and the HomeTab ordinals.
        val tabVideoTitleId = mutableListOf(
            resources.getString(R.string.chasing_list),
            resources.getString(R.string.drama_list),
            resources.getString(R.string.recommend_list),
        )
        val fragmentList = mutableListOf<Fragment>(
            ChasingFragment.newInstance(),
            TvListFragment.newInstance(),
            RecommendNewFragment.newInstance(),
        )
        tabHome.setViewPager(vpHome, tabVideoTitleId, this, fragmentList)

        viewBinding.tabHome.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // 搜索和返回按钮与Tab栏垂直居中对齐
        viewBinding.tabHome.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first, so the positioning runs only once, on the first layout pass,
                    // when sizes are known.
                    viewBinding.tabHome.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val location = IntArray(2)
                    viewBinding.tabHome.getLocationOnScreen(location)
                    // The search icon is handled only when bit 2 of mFlags is clear, and the back
                    // icon below only when bit 16 is set.
                    if (BCVideoSDK.instance.mFlags and 2 != 2) {
                        (viewBinding.ivSearch.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // Centers the icon vertically on the tab bar: a tab at y=80 with
                            // height 120 and a 60 px icon gives 80 + (120-60)/2 = 110.
                            topMargin =
                                location[1] + (viewBinding.tabHome.height - viewBinding.ivSearch.height) / 2
                            // Half of the free space beside the centered tab, minus the icon
                            // width: with a 1080 screen, a 600 tab and a 60 icon, (1080-600)/2-60
                            // = 180, and abs(180/2) = 90 then goes through getDp2px.
                            val i =
                                (mActivity.getScreenWidth() - viewBinding.tabHome.width) / 2 - viewBinding.ivSearch.width
                            rightMargin = Math.abs(i / 2).getDp2px()
                        }
                        // Published as the status bar height plus the tab height, and only when
                        // the search icon is shown.
                        SdkManager.appViewModel().homeHeadHeight.value =
                            mActivity.getStatusBarHeight() + viewBinding.tabHome.height
                        viewBinding.ivSearch.visible()
                    }

                    if (BCVideoSDK.instance.mFlags and 16 == 16) {
                        (viewBinding.ivBack.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            topMargin =
                                location[1] + (viewBinding.tabHome.height - viewBinding.ivBack.height) / 2
                            val i =
                                (mActivity.getScreenWidth() - viewBinding.tabHome.width) / 2 - viewBinding.ivBack.width
                            // Same arithmetic as for the search icon, applied to the left side.
                            leftMargin = Math.abs(i / 2).getDp2px()
                        }
                        viewBinding.ivBack.visible()
                    }
                }
            })

        viewBinding.vpHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // True only while the finger is dragging; settling or idle clears it.
                isDragPage = state == ViewPager2.SCROLL_STATE_DRAGGING
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // On the last page, a drag that leaves the offset at 0 means the page cannot move
                // further, which opens the detail list.
                if (isLastPage && isDragPage && positionOffsetPixels == 0) {
                    if (canJumpPage) {
                        val bean = SdkManager.appViewModel().selectRecommendVideoDetail.value
                        // Skipped when no recommend video is selected or its id is 0.
                        if (bean != null && bean.video_id != 0) {
                            BCVideoSDK.instance.jumpVideoDetailList(
                                this@BCHomeFragment, VideoDetailParams(bean.video_id, bean.last_episode_no),
                                true
                            )
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // With three tabs, this is true only at position 2.
                isLastPage = position == viewBinding.tabHome.tabCount - 1
                when (position) {
                    //追剧
                    0 -> {
                        SdkManager.appViewModel().homeCurrentFragment = PageParamCons.HomeTab.Chasing
                    }
                    //爆款-影视剧
                    1 -> {
                        SdkManager.appViewModel().homeCurrentFragment = PageParamCons.HomeTab.TV
                    }
                    //推荐
                    2 -> {
                        SdkManager.appViewModel().homeCurrentFragment = PageParamCons.HomeTab.Recommend
                    }

                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Places the tab bar just below the status bar; the cast requires a FrameLayout parent.
        val layoutParams = viewBinding.tabHome.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(
            0, mActivity.getStatusBarHeight(), 0, 0
        )

        mViewModel.loginSDK()
        // Bit 4 clear turns off the light status bar and bit 8 clear turns on immersive mode; bits
        // 2 and 16 gate the search and back clicks, matching their visibility.
        if (BCVideoSDK.instance.mFlags and 4 != 4) {
            mActivity.statusBarLight(false)
        }
        if (BCVideoSDK.instance.mFlags and 8 != 8) {
            mActivity.setImmersiveModeWithStatusBar()
        }
        if (BCVideoSDK.instance.mFlags and 2 != 2) {
            viewBinding.ivSearch.clickNoRepeat {
                startActivity(
                    Intent(
                        requireContext(), VideoSearchActivity::class.java
                    )
                )
            }
        }
        if (BCVideoSDK.instance.mFlags and 16 == 16) {
            viewBinding.ivBack.clickNoRepeat {
                requireActivity().finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): BCHomeFragment {
            return BCHomeFragment()
        }

        @JvmStatic
        fun newInstance(defaultSelectTab: Int): BCHomeFragment {
            // Stores the HomeTab ordinal that doTxVideoInit selects once the tabs are built.
            return BCHomeFragment().apply {
                this.defaultSelectTab = defaultSelectTab
            }
        }
    }
}
