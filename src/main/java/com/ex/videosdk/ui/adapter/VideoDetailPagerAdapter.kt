/*
 * Pages are kept by position in fragments, which createFragment fills. getFragment therefore finds
 * a page only after ViewPager2 has asked for it. addData appends one episode and reports just that
 * insert. Items are only ever appended, so the default position-based item ids stay valid.
 */
package com.ex.videosdk.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ui.fragment.AdvFragment
import com.ex.videosdk.ui.fragment.VideoDetailFragment

/** The detail screen's pages: one per episode (an ad page per ad item); keeps the pages it built. */
class VideoDetailPagerAdapter(activity: FragmentActivity, val items: MutableList<VideoDetailBean>) :
    FragmentStateAdapter(activity) {
    private val fragments = mutableMapOf<Int, Fragment>()

    fun addData(item: VideoDetailBean) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /** The page built for position, or null when it has not been built. */
    fun getFragment(position: Int): Fragment? = fragments[position]

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment {
        val bean = items[position]
        val page = if (bean.isAdv) AdvFragment.newInstance(bean) else VideoDetailFragment.newInstance(bean)
        // Replaces any page already stored for this position, for example when ViewPager2 builds
        // the page again after dropping it.
        fragments[position] = page
        return page
    }
}
