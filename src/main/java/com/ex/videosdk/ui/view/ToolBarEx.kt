/*
 * The title is centred across the whole width. The back icon is added after it, so the icon is
 * drawn on top where they overlap. initToolBar gives the icon its image, size, 12 dp start margin
 * and click action, and returns the bar so calls can be chained.
 */
package com.ex.videosdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ex.videosdk.ext.view.getDp2px

/** A title bar: a back icon on the left and a title in the middle, below the status bar. */
class ToolBarEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val back = ImageView(context)
    private val title = TextView(context).apply { gravity = Gravity.CENTER; textSize = 17f }

    init {
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.START))
    }

    /** Sets the title, the back icon (width × height dp) and what it does, and a top padding of statusBarHeight px. */
    fun initToolBar(titleText: String, width: Int, height: Int, iconRes: Int, statusBarHeight: Int, onBack: () -> Unit): ToolBarEx {
        title.text = titleText
        back.setImageResource(iconRes)
        // width and height are in dp and converted to px here, while statusBarHeight is used as px
        // as given.
        back.layoutParams = LayoutParams(width.getDp2px(), height.getDp2px(), Gravity.CENTER_VERTICAL or Gravity.START).apply {
            marginStart = 12.getDp2px()
        }
        back.setOnClickListener { onBack() }
        // Only the top padding is set; left, right and bottom padding are replaced with 0.
        setPadding(0, statusBarHeight, 0, 0)
        return this
    }

    fun setTitle(text: CharSequence) {
        title.text = text
    }
}
