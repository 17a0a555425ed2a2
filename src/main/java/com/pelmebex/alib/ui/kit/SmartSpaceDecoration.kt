/*
 * Computes per-item offsets that give linear, grid and staggered RecyclerView layouts configurable
 * edge and between-item spacing. getItemOffsets first turns the adapter position into a column
 * index, a column count and a row number for the layout manager in use. It then takes either the
 * horizontal-list path or the column path. getTotalSpace feeds the column widths and lastRowStart
 * feeds the last-row test. Positions before the header count or past the data range get no
 * offsets.
 */
package com.pelmebex.alib.ui.kit

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelmebex.alib.alib.Logger
import com.pelmebex.alib.kotlin.sAdapter

/**
 * 适用grid，linear， stag
 */
class SmartSpaceDecoration: RecyclerView.ItemDecoration {
    /**
     * Vertical spaces: index 0 goes above the first row, 1 below each row and 2 below the last
     * row; the offset code reads up to index 2, so shorter arrays fail.
     */
    private var mVSpaces: IntArray
    /**
     * Horizontal spaces: index 0 is the start edge, 1 the gap between columns and 2 the end edge;
     * in the column path every entry except the last is summed column by column.
     */
    private var mHSpaces: IntArray
    /**
     * Leading adapter positions skipped as headers; row numbers count from the first position
     * after them, and the array constructor leaves this at 0.
     */
    private var mHeaderCount: Int = 0

    /**
     * simple
     */
    constructor(hSpace: Int, vSpace: Int = hSpace, headerCount: Int = 0, footerCount: Int = 0) {
        mHSpaces = intArrayOf(hSpace, hSpace, hSpace)
        mVSpaces = intArrayOf(vSpace, vSpace, vSpace)
        mHeaderCount = headerCount
    }

    /**
     * COMPLEX
     */
    constructor(hSpaces: IntArray, vSpaces: IntArray) {
        mVSpaces = vSpaces
        mHSpaces = hSpaces
    }

    /**
     * Horizontal space a row of spanCount columns uses up, e.g. [10, 8, 10] with 3 columns gives
     * 10 + 10 + 2 * 8 = 36; arrays of any other length are just summed.
     */
    private fun getTotalSpace(spanCount: Int): Int {
        return if (mHSpaces.size == 3) {
            mHSpaces.first() + mHSpaces.last() + (spanCount - 1) * mHSpaces[1]
        } else {
            mHSpaces.sum()
        }
    }

    /**
     * For GridLayoutManager this is the row (span group) index of the last item less the headers,
     * which matches the row numbers getItemOffsets compares against it; otherwise it is itemCount
     * minus the column count, e.g. 10 items in one column gives 9.
     */
    private fun lastRowStart(layoutManager: RecyclerView.LayoutManager?, itemCount: Int, totalSpanCount: Int): Int {
        return if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup.getSpanGroupIndex(itemCount - 1, layoutManager.spanCount) - mHeaderCount
        } else {
            itemCount - totalSpanCount
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view) // 当前view的position

        if (position >= mHeaderCount && position <= parent.sAdapter.getData().size + mHeaderCount) {
            var totalSpanCount = 0
            var spanIndex = 0
            val layoutManager = parent.layoutManager
            if (layoutManager is StaggeredGridLayoutManager) {
                val lp: StaggeredGridLayoutManager.LayoutParams =
                    view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                spanIndex = lp.spanIndex
                totalSpanCount = layoutManager.spanCount

                //0<=spanIndex<spanCount
                // 第一行
                if (position - mHeaderCount < totalSpanCount) {
                    position = 0
                }
            } else if (layoutManager is GridLayoutManager) {
                val spanSizeLookup = layoutManager.spanSizeLookup
                val spanSize = spanSizeLookup.getSpanSize(position)
                // 可显示的Item个数
                totalSpanCount = layoutManager.spanCount / spanSize
                // 当前Item位置
                spanIndex = spanSizeLookup.getSpanIndex(position, layoutManager.spanCount) / spanSize
                position =
                    spanSizeLookup.getSpanGroupIndex(position, layoutManager.spanCount) - mHeaderCount

            } else {
                // Plain linear lists are treated as a single column.
                totalSpanCount = 1
                position -= mHeaderCount
                spanIndex = 0
            }

            // GridLayoutManager extends LinearLayoutManager, so horizontal grids also take this
            // path, with the start, between and end spaces laid along the scroll axis.
            if (layoutManager is LinearLayoutManager
                && layoutManager.orientation == RecyclerView.HORIZONTAL) {
                if (position == 0) {
                    outRect.left = mHSpaces[0]
                }
                if (position >= lastRowStart(layoutManager, parent.adapter!!.itemCount, totalSpanCount)) {
                    outRect.right = mHSpaces[2]
                } else {
                    outRect.right = mHSpaces[1]
                }
                outRect.top = mVSpaces[0]
                outRect.bottom = mVSpaces[2]
            } else {
                // colW is the slot width RecyclerView gives each column; eachWidth is the width
                // each item keeps once all horizontal spaces are taken out.
                val colW = parent.measuredWidth / totalSpanCount
                val sumWidth = getTotalSpace(totalSpanCount)
                val eachWidth = (parent.measuredWidth - sumWidth) / totalSpanCount
                var preSpace = 0
                // The clamp maps column 0 to the start space and every later column to the between
                // space, e.g. [10, 8, 10] at column 2 gives 10 + 8 + 8 = 26.
                if (spanIndex >= 0) {
                    for (i in 0..spanIndex) {
                        preSpace += mHSpaces[i.coerceIn(0, mHSpaces.size - 2)]
                    }
                }
                // Left and right always add up to colW - eachWidth, so each item is eachWidth
                // wide; width 336, 3 columns and [10, 8, 10] give insets (10, 2), (6, 6), (2, 10):
                // 10 at the edges and 8 between columns.
                outRect.left = preSpace + eachWidth * spanIndex - colW * spanIndex
                outRect.right = outRect.left + eachWidth - colW
                outRect.right = -outRect.right

                // The first row also gets the top edge, and the last row swaps the between-row
                // space for the end edge.
                outRect.bottom = mVSpaces[1]
                if (position == 0) {
                    outRect.top = mVSpaces[0]
                }
                if (position >= lastRowStart(layoutManager, parent.adapter!!.itemCount, totalSpanCount)) {
                    outRect.bottom = mVSpaces[2]
                }
            }
        } else {
            // Positions outside the range get no offsets set here and are only logged.
            Logger.i("footer")
        }
    }
}
