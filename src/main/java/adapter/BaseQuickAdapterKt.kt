/*
 * Adds chainable click helpers to BaseQuickAdapter. Each wraps the caller's listener in a
 * DebounceListener built with debounceMillis (500 by default), forwards a tap only when the
 * inherited pass() returns true, and returns the result of the adapter's register call.
 */
package adapter

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

fun <T : Any> BaseQuickAdapter<T, *>.setOnItemClickWithDebounce(debounceMillis: Long = 500L, block: BaseQuickAdapter.OnItemClickListener<T>): BaseQuickAdapter<T, *> {
    return setOnItemClickListener(object : DebounceListener<T>(debounceMillis) {
        override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
            if (pass()) block.onClick(adapter, view, position)
        }
    })
}

fun <T : Any> BaseQuickAdapter<T, *>.addOnItemChildClickWithDebounce(viewId: Int, debounceMillis: Long = 500L, block: BaseQuickAdapter.OnItemChildClickListener<T>): BaseQuickAdapter<T, *> {
    return addOnItemChildClickListener(viewId, object : DebounceListener<T>(debounceMillis) {
        override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
            // Child clicks arrive through DebounceListener's onClick and are forwarded to the
            // block's onItemClick with the same arguments.
            if (pass()) block.onItemClick(adapter, view, position)
        }
    })
}
