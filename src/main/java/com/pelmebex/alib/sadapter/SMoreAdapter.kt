/*
 * Adds optional header views, footer views and a single empty view around a subclass's data items.
 * Headers and footers live in sparse arrays keyed by an index or by a caller-chosen type. Each one
 * is encoded as a view type offset from HEADER_BEGIN or FOOTER_BEGIN, and onCreateViewHolder
 * decodes those types back into wrapped views. Any other type goes to the subclass. Only data
 * positions are bound, after the header count is subtracted.
 */
package com.pelmebex.alib.sadapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class SMoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Each header or footer key must stay within 0 to 99 so that its encoded type stays inside
         * its 100-wide band.
         */
        const val HEADER_BEGIN = 100000
        const val FOOTER_BEGIN = 100100
        const val EMPTY_BEGIN = 100200
    }

    protected var mEmptyView: View? = null
    protected val mHeaderViews: SparseArray<View> = SparseArray()
    protected val mFooterViews: SparseArray<View> = SparseArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == EMPTY_BEGIN) {
            return ItemHolder(mEmptyView!!)
        } else if (viewType >= HEADER_BEGIN && viewType < FOOTER_BEGIN) {
            return ItemHolder(mHeaderViews[viewType - HEADER_BEGIN])
        } else if (viewType >= FOOTER_BEGIN && viewType < EMPTY_BEGIN) {
            return ItemHolder(mFooterViews[viewType - FOOTER_BEGIN])
        }
        return onCreateRealViewHolder(parent, viewType)
    }

    abstract fun onCreateRealViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isNormalPosition(position)) {
            onBindRealViewHolder(holder, position - mHeaderViews.size())
        }
    }

    abstract fun onBindRealViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    override fun getItemCount(): Int {
        // With no data but an empty view set, that view takes one slot. For example, 2 headers and
        // 1 footer give 4 items.
        if (getRealItemCount() == 0 && mEmptyView != null) {
            return 1 + mHeaderViews.size() + mFooterViews.size()
        }
        return getRealItemCount() + mHeaderViews.size() + mFooterViews.size()
    }

    abstract fun getRealItemCount(): Int

    protected open fun isEmptyPosition(position: Int): Boolean {
        return position == mHeaderViews.size() && mEmptyView != null && getRealItemCount() == 0
    }

    protected open fun isNormalPosition(position: Int): Boolean {
        return position >= mHeaderViews.size() && position < mHeaderViews.size() + getRealItemCount() && getRealItemCount() > 0
    }

    override fun getItemViewType(position: Int): Int {
        if (isEmptyPosition(position)) {
            return EMPTY_BEGIN
        } else if (position < mHeaderViews.size()) {
            // Headers are ordered by ascending key, so the header at position p is encoded with
            // the p-th smallest key.
            return HEADER_BEGIN + mHeaderViews.keyAt(position)
        } else if (position >= mHeaderViews.size() + getRealItemCount()) {
            // the empty view takes one slot before the footers when there is no data
            val emptyCount = if (getRealItemCount() == 0 && mEmptyView != null) 1 else 0
            // Example: with 2 headers, 3 items and 1 footer, position 5 gives keyAt(5 - 3 - 2 -
            // 0), which is keyAt(0).
            return FOOTER_BEGIN + mFooterViews.keyAt(position - getRealItemCount() - mHeaderViews.size() - emptyCount)
        }
        return getRealItemViewType(position - mHeaderViews.size())
    }

    abstract fun getRealItemViewType(position: Int): Int

    open fun addHeaderView(view: View) {
        // Uses the current count as the key, and if a typed call already used that key, put
        // replaces that view. Nothing is notified here.
        mHeaderViews.put(mHeaderViews.size(), view)
    }

    open fun addHeaderView(view: View, type: Int) {
        mHeaderViews.put(type, view)
    }

    open fun addFooterView(view: View) {
        mFooterViews.put(mFooterViews.size(), view)
    }

    /**
     * Removes the footer stored under the last index key; the given view is not used.
     */
    open fun removeFooterView(view: View) {
        mFooterViews.remove(mFooterViews.size() - 1)
        notifyDataSetChanged()
    }

    open fun addFooterView(view: View, type: Int) {
        mFooterViews.put(type, view)
    }

    open fun setEmptyView(view: View) {
        mEmptyView = view
    }

    open fun getHeaderCount(): Int {
        return mHeaderViews.size()
    }

    open fun getFooterCount(): Int {
        return mFooterViews.size()
    }
}
