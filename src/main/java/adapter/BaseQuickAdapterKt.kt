package adapter

import android.view.View
import com.ex.videosdk.base.adapter.BaseQuickAdapter

/**
 * Wraps the caller's listener in a DebounceListener so taps on an item arriving within
 * debounceMillis (500 ms by default) of the previous one are dropped before reaching block.
 */
fun BaseQuickAdapter.setOnItemClickWithDebounce(debounceMillis: Long = 500L, block: BaseQuickAdapter.OnItemClickListener): BaseQuickAdapter {
    return setOnItemClickListener(object : DebounceListener(debounceMillis) {
        override fun onClick(adapter: BaseQuickAdapter, view: View, position: Int) {
            block.onItemClick(adapter, view, position)
        }
    })
}

/**
 * Same debounce wrapping as item clicks, but registered per child view id; each call with a
 * different viewId adds its own debounced listener.
 */
fun BaseQuickAdapter.addOnItemChildClickWithDebounce(viewId: Int, debounceMillis: Long = 500L, block: BaseQuickAdapter.OnItemChildClickListener): BaseQuickAdapter {
    return addOnItemChildClickListener(viewId, object : DebounceListener(debounceMillis) {
        override fun onClick(adapter: BaseQuickAdapter, view: View, position: Int) {
            block.onItemChildClick(adapter, view, position)
        }
    })
}
