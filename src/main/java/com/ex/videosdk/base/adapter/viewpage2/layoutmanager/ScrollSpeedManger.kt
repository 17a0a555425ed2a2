/*
 * Replaces the layout manager inside a ViewPager2 so that smooth page scrolls settle in a fixed
 * time taken from a SmartViewPager2Adapter. install builds a ScrollSpeedManger with the same
 * orientation as the existing manager. It sets that manager on the pager's RecyclerView and writes
 * it by reflection into ViewPager2's own mLayoutManager field and into the mLayoutManager fields
 * of its page-transformer and scroll-event helpers, so every part of the pager reads positions
 * from the same object. The new manager also sizes off-screen layout space from offscreenPageLimit
 * and refuses focus-driven scrolling.
 */
package com.ex.videosdk.base.adapter.viewpage2.layoutmanager

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.ex.videosdk.base.adapter.viewpage2.SmartViewPager2Adapter

import viewpager.PagerChildFinder

/**
 * 调整滚动速度
 *
 */
@SuppressLint("RestrictedApi")
class ScrollSpeedManger(
    viewPager2: ViewPager2,
    smartViewPager2Adapter: SmartViewPager2Adapter,
    linearLayoutManager: LinearLayoutManager
) : LinearLayoutManager(viewPager2.context, linearLayoutManager.orientation, false) {

    /**
     * Assigned in init from the constructor argument and read by the overrides below to reach the
     * pager.
     */
    lateinit var viewPager2: ViewPager2

    /**
     * Source of the fixed scroll duration used by smoothScrollToPosition.
     */
    lateinit var smartViewPager2Adapter: SmartViewPager2Adapter

    init {
        this.viewPager2 = viewPager2
        this.smartViewPager2Adapter = smartViewPager2Adapter
    }

    /**
     * Index 0 is the extra space at the start and index 1 is the extra space at the end. -1 is
     * ViewPager2's default limit, which defers to LinearLayoutManager.
     */
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        var offScreen = this.viewPager2.offscreenPageLimit
        if (offScreen == -1) super.calculateExtraLayoutSpace(state, extraLayoutSpace) else {
            var getPageSize = getPageSize()
            // Example: a limit of 2 with 1048 px pages keeps 2096 px laid out past each side.
            extraLayoutSpace[1] = offScreen * getPageSize

            extraLayoutSpace[0] = offScreen * getPageSize
        }
    }

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        // Returning false ignores requests from focused children to bring themselves on screen, so
        // a focus change does not move the pages.
        return false
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {

        // LinearSmoothScroller uses calculateTimeForDeceleration for the final move once the
        // target view is found. Returning getScrollTime() makes that move take the same number of
        // milliseconds whatever the distance.
        var smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(recyclerView!!.context) {
                override fun calculateTimeForDeceleration(dx: Int): Int {
                    return smartViewPager2Adapter.getScrollTime().toInt()
                }

            }
        smoothScroller.targetPosition = position
        this.startSmoothScroll(smoothScroller)

    }

    /**
     * Page size along the scroll axis, excluding padding. Example: a view 1080 wide with 16 px of
     * padding on each side gives 1048. The !! throws if PagerChildFinder returns null.
     */
    fun getPageSize(): Int {
        val viewPagerView = PagerChildFinder.findChild(viewPager2)!!
        return if (orientation == LinearLayoutManager.HORIZONTAL)
            viewPagerView.width - viewPagerView.paddingLeft - viewPagerView.paddingRight
        else viewPagerView.height - viewPagerView.paddingTop - viewPagerView.paddingBottom
    }

    companion object {
        // 通过反射替换 ViewPager2 内部使用的 LayoutManager
        fun install(viewPager2: ViewPager2, smartViewPager2Adapter: SmartViewPager2Adapter) {


            // Durations under 100 ms leave the pager's own layout manager in place.
            if (smartViewPager2Adapter.getScrollTime() < 100) return
            try {

                // Assumes the pager's first child is its internal RecyclerView. Any other view
                // makes the cast throw into the catch below.
                val first: View = viewPager2.getChildAt(0);
                var recyclerView = first as RecyclerView;
                var delegate = recyclerView.layoutManager as LinearLayoutManager?;
                var linearLayoutManager: ScrollSpeedManger? = null;
                if (delegate != null) {
                    linearLayoutManager = ScrollSpeedManger(
                        viewPager2, smartViewPager2Adapter,
                        delegate
                    );
                }

                // The RecyclerView is switched first and the reflected fields follow, so the pager
                // and its helpers end up pointing at the same manager instance.
                recyclerView.layoutManager = linearLayoutManager;
                val mLayoutManager = ViewPager2::class.java
                    .getDeclaredField("mLayoutManager");
                mLayoutManager.isAccessible = true;
                mLayoutManager[viewPager2] = linearLayoutManager
                val mPageTransformerAdapter = ViewPager2::class.java
                    .getDeclaredField("mPageTransformerAdapter");

                mPageTransformerAdapter.isAccessible = true;
                var mTarget = mPageTransformerAdapter[viewPager2];
                if (mTarget != null) {
                    val mLayoutManager = mTarget::class.java.getDeclaredField("mLayoutManager");
                    mLayoutManager.isAccessible = true;
                    mLayoutManager[mTarget] = linearLayoutManager;
                }
                val mScrollEventAdapter = ViewPager2::class.java
                    .getDeclaredField("mScrollEventAdapter");

                mScrollEventAdapter.isAccessible = true;
                var mTarget2 = mScrollEventAdapter[viewPager2];
                if (mTarget2 != null) {
                    val mLayoutManager =
                        mTarget2::class.java.getDeclaredField("mLayoutManager");
                    mLayoutManager.isAccessible = true;
                    mLayoutManager[mTarget2] = linearLayoutManager;
                }
            } catch (e: Exception) {
                // A failure part way through is only printed, so assignments made before it stay
                // in effect.
                e.printStackTrace();
            }
        }

    }

}
