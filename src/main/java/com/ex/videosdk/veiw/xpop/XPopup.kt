/*
 * Builder for popups whose setters only store options. asCustom copies those options onto the
 * popup view passed in, so an option set after asCustom does not reach that popup. asConfirm
 * inflates the confirm layout, wraps it in a CenterPopupViewEx and wires its two buttons; nothing
 * is displayed until the caller calls show on the result.
 */
package com.ex.videosdk.veiw.xpop

import android.content.Context
import android.view.LayoutInflater
import com.ex.videosdk.databinding.EvsXpopupCenterImplConfirmBinding
import com.ex.videosdk.veiw.xpop.core.BasePopupView
import com.ex.videosdk.veiw.xpop.interfaces.XPopupCallback

/** Builds popups: the options, then the popup they apply to. */
class XPopup {
    class Builder(private val context: Context) {
        /**
         * These defaults match BasePopupView's own: destroyed on dismiss, closed by an outside
         * tap, dim background, no callback.
         */
        private var destroyOnDismiss = true
        private var dismissOnTouchOutside = true
        private var hasShadowBg = true
        private var callback: XPopupCallback? = null

        fun isDestroyOnDismiss(b: Boolean) = apply { destroyOnDismiss = b }
        fun dismissOnTouchOutside(b: Boolean) = apply { dismissOnTouchOutside = b }
        fun hasShadowBg(b: Boolean) = apply { hasShadowBg = b }
        fun setPopupCallback(c: XPopupCallback) = apply { callback = c }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.destroyOnDismiss = destroyOnDismiss
            popupView.dismissOnTouchOutside = dismissOnTouchOutside
            popupView.hasShadowBg = hasShadowBg
            popupView.popupCallback = callback
            return popupView
        }

        /** A confirm dialog: title, content, and what confirm and cancel do (each also closes it). */
        fun asConfirm(title: CharSequence, content: CharSequence, confirm: () -> Unit, cancel: () -> Unit): BasePopupView {
            val binding = EvsXpopupCenterImplConfirmBinding.inflate(LayoutInflater.from(context))
            val popup = asCustom(CenterPopupViewEx(context, binding.root))
            binding.tvTitle.text = title
            binding.tvContent.text = content
            // dismiss runs before the action, so with destroyOnDismiss the popup is already
            // removed, and its callback cleared, when confirm or cancel runs.
            binding.tvConfirm.setOnClickListener { popup.dismiss(); confirm() }
            binding.tvCancel.setOnClickListener { popup.dismiss(); cancel() }
            return popup
        }
    }
}
