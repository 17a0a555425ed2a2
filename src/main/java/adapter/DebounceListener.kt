/*
 * A click listener for list items and item children that lets subclasses drop taps arriving too
 * soon after the last accepted one.
 */
package adapter

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * An item and item-child click listener for taps that must not come too fast: pass() tells whether a tap comes at
 * least debounceMillis after the last one that passed. Child clicks go to onClick.
 */
abstract class DebounceListener<T : Any>(private val debounceMillis: Long) :
    BaseQuickAdapter.OnItemClickListener<T>, BaseQuickAdapter.OnItemChildClickListener<T> {
    private var lastClick = 0L

    fun pass(): Boolean {
        val now = System.currentTimeMillis()
        // The first tap always passes, since lastClick starts at 0. With debounceMillis 500 and a
        // pass at 1000, a tap at 1300 fails and one at 1600 passes; failed taps leave lastClick
        // unchanged.
        if (lastClick != 0L && now - lastClick < debounceMillis) return false
        lastClick = now
        return true
    }

    /**
     * Item clicks reach the same onClick, which has to call pass() itself to be debounced.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) = onClick(adapter, view, position)
}
