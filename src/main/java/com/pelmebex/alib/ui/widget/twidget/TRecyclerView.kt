/*
 * A RecyclerView that builds a TViewHelper after the parent constructor, passes it the XML
 * attributes, and calls it around drawing and drawable-state refresh.
 */
package com.pelmebex.alib.ui.widget.twidget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class TRecyclerView : RecyclerView {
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

    public override fun onDraw(canvas: Canvas) {
        // onDraw paints before the items are dispatched, so helper output here lies under the
        // children.
        mViewHelp.onDraw(canvas)
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // This runs after super, so the helper's output is drawn over the children.
        mViewHelp.dispatchDraw(canvas)
    }

    override fun refreshDrawableState() {
        super.refreshDrawableState()
        // The parent constructor may call this before mViewHelp is assigned.
        @Suppress("UNNECESSARY_SAFE_CALL")
        mViewHelp?.refreshDrawableState()
    }
}
