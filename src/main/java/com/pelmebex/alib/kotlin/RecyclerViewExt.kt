/*
 * Fluent setup helpers for RecyclerView. vertical and horizontal pick a linear, grid or staggered
 * layout manager from spanCount, and space adds a SmartSpaceDecoration. The data helpers forward
 * to the adapter through sAdapter. The grid span lookup and sAdapter read the adapter when they
 * run, so it may be attached before or after layout setup. Calls that go through sAdapter throw if
 * the attached adapter is not an SDataAdapter.
 */
package com.pelmebex.alib.kotlin

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelmebex.alib.sadapter.ItemSwapCallback
import com.pelmebex.alib.sadapter.SAdapter
import com.pelmebex.alib.sadapter.SDataAdapter
import com.pelmebex.alib.ui.kit.SmartSpaceDecoration

fun RecyclerView.vertical(spanCount: Int = 0, staggered: Boolean = false) = apply {
    // A spanCount of 0 gives a plain list; any other value builds a grid.
    if (spanCount == 0) {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    } else {
        if (staggered) {
            layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        } else {
            val gridLayoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Only real items take one column; headers and positions after the real items span
                // the full width. With 2 headers, 5 items and spanCount 3, positions 2 to 6 get 1
                // and the rest get 3. Adapters that are not SAdapter get 1 everywhere.
                override fun getSpanSize(position: Int): Int =
                        if (adapter is SAdapter<*>) {
                            val adapter = adapter as SAdapter<*>
                            if (position >= adapter.getHeaderCount() && position < adapter.getHeaderCount() + adapter.getRealItemCount()) 1
                            else spanCount
                        } else 1

            }
            layoutManager = gridLayoutManager
        }
    }
}

fun RecyclerView.horizontal(spanCount: Int = 0, staggered: Boolean = false) = apply {
    if (spanCount == 0) {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    } else {
        if (staggered) {
            layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
        } else {
            // Unlike vertical, no span lookup is set here, so headers take single cells.
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
        }
    }
}


fun RecyclerView.space(hSpace: Int, vSpace: Int = hSpace) {
    addItemDecoration(SmartSpaceDecoration(hSpace, vSpace))
}

fun RecyclerView.space(hSpaces: IntArray, vSpaces: IntArray) {
    //移除已有的间隔
    for (i in itemDecorationCount - 1 downTo 0) {
        removeItemDecorationAt(i)
    }
    addItemDecoration(SmartSpaceDecoration(
            hSpaces,
            vSpaces
    ))
}


fun RecyclerView.scrollToBottom() {
    scrollToPosition(this.sAdapter.itemCount - 1)

}


@Suppress("UNCHECKED_CAST")
val RecyclerView.sAdapter: SDataAdapter<Any>
    get() = adapter as SDataAdapter<Any>


fun RecyclerView.bind(func: RecyclerView.() -> Unit) {
    func(this)
}

/**
 * 拖拽排序
 */
fun RecyclerView.sort() {
    ItemTouchHelper(ItemSwapCallback()).attachToRecyclerView(this)
}


/**
 * 直接赋值新的数据集
 */
fun RecyclerView.setData(data: ArrayList<Any>) {
    sAdapter.setData(data)
}

/**
 * 提交新数据
 */
fun RecyclerView.submit(data: ArrayList<Any>) {
    sAdapter.submit(data)
}

fun RecyclerView.notifyDataSetChanged() {
    sAdapter.notifyDataSetChanged()
}
