/*
 * Chooses a delegate adapter for each data item. getAdapterType gives the view type, creation goes
 * to the delegate registered for that type, and binding calls that delegate's updateItem. Types
 * without a delegate fall back to the unsupported delegate.
 */
package com.pelmebex.alib.sadapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class SMulityAdapter<T> : SAdapter<T> {
    constructor() : super()

    abstract fun getAdapterType(position: Int): Int

    private val mDelegates = SparseArray<SAdapter<T>>()
    private var mUnSupport: SAdapter<T>? = null

    open fun addDelegate(type: Int, delegate: SAdapter<T>) {
        mDelegates.put(type, delegate)
    }

    open fun removeDelegate(viewType: Int) {
        mDelegates.remove(viewType)
    }

    open fun setUnSupportDelegate(unSupport: SAdapter<T>) {
        mUnSupport = unSupport
    }

    fun getDelegate(viewType: Int): SAdapter<T> {
        // Throws if the type has no delegate and no fallback has been set.
        return mDelegates[viewType] ?: mUnSupport!!
    }

    override fun getRealItemViewType(position: Int): Int {
        return getAdapterType(position)
    }

    override fun onCreateRealViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getDelegate(viewType).onCreateRealViewHolder(parent, viewType)
    }

    override fun updateItem(view: View, entity: T, position: Int) {
        // The type is computed again from the data index, matching the type that creation used for
        // that position.
        getDelegate(getRealItemViewType(position)).updateItem(view, entity, position)
    }
}
