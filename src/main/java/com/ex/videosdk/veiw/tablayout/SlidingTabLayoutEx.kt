/*
 * Horizontal scroll row of TextView tabs tied to a ViewPager2. setViewPager installs a
 * FragmentStateAdapter over the given fragments, builds one tab per title and registers a page
 * callback, so a tab tap and a swipe both end in markTab, which records currentTab and restyles
 * every tab. setCurrentTab drives the pager from code. The select listener hears only taps and is
 * read at the moment of each tap, so it may be set before or after setViewPager.
 */
package com.ex.videosdk.veiw.tablayout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener

/** A row of tab titles over a ViewPager2 of fragments: tapping a title shows its page, paging marks its title. */
class SlidingTabLayoutEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    /**
     * Holds the tabs; it is the scroll view's only child, added in init.
     */
    private val tabsContainer = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private var viewPager: ViewPager2? = null
    private var listener: OnTabSelectListener? = null
    /**
     * Index last passed to markTab; a tap on this index counts as a reselect, not a select.
     */
    private var currentTab = 0

    val tabCount: Int
        get() = tabsContainer.childCount

    init {
        // Fill-viewport stretches the container to the view's width when the tabs are narrower, so
        // its CENTER gravity centres them; a wider row scrolls instead.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        addView(tabsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(vp: ViewPager2, titles: List<String>, fragment: Fragment, fragments: List<Fragment>) {
        viewPager = vp
        vp.adapter = object : FragmentStateAdapter(fragment) {
            // The pager has fragments.size pages and the row has titles.size tabs; the two lists
            // are paired by index.
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // Clearing first keeps a repeated setViewPager call from stacking a second set of tabs.
        tabsContainer.removeAllViews()
        titles.forEachIndexed { i, title ->
            val tv = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                // 12dp of side padding in pixels, e.g. 36px at density 3.
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, 0, pad, 0)
                setOnClickListener {
                    // Tapping the tab already selected leaves the pager where it is and only
                    // reports onTabReselect.
                    if (currentTab == i) listener?.onTabReselect(i)
                    else {
                        vp.currentItem = i
                        listener?.onTabSelect(i)
                    }
                }
            }
            tabsContainer.addView(tv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // Swipes reach markTab through this callback, and so do taps, since setting currentItem
        // fires onPageSelected.
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = markTab(position)
        })
        // Styles the tabs for the page already showing, because registering the callback does not
        // report it.
        markTab(vp.currentItem)
    }

    fun setCurrentTab(index: Int, smoothScroll: Boolean) {
        viewPager?.setCurrentItem(index, smoothScroll)
        // Marked directly as well, so the styling is right even when no pager is set yet.
        markTab(index)
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    private fun markTab(position: Int) {
        currentTab = position
        for (i in 0 until tabsContainer.childCount) {
            (tabsContainer.getChildAt(i) as TextView).apply {
                // The selected tab is opaque white and bold; the others are white at alpha 0x99
                // (about 60%) in the default face.
                setTextColor(if (i == position) Color.WHITE else Color.argb(0x99, 0xFF, 0xFF, 0xFF))
                typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }
}
