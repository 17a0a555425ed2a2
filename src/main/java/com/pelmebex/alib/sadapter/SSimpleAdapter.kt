/*
 * Binding-based adapter for JSON elements, built on the layout adapter. Holders get a view binding
 * made by reflection. updateItem takes the binding back from the item view's tag and passes it,
 * with the element and its data index, to the constructor callback.
 */
package com.pelmebex.alib.sadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.JsonElement

open class SSimpleAdapter<VB : ViewBinding>(
    cls: Class<VB>,
    itemCallback: (binding: VB, data: JsonElement, position: Int) -> Unit
) : SAdapter<JsonElement>() {
    protected var mCls: Class<VB> = cls
    protected var mItemCallback: (binding: VB, data: JsonElement, position: Int) -> Unit = itemCallback

    /**
     * Valid only after the view has been bound, because SAdapter sets the tag in
     * onBindRealViewHolder.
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
    
    override fun updateItem(view: View, entity: JsonElement, position: Int) {
        // The tag is set just before this call, in SAdapter.onBindRealViewHolder.
        mItemCallback.invoke((view.tag as BaseViewHolder).vb as VB, entity, position)
    }
}
