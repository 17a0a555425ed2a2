/*
 * Shows sections, each a header of type T with a list of items of type S, as one flat list of rows
 * in a RecyclerView. submit builds mSectionIndexes with one SectionIndex per row, and the item
 * count, the view type and the binding all find their row through it. Layout ids come from the
 * class's SectionLayoutId annotation, read once at construction. Subclasses fill the rows in
 * updateSection and updateItem.
 */
package com.pelmebex.alib.sadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class SectionAdapter<T, S> : SMoreAdapter() {

    /**
     * Both listeners are read when a row is bound, so a row bound while its listener is null gets
     * no click handler.
     */
    var mItemClickListener: ((View, S, Int) -> Unit)? = null
    var mSectionClickListener: ((View, T, Int) -> Unit)? = null

    protected val mData = ArrayList<Pair<T,ArrayList<S>>>()
    val mSectionIndexes = ArrayList<SectionIndex>()

    protected var mLayoutId: Int = 0
    protected var mSectionLayoutId: Int = 0

    /**
     * Set only in onCreateRealViewHolder, so reading it before the first view holder is created
     * throws.
     */
    protected lateinit var mContext: Context

    init {
        // Without the annotation both layout ids stay 0.
        val annotation = this::class.java.getAnnotation(SectionLayoutId::class.java)
        mLayoutId = annotation?.value?:0
        mSectionLayoutId = annotation?.section?:0
    }

    fun submit(data: ArrayList<Pair<T,ArrayList<S>>>?) {
        if (data == null) {
            mData.clear()
            mSectionIndexes.clear()
        } else {
            // Non-null data is appended after any sections already held, and resubmit replaces
            // them instead. For section A with two items and section B with none, the index
            // becomes (true,0,0), (false,0,0), (false,0,1), (true,1,0), which is four rows.
            mData.addAll(data)
            // Rebuild the flat index over all sections and their items
            mSectionIndexes.clear()
            mData.forEachIndexed { index, pair ->
                mSectionIndexes.add(SectionIndex(true, index, 0))
                pair.second.forEachIndexed { index2, entity ->
                    mSectionIndexes.add(SectionIndex(false, index, index2))
                }
            }
        }
        notifyDataSetChanged()
    }

    fun resubmit(data: ArrayList<Pair<T,ArrayList<S>>>?) {
        mData.clear()
        mSectionIndexes.clear()
        submit(data)
    }

    fun getData(): ArrayList<Pair<T,ArrayList<S>>> {
        return mData
    }

    override fun getRealItemCount(): Int {
        return mSectionIndexes.size
    }

    override fun onCreateRealViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        // View type 1 marks a section header (see getRealItemViewType), so it inflates the section
        // layout, and view type 0 inflates the item layout.
        val layoutId = if (viewType == 0) mLayoutId else mSectionLayoutId
        val view = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        return object : RecyclerView.ViewHolder(view) {

        }
    }

    override fun getRealItemViewType(position: Int): Int {
        return if (mSectionIndexes[position].isSection) 1 else 0
    }

    override fun onBindRealViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionIndex = mSectionIndexes[position]
        if (sectionIndex.isSection) {
            updateSection(holder.itemView, mData[sectionIndex.sectionIndex].first, position)
            val l = mSectionClickListener
            if (l != null) {
                holder.itemView.setOnClickListener {
                    l.invoke(holder.itemView, mData[sectionIndex.sectionIndex].first, position)
                }
            }
        } else {
            updateItem(holder.itemView, mData[sectionIndex.sectionIndex].second[sectionIndex.index], position)
            val l = mItemClickListener
            if (l != null) {
                holder.itemView.setOnClickListener {
                    l.invoke(holder.itemView, mData[sectionIndex.sectionIndex].second[sectionIndex.index], position)
                }
            }
        }
    }

    abstract fun updateSection(holder: View, entity: T, position: Int)

    abstract fun updateItem(holder: View, entity: S, position: Int)

}
