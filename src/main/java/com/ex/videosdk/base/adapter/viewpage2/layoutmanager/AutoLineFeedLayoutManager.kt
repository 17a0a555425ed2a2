/*
 * Lays out every adapter item in rows like wrapped text: each child is measured, placed to the
 * right of the previous one while the running width fits the RecyclerView's width, and otherwise
 * started at the left of a new row below. Row height is the tallest child placed in that row, and
 * the running total of closed rows gives each new row's top. Scrolling and orientation are
 * inherited from LinearLayoutManager unchanged.
 */
package com.ex.videosdk.base.adapter.viewpage2.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自动换行管理器
 *
 */
class AutoLineFeedLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Children default to wrap_content in both directions, so a child's width comes from its
     * content and several children can share one row.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    }

    /**
     * All items are placed from the top on every layout pass.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // 清除所有的 Item 布局
        detachAndScrapAttachedViews(recycler)
        // With a null state nothing is re-added, so the view is left empty after the scrap above.
        state?.itemCount?.let {
            var currentLineWidth = 0 // 当前行所使用的宽度
            var currentLineHeight = 0 // 当前行的高度
            var totalHeight = 0 // 累计的总高度
            for (i in 0 until it) {
                // 取不到的位置直接跳过
                val view = try {
                    // A position the recycler cannot supply throws IndexOutOfBoundsException and
                    // is skipped, leaving no gap in the row.
                    recycler.getViewForPosition(i)
                } catch (e: IndexOutOfBoundsException) {
                    null
                }
                view?.run {
                    val layoutParams = layoutParams as RecyclerView.LayoutParams

                    addView(this)
                    // Margins and item decorations are included so the widths below are the full
                    // space a child takes.
                    measureChildWithMargins(this, 0, 0)

                    val childWidth =
                        getDecoratedMeasuredWidth(this) + layoutParams.leftMargin + layoutParams.rightMargin
                    val childHeight =
                        getDecoratedMeasuredHeight(this) + layoutParams.topMargin + layoutParams.bottomMargin

                    // The child is counted first and then checked, so the test asks whether the
                    // row still fits with this child added. Example with width 300 and children
                    // 120 wide: 120 and 240 fit on row one, while 360 does not, so the third child
                    // starts row two.
                    currentLineWidth += childWidth

                    //判断是否超出宽度
                    if (currentLineWidth <= this@AutoLineFeedLayoutManager.width) {
                        layoutDecorated(
                            this,
                            currentLineWidth - childWidth + layoutParams.leftMargin,
                            totalHeight + layoutParams.topMargin,
                            currentLineWidth - layoutParams.rightMargin,
                            totalHeight + childHeight - layoutParams.bottomMargin
                        )

                    }
                    // 否则换行
                    else {
                        // 当前行结束，计算高度
                        if (currentLineHeight == 0) {
                            // When no height has been recorded for the row being closed, the
                            // incoming child's height is used as that row's height.
                            currentLineHeight = childHeight
                        }

                        // 累计总高度
                        totalHeight += currentLineHeight

                        // 当前行结束，重置数据
                        currentLineHeight = childHeight
                        // The new row already holds this child, so its width becomes the running
                        // width.
                        currentLineWidth = childWidth
                        layoutDecorated(
                            this,
                            layoutParams.leftMargin,
                            totalHeight + layoutParams.topMargin,
                            currentLineWidth - layoutParams.rightMargin,
                            totalHeight + childHeight - layoutParams.bottomMargin
                        )

                    }
                    // Keeps the row height at the tallest child so far. Example: heights 40 then
                    // 60 give a row of 60, which is the offset used for the next row's top.
                    currentLineHeight =
                        if (currentLineHeight < childHeight) childHeight else currentLineHeight

                }
            }
        }
    }


}
