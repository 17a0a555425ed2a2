/*
 * Fills a bottom popup either with a ready view or with a layout inflated when the popup builds
 * its content. It then reports the added view to an optional listener.
 */
package com.ex.videosdk.veiw.xpop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ex.videosdk.veiw.xpop.core.BottomPopupView

class BottomPopupViewEx : BottomPopupView {

    /**
     * Delegates with a null view, so contentView stays null until addInnerContent inflates the
     * given layout id.
     */
    constructor(context: Context, implLayoutId: Int) : this(context, null) {
        this.mImplLayoutId = implLayoutId
    }

    constructor(context: Context, contentView: View?) : super(context) {
        this.contentView = contentView
    }

    var contentView: View? = null
    private var mImplLayoutId = 0
    private var listener: OnContentAddedListener? = null

    override fun addInnerContent() {
        val context = context
        // Only a positive layout id triggers inflation, and the inflated view replaces any view
        // passed in. Inflating with attachToRoot false and then calling addView attaches it
        // exactly once.
        if (mImplLayoutId > 0) {
            contentView =
                LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        }

        bottomPopupContainer.addView(contentView)
        // The listener is told only when a view exists, and only if setListener was called before
        // the content was added.
        contentView?.let { view ->
            listener?.onContentAdded(view)
        }
    }

    override fun getImplLayoutId(): Int {
        return mImplLayoutId
    }

    fun setListener(listener: OnContentAddedListener) {
        this.listener = listener
    }

    interface OnContentAddedListener {
        fun onContentAdded(view: View)
    }
}
