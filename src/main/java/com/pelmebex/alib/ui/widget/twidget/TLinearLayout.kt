/*
 * A LinearLayout whose TViewHelper gets the XML attributes after the parent constructor and is
 * called around each draw pass and drawable-state refresh; subclasses reach it through
 * getViewHelper.
 */
package com.pelmebex.alib.ui.widget.twidget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

open class TLinearLayout : LinearLayout {
    /**
     * Property initializers run after the parent constructor, so calls made from inside that
     * constructor still find this field unset.
     */
    private var mViewHelp: TViewHelper = TViewHelper(this)

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyle: Int = 0,
            defStyleRes: Int = 0
    ) : super(context, attrs, defStyle) {
        mViewHelp.inflate(context, attrs, defStyle, defStyleRes)
    }

    open fun getViewHelper(): TViewHelper {
        return mViewHelp
    }

    override fun onDraw(canvas: Canvas) {
        // The helper runs first, so what it paints sits under the layout's own drawing.
        mViewHelp.onDraw(canvas)
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        mViewHelp.dispatchDraw(canvas)
    }

    override fun refreshDrawableState() {
        super.refreshDrawableState()
        // The parent constructor may call this before mViewHelp is assigned.
        @Suppress("UNNECESSARY_SAFE_CALL")
        mViewHelp?.refreshDrawableState()
    }
}
