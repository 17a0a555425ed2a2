/*
 * Binds list items through a generated view binding class. Each new holder gets a binding created
 * by reflection. Binding passes that binding, the data entry and its data index to updateItem,
 * which by default forwards them to the constructor callback. Subclasses may override updateItem
 * instead of relying on the callback.
 */
package com.pelmebex.alib.sadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class SBindingAdapter<VB : ViewBinding, T>(
    cls: Class<VB>,
    itemCallback: (binding: VB, data: T, position: Int) -> Unit
) : SDataAdapter<T>() {
    protected var mCls: Class<VB> = cls
    protected var mItemCallback: (binding: VB, data: T, position: Int) -> Unit = itemCallback
    lateinit var mContext: Context

    /**
     * Works only for item views that have already been bound, because the tag holding the holder
     * is set in onBindRealViewHolder.
     */
    fun getBinding(view: View): VB {
        return (view.tag as BaseViewHolder).vb as VB
    }

    override fun onCreateRealViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
        var vb = mCls.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(
            null,
            LayoutInflater.from(mContext),
            parent,
            false
        ) as ViewBinding
        return BaseViewHolder(vb)
    }

    override fun getRealItemCount(): Int {
        return mData.size
    }

    open fun getRealItem(position: Int): T {
        return mData[position]
    }

    override fun onBindRealViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.tag = holder
        // Reads the binding back through the tag just set, which is the same path getBinding uses.
        val binding = (holder.itemView.tag as BaseViewHolder).vb as VB
        updateItem(binding, mData[position], position)
    }

    open fun updateItem(vb: VB, entity: T, position: Int) {
        mItemCallback.invoke(vb, entity, position)
    }

    override fun getRealItemViewType(position: Int): Int {
        return 0
    }
}
