/*
 * Wraps ConstraintLayout so that a TViewHelper bound to this view gets the XML attributes through
 * inflate, then is called around each draw pass and each drawable-state refresh.
 */
package com.pelmebex.alib.ui.widget.twidget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

open class TConstraintLayout : ConstraintLayout {
    var mViewHelp: TViewHelper

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyle: Int = 0,
            defStyleRes: Int = 0
    ) : super(context, attrs, defStyle) {
        mViewHelp = TViewHelper(this)
        mViewHelp.inflate(context, attrs, defStyle, defStyleRes)
    }

    override fun onDraw(canvas: Canvas) {
        // The helper runs before super, so anything it paints here lies under the layout's own
        // drawing.
        mViewHelp.onDraw(canvas)
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The helper runs last, so its output lands above the children.
        mViewHelp.dispatchDraw(canvas)
    }

    override fun refreshDrawableState() {
        super.refreshDrawableState()
        // The parent constructor may call this before mViewHelp is assigned.
        @Suppress("UNNECESSARY_SAFE_CALL")
        mViewHelp?.refreshDrawableState()
    }
}
