/*
 * Draws a ring-shaped loading indicator that grows an arc from the top into a full circle and then
 * shrinks it from its tail. A value animator drives it by repeating 0 to 1 every second.
 * Visibility changes and detaching start or stop that animator, with visibility changes acting on
 * a later main-thread pass via post. The arc colour comes from the lv_color attribute and defaults
 * to black.
 */
package com.pelmebex.alib.ui.widget.graph

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.pelmebex.alib.kotlin.dp
import com.pelmebex.alib.kotlin.dpf
import com.pelmebex.shortplay.R

class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    /**
     * Animation progress in [0, 1], written by the update listener and read by onDraw.
     */
    private var mValue: Float = 0.0f
    private var mAnimator: ValueAnimator? = null
    private var mColor = Color.BLACK

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LoadingView).apply {
            mColor = getColor(R.styleable.LoadingView_lv_color, Color.BLACK)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeWidth = 2.dpf
        paint.style = Paint.Style.STROKE
        paint.color = mColor
        val rect = RectF(
            2.dpf, 2.dpf, width - 2.dpf, height - 2.dpf
        )
        paint.isAntiAlias = true
        // The inset rectangle is replaced by a 30dp square centred in the view, so the ring size
        // does not follow the view size.
        val minSize = 30.dp
        rect.set(
            (width / 2 - minSize / 2).toFloat(), (height / 2 - minSize / 2).toFloat(),
            (width / 2 + minSize / 2).toFloat(), (height / 2 + minSize / 2).toFloat()
        )
        // The first half sweeps 0 to 360 degrees, e.g. 0.25 sweeps 180; after that the start
        // advances while the sweep shrinks, so 0.75 spans 90 to 270 degrees and 1 reaches zero
        // sweep, matching the restart at 0.
        if (mValue < 0.5f) {
            canvas.drawArc(rect, -90f, 720f * mValue, false, paint)
        } else {
            var offsetAngle = (mValue - 0.5f) * 720f
            canvas.drawArc(rect, -90 + offsetAngle, 360 - offsetAngle, false, paint)
        }
    }

    fun startAnimation() {
        // 先停掉旧的动画，避免重复启动时泄漏无限循环的动画
        stopAnimation()
        mAnimator = ValueAnimator.ofFloat(0f, 1f)
        // Each frame stores the value, and invalidate schedules onDraw with it.
        mAnimator!!.addUpdateListener { animation ->
            mValue = (animation.animatedValue as Float)
            invalidate()
        }
        mAnimator!!.interpolator = LinearInterpolator()
        mAnimator!!.repeatCount = ValueAnimator.INFINITE
        mAnimator!!.duration = 1000
        mAnimator!!.start()
    }

    fun stopAnimation() {
        // Clearing the field means repeated stops do nothing and the next start builds a fresh
        // animator.
        mAnimator?.run {
            this.cancel()
            mAnimator = null
        }
    }

    override fun setVisibility(v: Int) {
        // Only real changes act; because startAnimation first stops any old animator, a second
        // start posted from onVisibilityChanged restarts the loop rather than stacking it.
        if (visibility != v) {
            super.setVisibility(v)
            this.post{
                if (v == GONE || v == INVISIBLE) {
                    stopAnimation()
                } else {
                    startAnimation()
                }
            }
        }
    }

    /**
     * changedView may be an ancestor, so hiding a parent also stops the loop.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        this.post{
            if (visibility == GONE || visibility == INVISIBLE) {
                stopAnimation()
            } else {
                startAnimation()
            }
        }
    }

    /**
     * Stops the looping animation when the view leaves the window; a later attach triggers
     * onVisibilityChanged, which starts it again.
     */
    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

}
