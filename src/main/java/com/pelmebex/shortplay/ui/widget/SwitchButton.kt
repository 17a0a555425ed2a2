/*
 * Draws an on/off switch as a pill-shaped track whose color blends from mBackColor to mOnColor as
 * a round thumb slides along it, and turns taps, drags and flings into state changes. mRectF holds
 * the thumb at its resting end, and mX is its current horizontal offset from there. onTouchEvent
 * writes mX while the user drags, while toggle and onRelease start a Scroller whose position
 * computeScroll copies into mX. When the animation stops, computeScroll moves mRectF to the end
 * that matches mIsChecked and resets mX to 0, so onDraw can always draw mRectF shifted by mX.
 */
package com.pelmebex.shortplay.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.View
import android.widget.Scroller
import androidx.core.graphics.ColorUtils
import com.pelmebex.alib.alib.Logger
import com.pelmebex.alib.kotlin.dpf
import com.pelmebex.shortplay.R
import kotlin.math.abs

class SwitchButton : View {
    private var mPaint: Paint
    private var mBackColor: Int = 0xFFCECECE.toInt()
    private var mFrontColor: Int = 0
    private var mOnColor: Int = 0
    private var mRadius: Float = 0f
    private var mX: Float = 0f
    private var mRectF: RectF
    private var mDownX: Float = 0f
    private var mDownY: Float = 0f
    private var mSlideStartX: Float = 0f
    private var mSlideEndX: Float = 0f
    private var mShadowWidth: Float = 1.dpf
    private var mIsChecked: Boolean = false
    private var mTouched: Boolean = false
    /**
     * A tap must be released within this many milliseconds, which is the system pressed-state
     * duration plus the tap timeout.
     */
    private val mClickTimeout = (ViewConfiguration.getPressedStateDuration() + ViewConfiguration.getTapTimeout()).toFloat()
    private var mTouchSlop: Int = 0
    private var mScroll: Scroller? = null


    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mRectF = RectF()
        // 获取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, 0, 0).apply {
            mBackColor =
                getColor(R.styleable.SwitchButton_sb_backColor, 0xFFCECECE.toInt())
            mFrontColor = getColor(R.styleable.SwitchButton_sb_frontColor, Color.WHITE)
            mOnColor = getColor(R.styleable.SwitchButton_sb_onColor, 0xFF00FFFF.toInt())
        }.recycle()
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

        // 初始化画笔
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        val configuration = ViewConfiguration.get(context)
        val density = context.resources.displayMetrics.density
        // Overwrites the touch slop read above, so taps are measured against the paging touch
        // slop.
        mTouchSlop = configuration.scaledPagingTouchSlop
        // 初始化最小甩动速度
        mMinimumVelocity = MIN_FLING_VELOCITY * density
        // 初始化最大甩动速度
        mMaximumVelocity = configuration.scaledMaximumFlingVelocity.toFloat()
        mScroll = Scroller(context)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        mOnCheckedChangeListener = listener
    }

    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fraction of the travel covered by the thumb's left edge. Example at density 1 with a 100
        // by 40 px view: the thumb is 36 px wide and rests at left 2, and the denominator is 100 -
        // 36 - 2 - 2 = 60. A thumb at left 32 therefore gives 30 / 60 = 0.5, which is an even
        // blend of the two colors.
        val offsetRate = (mX + mRectF.left - mShadowWidth - 1.dpf) /
                (width - mRectF.width() - mShadowWidth * 2 - 2.dpf)
        mPaint.color = ColorUtils.blendARGB(mBackColor, mOnColor, offsetRate)
        mPaint.setShadowLayer(mShadowWidth, 0f, 0f, 0x40000000)
        val bgRect = RectF()
        // The track is inset by the shadow width on every side, and its corners use half the
        // height so the ends are round.
        bgRect.set(mShadowWidth, mShadowWidth, width - mShadowWidth, height - mShadowWidth)
        canvas.drawRoundRect(bgRect, height / 2f, height / 2f, mPaint)
        mPaint.clearShadowLayer()

        // The thumb rect is square, so a corner radius of half its side draws a circle.
        val radius = (height - mShadowWidth * 2 - 2.dpf) / 2
        mSlideWidth = width - mShadowWidth * 2 - 2.dpf - radius * 2
        canvas.save()
        mPaint.setShadowLayer(mShadowWidth, 0f, 0f, 0x60000000)
        mPaint.color = mFrontColor
        canvas.translate(mX, 0f)
        canvas.drawRoundRect(mRectF, radius, radius, mPaint)
        mPaint.clearShadowLayer()
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRadius = (height - mShadowWidth * 2 - 2.dpf) / 2
        mSlideStartX = (mShadowWidth + 1.dpf)
        // Rightmost left edge of the thumb. The thumb's side is height - 2 * (shadow + 1dp), so at
        // this position it leaves the same gap on the right as mSlideStartX leaves on the left.
        mSlideEndX = (width - height + mShadowWidth + 1.dpf)
        // Places the thumb at the left end on every size change.
        mRectF.set(
            (mShadowWidth + 1.dpf), (mShadowWidth + 1.dpf),
            (height - mShadowWidth - 1.dpf), (height - mShadowWidth - 1.dpf)
        )
        invalidate()
    }

    private var mVelocityTracker: VelocityTracker? = null
    private var mMinimumVelocity: Float = 0f
    private var mMaximumVelocity: Float = 0f
    /**
     * Given in dp per second; the constructor multiplies it by density to compare it with the
     * tracker's px-per-second velocities.
     */
    private val MIN_FLING_VELOCITY = 400f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mScroll?.abortAnimation()
                mDownX = event.x
                mDownY = event.y
                // Every down returns true so that later events keep arriving, but dragging starts
                // only when the press lands on the thumb at its resting position.
                if (mRectF.contains(event.x, event.y)) {
                    mTouched = true
                    if (mVelocityTracker == null) {
                        mVelocityTracker = VelocityTracker.obtain()
                    }
                    mVelocityTracker?.clear()
                    mVelocityTracker?.addMovement(event)
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (mTouched) {
                    // The offset is the finger's distance from the down point, clamped in
                    // onNewPosition.
                    onNewPosition(event.x - mDownX, event.y - mDownY)
                    mVelocityTracker?.addMovement(event)
                    // Velocity is in px per second, capped at the system's maximum fling speed.
                    mVelocityTracker?.computeCurrentVelocity(1000, mMaximumVelocity)
                }
            }

            else -> {
                // This branch handles up, cancel and every other action.
                val diffTime = event.eventTime.toFloat() - event.downTime
                // A quick tap anywhere on the view that moves less than the slop horizontally
                // flips the state; any other release lets the thumb settle by its position and
                // speed.
                if (event.action == MotionEvent.ACTION_UP && abs(event.x - mDownX) < mTouchSlop && diffTime < mClickTimeout) {
                    toggle(true)
                    performClick()
                } else {
                    onRelease(
                        mVelocityTracker?.xVelocity ?: 0.0f,
                        mVelocityTracker?.yVelocity ?: 0.0f
                    )
                }
            }
        }
        return false
    }

    private var mSlideWidth: Float = 0f
    private var mIsScroll = false
    /**
     * Flips the state and notifies the listener before animating. The scroll runs from 0 over the
     * full travel, positive when turning on, because mRectF still sits at the old end.
     */
    fun toggle(clicked: Boolean = false) {
        mScroll?.abortAnimation()
        mIsChecked = !mIsChecked
        mOnCheckedChangeListener?.onCheckedChanged(this, clicked)
        val diff = mSlideEndX - mSlideStartX
        val desX = if (mIsChecked) {
            diff
        } else {
            -diff
        }
        mScroll?.startScroll(0, 0, desX.toInt(), 0)
        postInvalidate()
    }

    fun setChecked(checked: Boolean) {
        if (mIsChecked != checked) {
            // Goes through toggle, so the change animates and reaches the listener with clicked
            // set to false.
            toggle()
        }
    }

    fun isChecked() = mIsChecked

    private fun onNewPosition(deltaX: Float, deltaY: Float) {
        mX = deltaX
        // Keeps the thumb's left edge within mSlideStartX to mSlideEndX.
        if (mRectF.left + mX < mSlideStartX) {
            mX = mSlideStartX - mRectF.left
        }
        if (mRectF.left + mX > mSlideEndX) {
            mX = mSlideEndX - mRectF.left
        }
        invalidate()
    }

    private fun onRelease(xVelocity: Float, yVelocity: Float) {
        val desX: Int
        if (!mIsChecked) {
            // Turning on needs the thumb's center past the view's middle, or a rightward fling
            // faster than mMinimumVelocity.
            if (mRectF.centerX() + mX > width / 2 || xVelocity > mMinimumVelocity) {
                // From offset mX the scroll ends at mSlideEndX - mSlideStartX, the full travel to
                // the right.
                desX = (mSlideEndX - mSlideStartX - mX).toInt()
                Logger.i("-----------------左边开始: 向右 %s, %f, desX = %d", mRectF.toString(), mX, desX)
                mIsChecked = true
            } else {
                // 继续往左走
                desX = -mX.toInt()
            }
        } else {
            // Turning off needs the center left of the middle, or a fling faster than
            // mMinimumVelocity in either direction. Otherwise the scroll ends at offset 0, which
            // returns the thumb to its resting end.
            if (mRectF.centerX() + mX < width / 2 || abs(xVelocity) > mMinimumVelocity) {
                // 往左拉
                desX = -(mX + mSlideEndX - mSlideStartX).toInt()
                mIsChecked = false
            } else {
                // 继续往反弹
                desX = -(mX - (mSlideStartX - mSlideStartX)).toInt()
            }
        }
        mScroll?.startScroll(mX.toInt(), 0, desX, 0)
        postInvalidate()
    }

    override fun computeScroll() {
        super.computeScroll()
        // While the Scroller runs, its current x becomes mX on every frame, and mIsScroll records
        // that a snap is due once it stops.
        if (mScroll?.isFinished == false && mScroll?.computeScrollOffset() == true) {
            mX = mScroll?.currX?.toFloat() ?: 0f
            invalidate()
            mIsScroll = true
        } else if (mIsScroll) {
            if (mIsChecked) {
                // Moving the resting rect to the end just reached and zeroing mX leaves the drawn
                // position unchanged.
                mRectF.offsetTo(mSlideEndX, (mShadowWidth + 1.dpf))
            } else {
                mRectF.offsetTo(mSlideStartX, (mShadowWidth + 1.dpf))
            }
            mX = 0f
            invalidate()
            mIsScroll = false
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(sb: SwitchButton, clicked: Boolean)
    }
}
