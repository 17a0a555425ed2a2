/*
 * Two state pages that only name their layouts; LoadService inflates, caches and shows them, and a
 * tap on either runs the reload.
 */
package unnamed

import com.ex.videosdk.R
import loadcallback.BaseLoadingView

/** The page shown when a list failed to load (its message in error_text). */
class ErrorCallback : BaseLoadingView() {
    override fun onCreateView() = R.layout.evs_layout_callback_error
}

/** The page shown when a list has nothing (a title and a "try" button). */
class EmptyCallback : BaseLoadingView() {
    override fun onCreateView() = R.layout.evs_layout_callback_empty
}
