/*
 * The view is stored on the fragment first, so a view that arrives before the binding exists is
 * still kept; it is placed only if the binding is ready. Errors go straight to doShowFail.
 */
package com.ex.videosdk.ui.fragment

import android.view.View
import ads.ReadyAdvService

/** Puts a feed ad's rendered view into its page, and lets the page load again when it fails. */
class AdvStateListener(private val fragment: AdvFragment) : ReadyAdvService.AdvStateListener {
    override fun onAdViewReady(view: View) {
        fragment.nativeExpressADView = view
        if (fragment.checkViewBindingIsInit()) {
            val container = fragment.viewBinding.layoutAdv
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            container.removeAllViews()
            container.addView(view)
        }
    }

    override fun onAdError(msg: String?) {
        fragment.doShowFail()
    }
}
