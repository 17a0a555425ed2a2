/*
 * Builds a title bar in code from XML attributes: a single-line title TextView centred vertically,
 * an optional right-aligned tinted icon when a title_option drawable is given, and a back layout
 * inflated in onFinishInflate when title_back is true, which is the default. A click on the icon
 * is forwarded to mOptionClickCallback, which is read at click time. Public setters change the
 * title's text, colour, left drawable and right margin after construction.
 */
package com.pelmebex.shortplay.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelmebex.alib.kotlin.click
import com.pelmebex.alib.kotlin.color
import com.pelmebex.alib.kotlin.dimen
import com.pelmebex.alib.kotlin.dp
import com.pelmebex.alib.ui.widget.twidget.TImageView
import com.pelmebex.alib.ui.widget.twidget.TRelativeLayout
import com.pelmebex.shortplay.R

/**
 * 带标题栏的layout
 */
class TitleLayout : TRelativeLayout {
    /**
     * Set only when title_option supplies a drawable; otherwise it stays null, and actionView
     * returns null too.
     */
    private var mIvAction: ImageView? = null
    private lateinit var mTvTitle: TextView
    /**
     * Read from title_back with a default of true; it picks the title's left margin and whether
     * onFinishInflate adds the back layout.
     */
    private var mBack = true

    val actionView: View? get() = mIvAction


    /**
     * The icon's click handler reads this property on each click, so a callback assigned after
     * construction still takes effect; the default does nothing.
     */
    var mOptionClickCallback: () -> Unit = {}

    /**
     * This is the only constructor, so the view cannot be created from a Context alone.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout)
        val title = typedArray.getString(R.styleable.TitleLayout_title_text)
        val titleOption = typedArray.getDrawable(R.styleable.TitleLayout_title_option)
        mBack = typedArray.getBoolean(R.styleable.TitleLayout_title_back, true)
        // All attribute values are read before recycle, because a TypedArray must not be used
        // after it is recycled.
        typedArray.recycle()
        mTvTitle = TextView(context)
        mTvTitle.text = title
        mTvTitle.setTextColor(R.color.mg_color_t1.color)
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        mTvTitle.maxLines = 1
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.addRule(CENTER_VERTICAL, 1)
        // The left margin is 32.dp with a back button and 20.dp without; the 60.dp right margin is
        // kept whether or not an icon is added.
        params.leftMargin = if (mBack) 32.dp else 20.dp
        params.rightMargin = 60.dp
        addView(mTvTitle, params)
        if (titleOption != null) {
            // The icon is a square whose width and height both equal mg_title_height.
            val height = R.dimen.mg_title_height.dimen
            val params2 = LayoutParams(height, height)
            params2.addRule(ALIGN_PARENT_RIGHT, 1)
            val option = TImageView(context).apply {
                // The tint is applied to the supplied drawable itself before it is set on the
                // view.
                titleOption.setTint(R.color.mg_color_primary.color)
                setImageDrawable(titleOption)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            option.click { mOptionClickCallback.invoke() }
            addView(option, params2)
            mIvAction = option
        }
    }

    /**
     * The back layout is attached here, with attachToRoot set to true, so it becomes a child after
     * the title and the icon; mBack has already been set by the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (mBack) {
            LayoutInflater.from(context).inflate(R.layout.mg_tp_title_back, this, true)
        }
    }


    fun setLeftDrawable(drawable: Drawable) {
        // setCompoundDrawables uses these bounds unchanged: a 20dp square offset 10dp from the
        // left and top.
        drawable.setBounds(10.dp, 10.dp, 30.dp, 30.dp)
        mTvTitle.setCompoundDrawables(drawable, null, null, null)
    }

    fun setMarginRight(margin: Int) {
        // The title's existing params are changed in place, so the new margin takes effect on the
        // next layout pass.
        val params = mTvTitle.layoutParams as MarginLayoutParams
        params.rightMargin = margin
    }

    fun setTitleText(text: String) {
        mTvTitle.text = text
    }

    fun setTitleTextColor(color: Int) {
        mTvTitle.setTextColor(color)
    }

}
