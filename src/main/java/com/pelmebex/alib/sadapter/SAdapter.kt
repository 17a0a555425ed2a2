/*
 * Base for layout-resource list adapters. The layout id comes from the constructor argument or
 * from the class's SAdapterId annotation. Each created holder inflates that layout, and binding
 * hands the item view and the data entry to the subclass's updateItem. Positions that reach these
 * methods are data indices, already shifted past the headers by the parent adapter.
 */
package com.pelmebex.alib.sadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SimpleArrayMap
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

abstract class SAdapter<T> : SDataAdapter<T> {
    /**
     * Per-adapter cache from class to annotation value. Classes without the annotation are never
     * stored, so they are looked up again on every call.
     */
    private val sCachedLayoutIds = SimpleArrayMap<KClass<*>, Int>()
    protected var mLayouId = 0
    lateinit var mContext: Context

    constructor() : super() {
        mLayouId = getLayoutId(this)
    }

    constructor(resId: Int) : super() {
        mLayouId = resId
    }

    /**
     * Reads the layout id from the [SAdapterId] annotation of the given object's class, 0 if absent.
     */
    open fun getLayoutId(obj: Any): Int {
        var layoutId = sCachedLayoutIds[obj.javaClass.kotlin]
        if (layoutId != null) return layoutId
        val id = obj.javaClass.getAnnotation(SAdapterId::class.java)
        if (id == null) {
            return 0
        } else {
            sCachedLayoutIds.put(obj.javaClass.kotlin, id.value)
            return id.value
        }
    }

    override fun onCreateRealViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        val item = LayoutInflater.from(mContext).inflate(mLayouId, parent, false)
        return ItemHolder(item)
    }

    override fun getRealItemCount(): Int {
        return mData.size
    }

    open fun getRealItem(position: Int): T {
        return mData[position]
    }

    override fun onBindRealViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The tag lets updateItem implementations and subclasses get the holder, and through it
        // any binding, back from the item view alone.
        holder.itemView.tag = holder
        updateItem(holder.itemView, mData[position], position)
    }

    override fun getRealItemViewType(position: Int): Int {
        return 0
    }

    abstract fun updateItem(view: View, entity: T, position: Int)
}
