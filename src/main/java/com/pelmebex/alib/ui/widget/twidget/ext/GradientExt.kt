/*
 * Paints a horizontal linear gradient over the whole canvas of a view, using colors and stop
 * positions given as comma-separated strings in layout attributes. The companion's attatch adds
 * the extension to a TViewHelper only when both attributes are present, and inflate parses them
 * into two parallel lists. On each draw, realDraw builds a shader from those lists. Plain views
 * paint from onDraw and ViewGroups paint from dispatchDraw, so only one of the two hooks draws for
 * a given view.
 */
package com.pelmebex.alib.ui.widget.twidget.ext

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.pelmebex.alib.ui.widget.twidget.TViewHelper
import com.pelmebex.shortplay.R

class GradientExt : BaseExt {
  /**
   * Colors and positions are paired by index, so LinearGradient needs both lists to have the same
   * length.
   */
  private var mColors: ArrayList<Int>? = null
  private var mIndexs: ArrayList<Float>? = null

  private var mPaint: Paint? = null

  constructor(view: View) : super(view) {

  }

  constructor(
    view: View,
    array: TypedArray
  ) : super(view, array) {

  }

  override fun inflate(context: Context, array: TypedArray) {
    val sb = array.getString(R.styleable.TViewHelper_tGradientColor)
    val si = array.getString(R.styleable.TViewHelper_tGradientIndex)

    // For example, colors "#FF0000,#0000FF" with index "0,1" give red at the left edge, fading to
    // blue at the right edge.
    if(!TextUtils.isEmpty(sb) && !TextUtils.isEmpty(si)) {
      // A bad color or number is caught here, and both lists are then dropped so nothing is
      // drawn.
      try {
        mColors = ArrayList()
        mIndexs = ArrayList()
        // Values are split on commas and not trimmed, so a space beside a comma makes parsing
        // throw and drops the whole gradient.
        val arr = sb!!.split(",").toTypedArray()
        for (value in arr) {
          mColors!!.add(Color.parseColor(value))
        }
        val arr2 = si!!.split(",").toTypedArray()
        for (value in arr2) {
          mIndexs!!.add(value.toFloat())
        }
      } catch (e: Exception) {
        e.printStackTrace()
        mColors = null
        mIndexs = null
      }
    }
  }

  override fun onDraw(canvas: Canvas) {
    if(mView !is ViewGroup) {
      realDraw(canvas)
    }
  }

  /**
   * A ViewGroup skips onDraw by default when it has no background, so its gradient is painted from
   * here instead.
   */
  override fun dispatchDraw(canvas: Canvas) {
    if(mView is ViewGroup) {
      realDraw(canvas)
    }
  }

  private fun realDraw(canvas: Canvas) {
    // The Paint is created once and reused, while the shader is rebuilt on every draw so it
    // follows the current width.
    if(mPaint == null) {
      mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }
    if(mColors != null && mIndexs != null) {
      // Stops are spread from x=0 to the canvas width. With width 200 and positions 0,0.5,1 the
      // stops fall at x 0, 100 and 200, and CLAMP extends the end colors beyond them.
      mPaint!!.setShader(LinearGradient(0F, 0F, canvas.width / 1.0F, 0F, mColors!!.toIntArray(), mIndexs!!.toFloatArray(), Shader.TileMode.CLAMP))
      canvas.drawRect(0F, 0F, canvas.width / 1.0F, canvas.height / 1.0F, mPaint!!)
    }
  }

  companion object {
    fun contains(array: TypedArray): Boolean {
      // Both attributes are required, so neither one alone attaches the extension.
      return array.hasValue(R.styleable.TViewHelper_tGradientIndex) && array.hasValue(R.styleable.TViewHelper_tGradientColor)
    }

    fun attatch(
      view: View,
      helper: TViewHelper,
      array: TypedArray
    ) {
      if (contains(array)) {
        helper.addExt(GradientExt(view, array))
      }
    }
  }

}
