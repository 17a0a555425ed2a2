/*
 * Gives each item a stable id from the ever-growing nextId, kept in ids in step with data. setData
 * drops all ids and pages and issues fresh ids, so ViewPager2 reuses no old page. addData appends
 * ids for the new items only. Pages are stored by item id, so getFragment maps a position through
 * ids first.
 */
package com.ex.videosdk.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ui.fragment.AdvFragment
import com.ex.videosdk.ui.fragment.VideoRecommFragment

/** The recommend feed's pages: a video page per drama, an ad page per ad item; keeps the pages it built. */
class VideoRecommendPagerAdapter(private val fragment: Fragment, private val data: MutableList<VideoDetailBean>) :
    FragmentStateAdapter(fragment) {
    private val fragments = mutableMapOf<Long, Fragment>()
    private val ids = mutableListOf<Long>()
    private var nextId = 0L

    fun getData(): MutableList<VideoDetailBean> = data

    fun setData(list: List<VideoDetailBean>) {
        data.clear()
        ids.clear()
        fragments.clear()
        data.addAll(list)
        // nextId is never reset, so ids from an earlier list never come back. For example, a list
        // of two gets ids 0 and 1, and a later setData of two gets 2 and 3.
        list.forEach { _ -> ids.add(nextId++) }
        notifyDataSetChanged()
    }

    fun addData(list: List<VideoDetailBean>) {
        val start = data.size
        data.addAll(list)
        list.forEach { _ -> ids.add(nextId++) }
        notifyItemRangeInserted(start, list.size)
    }

    /** The page built for position, or null when it has not been built. */
    fun getFragment(position: Int): Fragment? = ids.getOrNull(position)?.let { fragments[it] }

    override fun getItemCount() = data.size

    override fun getItemId(position: Int) = ids[position]

    /**
     * Must agree with getItemId, because ViewPager2 uses it to decide which kept pages still
     * belong to the data.
     */
    override fun containsItem(itemId: Long) = ids.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        val bean = data[position]
        val page = if (bean.isAdv) AdvFragment.newInstance(bean) else VideoRecommFragment.newInstance(position, bean)
        fragments[ids[position]] = page
        return page
    }
}
