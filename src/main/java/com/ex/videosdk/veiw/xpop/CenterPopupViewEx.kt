/*
 * Center popup whose content is a ready-made view. BasePopupView.show calls addInnerContent once,
 * on the first show, and that adds the view to the container CenterPopupView inflated.
 */
package com.ex.videosdk.veiw.xpop

import android.content.Context
import android.view.View
import com.ex.videosdk.veiw.xpop.core.CenterPopupView

/** A center popup showing the view given. */
class CenterPopupViewEx(context: Context, private val contentView: View) : CenterPopupView(context) {
    override fun addInnerContent() {
        centerPopupContainer.addView(contentView)
    }
}
