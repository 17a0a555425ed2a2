/*
 * Draws a rounded rectangle with an optional solid or two-color gradient fill, an optional shadow
 * and an optional stroke. Setters create the fill and stroke Paint objects lazily and store
 * geometry in fields. draw reads those fields on every call and rebuilds one shared Path twice:
 * first for the fill, then inset by half the stroke width for the stroke. The shadow insets feed
 * both draw and getPadding, so the shape and the reported padding shrink by the same amounts.
 * setStroke has to run before setDashLines.
 */
package com.pelmebex.alib.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class ShadowGradientDrawable : Drawable() {

    private var mFillPaint: Paint? = null
    private var mStrokePaint: Paint? = null

    private var mPath: Path = Path()
    private var mRadius: Float = 0f
    /**
     * Per-corner radii passed to Path.addRoundRect, which expects eight values as x/y pairs per
     * corner; when non-null they take precedence over mRadius in both paths.
     */
    private var mCornerRadius: FloatArray? = null
    private var mDashLines: FloatArray? = null

    /**
     * -1 means no gradient; 0 selects a left-to-right gradient and 1 a top-to-bottom one.
     */
    private var mSolidSide: Int = -1
    private var mSolidEndColor = 0

    /**
     * Shadow space per side in the order left, top, right, bottom; when non-null it must hold at
     * least four values, since draw and getPadding index 0 to 3.
     */
    private var mShadowRadius: FloatArray? = null
    private var mShadowDx = 0f
    private var mShadowDy = 0f

    private var mAlpha = 255

    fun setCornerRadius(radius: Float) {
        this.mRadius = radius
    }

    fun setCornerRadius(radius: FloatArray?) {
        this.mCornerRadius = radius
    }

    fun setDashLines(dashLines: FloatArray?) {
        this.mDashLines = dashLines
        if (dashLines != null) {
            // This dereferences the stroke paint, so setStroke must have been called first or this
            // line throws.
            mStrokePaint!!.pathEffect = DashPathEffect(dashLines, 0f)
        }
    }

    fun setStroke(width: Float, color: Int) {
        val paint: Paint = mStrokePaint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            mStrokePaint = this
            style = Paint.Style.STROKE
        }

        paint.color = color
        paint.strokeWidth = width
    }

    override fun draw(canvas: Canvas) {

        val radius = mShadowRadius ?: floatArrayOf(0f, 0f, 0f, 0f)

        // The shape is inset by the shadow space on each side and shifted against the shadow
        // offset, so the offset, blurred shadow lands inside bounds. Example: bounds 0,0,100,100,
        // all radii 10, dx 4 and dy 6 give rect 6,4,86,84; the shadow drawn at +4,+6 covers
        // 10,10,90,90, and its 10px blur reaches the edges.
        var rect = RectF(
            bounds.left + radius[0] - mShadowDx,
            bounds.top + radius[1] - mShadowDy,
            bounds.right - radius[2] - mShadowDx,
            bounds.bottom - radius[3] - mShadowDy
        )

        mPath.reset()
        this.mCornerRadius?.let {
            this.mPath.addRoundRect(rect, it, Path.Direction.CW)
        } ?: this.mPath.addRoundRect(rect, mRadius, mRadius, Path.Direction.CW)



        this.mFillPaint?.let {
            when (mSolidSide) {
                0 -> {
                    // The gradient runs from the paint's own color, as set by setColor, to
                    // mSolidEndColor; any other side value leaves the paint's shader untouched.
                    it.shader = LinearGradient(rect.left, rect.top, rect.right, rect.top, it.color, mSolidEndColor, Shader.TileMode.CLAMP)
                }
                1 -> {
                    it.shader = LinearGradient(rect.left, rect.top, rect.left, rect.bottom, it.color, mSolidEndColor, Shader.TileMode.CLAMP)
                }
            }
            canvas.drawPath(this.mPath, it)

        }


        this.mStrokePaint?.let {
            mPath.reset();

            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // filled shape; a 4px stroke moves each edge in by 2px.
            rect.set(
                rect.left + it.strokeWidth / 2f,
                rect.top + it.strokeWidth / 2f,
                rect.right - it.strokeWidth / 2f,
                rect.bottom - it.strokeWidth / 2
            )

            this.mCornerRadius?.let {
                mPath.addRoundRect(rect, it, Path.Direction.CW)
            } ?: mPath.addRoundRect(rect, mRadius, mRadius, Path.Direction.CW)


            canvas.drawPath(mPath, it)
        }

    }

    override fun getPadding(padding: Rect): Boolean {
        val result = super.getPadding(padding)
        val dx = mShadowDx.toInt()
        val dy = mShadowDy.toInt()

        val radius = mShadowRadius ?: floatArrayOf(0f, 0f, 0f, 0f)
        // Padding mirrors the rect in draw, truncated to whole pixels: on bounds 100 wide, a
        // radius of 10 and dx of 4 give left 6 and right 14, the same gaps draw leaves around its
        // rect.
        val left = radius[0].toInt() - dx
        val top = radius[1].toInt() - dy
        val right = radius[2].toInt() + dx
        val bottom = radius[3].toInt() + dy
        padding.left += left
        padding.top += top
        padding.right += right
        padding.bottom += bottom
        // Padding is reported whenever a shadow array was set, even if all of its values are zero.
        return result || mShadowRadius != null
    }

    override fun setAlpha(alpha: Int) {
        mAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.mFillPaint?.let {
            it.colorFilter = colorFilter
        }
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    /***
     * 设置填充颜色
     * color 填充颜色
     */
    fun setColor(color: Int) {
        val paint = mFillPaint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            mFillPaint = this
            style = Paint.Style.FILL
        }
        paint.color = color
    }

    /***
     * 设置渐变颜色
     * color 开始颜色
     * endColor 结束颜色
     * side 渐变方向 0横向 1纵向
     */
    fun setColor(color: Int, endColor: Int, side: Int) {
        val paint = mFillPaint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            mFillPaint = this
            style = Paint.Style.FILL
        }
        paint.color = color
        mSolidEndColor = endColor
        mSolidSide = side
    }

    fun setShadowLayer(shadowRadius: FloatArray? = null, dx: Float, dy: Float, shadowColor: Int) {

        val paint = mFillPaint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            mFillPaint = this
            this.style = Paint.Style.FILL
        }

        this@ShadowGradientDrawable.mShadowRadius = shadowRadius
        // Paint takes a single blur radius, so the largest per-side value is used; the per-side
        // values still drive the insets in draw and getPadding.
        val maxRadius = shadowRadius?.max() ?: 0f
        // With zero blur or a transparent color, no shadow layer is set and dx and dy keep their
        // previous values, although mShadowRadius was already stored above.
        if (maxRadius > 0 && shadowColor != Color.TRANSPARENT) {
            mShadowDx = dx
            mShadowDy = dy
            paint.setShadowLayer(maxRadius, dx, dy, shadowColor)
        }
    }
}
