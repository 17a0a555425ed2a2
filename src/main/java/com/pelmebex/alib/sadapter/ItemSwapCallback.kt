/*
 * An ItemTouchHelper callback for an SDataAdapter that allows dragging in all four directions with
 * swiping off, and swaps the backing data each time the dragged item passes another.
 */
package com.pelmebex.alib.sadapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/** Drag to reorder the items of an SDataAdapter. */
class ItemSwapCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as? SDataAdapter<*> ?: return false
        val offset = adapter.getHeaderCount()
        // Adapter positions include header rows, so subtracting getHeaderCount maps them to data
        // indices; with 1 header, positions 3 and 4 swap data 2 and 3.
        val from = viewHolder.bindingAdapterPosition - offset
        val to = target.bindingAdapterPosition - offset
        val data = adapter.getData()
        // Rejects moves that involve a header or a position no longer bound, because NO_POSITION
        // gives a negative index.
        if (from !in data.indices || to !in data.indices) return false
        Collections.swap(data, from, to)
        // The notification goes back in adapter positions, with the header offset added again.
        adapter.notifyItemMoved(from + offset, to + offset)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
