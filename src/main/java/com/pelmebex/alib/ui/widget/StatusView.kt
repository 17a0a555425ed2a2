/*
 * A View whose measured height is the system status_bar_height dimension, looked up by name, and
 * whose width is the parent's spec size; it is 0 tall if that resource is missing.
 */
package com.pelmebex.alib.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

/** A view as tall as the status bar. */
class StatusView(context: Context) : View(context) {

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }
}
