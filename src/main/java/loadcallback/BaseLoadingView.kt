/*
 * Describes a state page by its layout, with hooks for when it is shown and hidden.
 */
package loadcallback

import android.content.Context
import android.view.View

/** One state page a LoadService can show over its target (error, empty, loading ...): its layout and hooks. */
abstract class BaseLoadingView {
    /**
     * Returns a layout resource id, which LoadService inflates once per page class.
     */
    abstract fun onCreateView(): Int

    open fun onAttach(context: Context?, convertView: View?) {}

    open fun onDetach() {}
}
