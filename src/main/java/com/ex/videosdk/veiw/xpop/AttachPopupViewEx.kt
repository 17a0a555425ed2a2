/*
 * Wraps a caller-supplied view in an attach-style popup: addInnerContent places it in
 * attachPopupContainer, and dismissal runs the base handling before the supplied callback.
 */
package com.ex.videosdk.veiw.xpop

import android.content.Context
import android.view.View
import com.ex.videosdk.veiw.xpop.core.AttachPopupView

class AttachPopupViewEx(
    context: Context,
    var contentView: View,
    private val onDismiss: () -> Unit
) : AttachPopupView(context) {


    override fun addInnerContent() {
        attachPopupContainer.addView(contentView)
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismiss.invoke()
    }
}
