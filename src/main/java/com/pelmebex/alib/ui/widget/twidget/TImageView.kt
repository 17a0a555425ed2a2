/*
 * An AppCompatImageView that hands drawing and drawable-state refresh to a TViewHelper, created
 * and inflated from the attributes in the constructor.
 */
package com.pelmebex.alib.ui.widget.twidget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** ImageView with the T* backgrounds and state images of TViewHelper. */
open class TImageView : AppCompatImageView {
    var viewHelper: TViewHelper

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        viewHelper = TViewHelper(this)
        viewHelper.inflate(context, attrs, defStyle, 0)
    }

    override fun onDraw(canvas: Canvas) {
        // The helper draws first, so its output lies under the image that super draws.
        viewHelper.onDraw(canvas)
        super.onDraw(canvas)
    }

    override fun refreshDrawableState() {
        super.refreshDrawableState()
        // 父类构造期间可能会被调用，此时 viewHelper 尚未赋值
        viewHelper?.refreshDrawableState()
    }
}
