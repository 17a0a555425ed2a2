/*
 * RecyclerView adapter base whose view holders are built from the binding class given as the
 * subclass's first type argument. Null items in the initial list are dropped, so [a, null, b]
 * becomes [a, b].
 */
package com.ex.videosdk.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseBindingAdapter<VB : ViewBinding, T : Any>(data: List<T?> = arrayListOf()) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(data.filterNotNull()) {

    // 设置默认选中 position
    var selectPosition = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val vbClass: Type? = javaClass.genericSuperclass
        val clazz = (vbClass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Inflated with attachToParent false, leaving attachment to RecyclerView; this reflection
        // runs on every view holder creation.
        val binding: VB = clazz.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return VBViewHolder(binding, binding.root)
    }
}
