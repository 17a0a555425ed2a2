/*
 * Base fragment for a screen that hosts one list. On init it gets the row binding class by passing
 * generic index 1, the position of LVB in the type parameters. It then builds an adapter that
 * calls updateItem for every row and wraps the root view in a RecyclerLayout.
 */
package com.pelmebex.shortplay.ui.fragment.base

import androidx.viewbinding.ViewBinding
import com.google.gson.JsonElement
import com.pelmebex.alib.sadapter.SSimpleAdapter
import com.pelmebex.alib.ui.fragment.HostBindingFragment
import com.pelmebex.alib.utils.ViewBindingUtils
import com.pelmebex.shortplay.ui.widget.RecyclerLayout

abstract class BindingListFragment<VB : ViewBinding, LVB : ViewBinding> : HostBindingFragment<VB>() {

    protected lateinit var mLayout: RecyclerLayout

    protected lateinit var mAdapter: SSimpleAdapter<LVB>

    override fun onInit() {
        super.onInit()

        val vb = ViewBindingUtils.getClassVB<LVB, _>(this::class.java, 1)
        mAdapter = SSimpleAdapter<LVB>(vb, this::updateItem)
        // super.onInit runs first, so mBinding is ready here.
        mLayout = RecyclerLayout(mBinding.root, mAdapter, false)
    }

    abstract fun updateItem(vb: LVB, entity: JsonElement, position: Int)
}
