/*
 * Wraps a view in a FrameLayout so that state pages can be laid over it, and creates each page
 * once for later reuse.
 */
package loadservice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.content.Context
import loadcallback.BaseLoadingView

/**
 * Shows one of a view's state pages in its place: register() puts the view into loadLayout (where the view stood)
 * and showCallback lays a state page over it; showSuccess shows the view again. A tap on a state page runs the
 * reload given at register.
 */
class LoadService<T>(target: View, private val onReload: (View) -> Unit) {
    val loadLayout: FrameLayout = FrameLayout(target.context)
    private val target: View = target
    private val pages = mutableMapOf<Class<out BaseLoadingView>, Pair<BaseLoadingView, View>>()
    private var current: Class<out BaseLoadingView>? = null

    init {
        // A view with no parent yet is left alone, and the caller must place loadLayout itself.
        val parent = target.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(target)
            // Keeping the index and layout params gives loadLayout the view's exact slot and size
            // in the parent.
            val lp = target.layoutParams
            parent.removeView(target)
            parent.addView(loadLayout, index, lp)
        }
        loadLayout.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Pages are built by reflection, so each BaseLoadingView subclass needs a no-argument
     * constructor; attachToRoot false lets showCallback add the view later.
     */
    private fun page(cls: Class<out BaseLoadingView>): Pair<BaseLoadingView, View> = pages.getOrPut(cls) {
        val callback = cls.getDeclaredConstructor().newInstance()
        val view = LayoutInflater.from(loadLayout.context).inflate(callback.onCreateView(), loadLayout, false)
        // The reload receives the tapped page view.
        view.setOnClickListener { v -> onReload(v) }
        callback to view
    }

    fun showSuccess() {
        // Removes the shown page and calls its onDetach; if no page is shown, this only makes the
        // view visible again.
        current?.let { cls -> pages[cls]?.let { loadLayout.removeView(it.second); it.first.onDetach() } }
        current = null
        target.visibility = View.VISIBLE
    }

    fun showCallback(cls: Class<out BaseLoadingView>) {
        // Clearing first keeps at most one page in loadLayout, so switching from error to empty
        // never stacks both.
        showSuccess()
        val (callback, view) = page(cls)
        // INVISIBLE rather than GONE keeps the view's size in the layout under the page.
        target.visibility = View.INVISIBLE
        loadLayout.addView(view)
        callback.onAttach(view.context, view)
        current = cls
    }

    /** Changes a state page (its texts, images), at once; what it sets stays when the page is shown later. */
    fun setCallBack(cls: Class<out BaseLoadingView>, transport: (Context, View) -> Unit): LoadService<T> {
        // Creates the page if needed but does not show it.
        val view = page(cls).second
        transport(view.context, view)
        return this
    }
}
