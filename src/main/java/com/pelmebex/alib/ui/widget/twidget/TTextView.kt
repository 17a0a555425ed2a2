/*
 * An open text view built like TEditText. A TViewHelper gets the attributes and joins drawing,
 * state refresh and enabled changes. The text color setters turn one color into disabled, pressed
 * and default variants unless bgExt is one-state.
 */
package com.pelmebex.alib.ui.widget.twidget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelmebex.alib.common.ColorUtils

open class TTextView : AppCompatTextView {
    var viewHelper: TViewHelper

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        viewHelper = TViewHelper(this)
        // defStyleRes is always 0 here, since this constructor takes no such argument.
        viewHelper.inflate(context, attrs, defStyle, 0)

        // For a one-state bgExt, the current color list is reduced to its default color through
        // super, skipping the expansion below.
        if (viewHelper?.bgExt != null && viewHelper!!.bgExt!!.isOneState()) {
            // 如果不会动态变动颜色，只需要保留默认的
            super.setTextColor(textColors.defaultColor)
        }
    }

    override fun onDraw(canvas: Canvas) {
        viewHelper.onDraw(canvas)
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        viewHelper.dispatchDraw(canvas)
    }

    override fun refreshDrawableState() {
        super.refreshDrawableState()
        // 父类构造期间可能会被调用，此时 viewHelper 尚未赋值
        viewHelper?.refreshDrawableState()
    }

    // 这样即使代码动态 setTextColor 也不会改变想要的效果
    override fun setTextColor(color: Int) {
        if (viewHelper == null || viewHelper!!.bgExt == null || !viewHelper!!.bgExt!!.isOneState()) {
            // A view that is both pressed and disabled matches the first entry and shows the
            // alpha-110 color. The empty set matches every state, so it stays last.
            val colorStates = arrayOf(
                intArrayOf(-android.R.attr.state_enabled), // 不可用状态
                intArrayOf(android.R.attr.state_pressed),  // 第二套背景
                intArrayOf() // 默认背景
            )
            val colors = intArrayOf(
                ColorUtils.makeColorAlpha(color, 110),
                ColorUtils.makeColorAlpha(color, 128),
                color
            )
            super.setTextColor(ColorStateList(colorStates, colors))
        } else {
            super.setTextColor(color)
        }
    }

    override fun setTextColor(colors: ColorStateList) {
        if (colors.isStateful) {
            super.setTextColor(colors)
        } else {
            // A non-stateful list is reduced to one color and goes through the int overload, which
            // may expand it again.
            val color = colors.defaultColor
            setTextColor(color)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // super runs first, so the view's enabled flag is already updated when the helper is told.
        super.setEnabled(enabled)
        viewHelper?.setEnabled(enabled)
    }
}
