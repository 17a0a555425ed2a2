/*
 * Works like SectionAdapter but inflates each row from a ViewBinding class rather than a layout
 * id, using mSCls for section headers and mCls for items. submit flattens the sections into
 * mSectionIndexes, and the count, the view type and the binding all read rows through that index.
 * Subclasses fill the typed bindings in updateSection and updateItem.
 */
package com.pelmebex.alib.sadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SectionBindingAdapter<SVB: ViewBinding, VB: ViewBinding, T, S>(protected var mSCls: Class<SVB>, protected var mCls: Class<VB>): SMoreAdapter() {

    protected val mData = ArrayList<Pair<T,ArrayList<S>>>()
    protected val mSectionIndexes = ArrayList<SectionIndex>()

    lateinit var mContext: Context

    fun submit(data: ArrayList<Pair<T,ArrayList<S>>>?) {
        if (data == null) {
            mData.clear()
            mSectionIndexes.clear()
        } else {
            // Appends to the sections already held, and the index below is then rebuilt over all
            // of them, each header followed by its items.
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
        val cls = if (viewType == 0) mCls else mSCls
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) that generated binding
        // classes provide, and Boolean::class.java resolves to the primitive boolean so that the
        // signature matches.
        val method = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // Passing false leaves the new view unattached, so the RecyclerView adds it itself.
        val binding = method.invoke(null, LayoutInflater.from(mContext), parent, false) as VB
        return BaseViewHolder(binding)
    }

    override fun getRealItemViewType(position: Int): Int {
        return if (mSectionIndexes[position].isSection) 1 else 0
    }

    override fun onBindRealViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is stored as the view's tag and read back below to reach its binding.
        holder.itemView.tag = holder
        val sectionIndex = mSectionIndexes[position]
        if (sectionIndex.isSection) {
            val vb = (holder.itemView.tag as BaseViewHolder).vb
            updateSection(vb as SVB, mData[sectionIndex.sectionIndex].first, position)
        } else {
            val vb = (holder.itemView.tag as BaseViewHolder).vb
            updateItem(vb as VB, mData[sectionIndex.sectionIndex].second[sectionIndex.index], position)
        }
    }

    abstract fun updateSection(svb: SVB, entity: T, position: Int)

    abstract fun updateItem(vb: VB, entity: S, position: Int)


}
