/*
 * Draws a seek track for progress from 0 to 100, inset 12dp on each side, and lets the user drag
 * along it to scrub. On touch down the bar records the start x and the current progress and
 * switches to touch mode, which draws a thicker track and a larger thumb. Each move turns the
 * horizontal offset into a percentage of the track width and reports the clamped result through
 * mMoveCallback. On release the final value goes to mUpCallback, and then mMoveCallback receives
 * -1. While dragging, only the thumb follows the finger; the filled part keeps showing mProgress
 * until setProgress is called.
 */
package com.pelmebex.shortplay.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.pelmebex.alib.alib.Logger
import com.pelmebex.alib.kotlin.dpf

class VideoProgressBar : View {
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Drawn as mProgress/100 of the track width, which is the view width minus 24dp.
     */
    private var mProgress: Int = 0

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; it selects the thick track and the
     * 7dp thumb.
     */
    private var mIsTouch = false

    var mUpCallback: (Int) -> Unit = {}

    var mMoveCallback: (Int) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    fun setProgress(progress: Int) {
        mProgress = progress
        invalidate()
    }

    fun getProgress() = mProgress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.style = Paint.Style.FILL
        val centerY = height.toFloat() / 2f
        // This is half the thickness: the track is 2dp thick when idle and 8dp while touched.
        val bgHeight = if (mIsTouch) 4.dpf else 1.dpf
        mPaint.color = 0x60aaaaaa
        canvas.drawRoundRect(
            12.dpf,
            centerY - bgHeight,
            width - 12.dpf,
            centerY + bgHeight,
            4.dpf,
            4.dpf,
            mPaint
        )
        mPaint.color = 0xe0eeeeee.toInt()
        // The fill ends at the same x as the idle thumb. For example, with a 300px track and
        // progress 25, it ends 75px + 12dp from the left.
        canvas.drawRoundRect(
            12.dpf,
            centerY - bgHeight,
            (width - 24.dpf) * mProgress / 100f + 12.dpf,
            centerY + bgHeight,
            height.toFloat() / 2f,
            height.toFloat() / 2f,
            mPaint
        )
        mPaint.color = 0xeeffffff.toInt()
        var cx = (width - 24.dpf) * mProgress / 100f + 12.dpf
        if (mIsTouch) {
            val dp = (width - 24.dpf)
            // The drag offset becomes a percentage of the track width and is added to the progress
            // captured at touch down, not to mProgress; the thumb is then clamped to the track
            // ends.
            val cDp = (mCurX - mDownX) * 100 / dp
            cx = (12.dpf + (dp * (mDownProgress + cDp) / 100f))
                .coerceIn(12.dpf, width - 12.dpf)
            Logger.i("cx-------: $cx")
            canvas.drawCircle(cx, centerY, 7.dpf, mPaint)
        } else {
            canvas.drawCircle(cx, centerY, 2.dpf, mPaint)
        }
    }

    private var mDownX = 0f
    private var mCurX = 0f

    private var mDownProgress = 0
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true keeps the MOVE and UP events coming, and disallowing intercept stops the
        // parent from taking over the gesture.
        if (event.action == MotionEvent.ACTION_DOWN) {
            mDownX = event.x
            mDownProgress = mProgress
            (12.dpf..(width - 24.dpf)).contains(mDownX)
            mIsTouch = true
            (parent as ViewGroup).requestDisallowInterceptTouchEvent(true)
            return true
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            if (mIsTouch) {
                mCurX = event.x
                val dp = (width - 24.dpf)
                val dx = mCurX - mDownX
                // Example: with a 200px track, a 50px drag to the right from 30 gives 30 + 25 =
                // 55; the result is clamped to 0..100 and toInt truncates it.
                val cdp = dx * 100 / dp
                val progress = (mDownProgress + cdp).coerceIn(0f, 100f)
                invalidate()
                Logger.i("dp: $progress")
                mMoveCallback.invoke(progress.toInt())
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (mIsTouch) {
                mCurX = event.x
                val dp = (width - 24.dpf)
                val dx = mCurX - mDownX
                val cdp = dx * 100 / dp
                val progress = (mDownProgress + cdp)
                    .coerceIn(0f, 100f)
                // The redraw runs after this handler returns, so it already sees mIsTouch as false
                // and draws the idle style.
                invalidate()
                mIsTouch = false
                Logger.i("dp: $progress")
                // mProgress is not changed here; the new position shows only once the caller
                // passes a value to setProgress.
                mUpCallback.invoke(progress.toInt())
                (parent as ViewGroup).requestDisallowInterceptTouchEvent(false)
                // -1 lies outside 0..100 and tells the move listener that the drag has ended.
                mMoveCallback.invoke(-1)
            }
        }
        // MOVE, UP and CANCEL fall through to the result of the superclass.
        return super.onTouchEvent(event)
    }


}
