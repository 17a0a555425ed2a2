/*
 * A RelativeLayout with a read-only TViewHelper that gets the XML attributes once the parent
 * constructor is done and is called around each draw and drawable-state refresh.
 */
package com.pelmebex.alib.ui.widget.twidget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout

open class TRelativeLayout : RelativeLayout {
    val viewHelper: TViewHelper

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyle: Int = 0,
            defStyleRes: Int = 0
    ) : super(context, attrs, defStyle) {
        viewHelper = TViewHelper(this)
        viewHelper.inflate(context, attrs, defStyle, defStyleRes)
    }

    override fun onDraw(canvas: Canvas) {
        // This runs before super, so helper output lies beneath the layout's drawing.
        viewHelper.onDraw(canvas)
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // This runs after super, so the helper's output is drawn over the children.
        viewHelper.dispatchDraw(canvas)
    }

    override fun refreshDrawableState() {
        super.refreshDrawableState()
        // The parent constructor may call this before viewHelper is assigned.
        @Suppress("UNNECESSARY_SAFE_CALL")
        viewHelper?.refreshDrawableState()
    }
}
