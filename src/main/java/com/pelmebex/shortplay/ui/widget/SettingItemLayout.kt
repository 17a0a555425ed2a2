/*
 * Builds a settings row whose child views are fixed once, at construction, from the
 * SettingItemLayout styled attributes. The four-argument constructor reads every attribute into
 * the m-prefixed fields, then generate() turns those fields into child views and spacers added
 * left to right. The row is an optional left image, an optional left text with an optional sub
 * text under it, a center text that takes the spare width, a right text, and then an optional
 * right image, switch and arrow. After construction the setters only change the text of views that
 * already exist; the set of children is never rebuilt.
 */
package com.pelmebex.shortplay.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.pelmebex.alib.appbase.Res
import com.pelmebex.alib.ui.widget.twidget.TLinearLayout
import com.pelmebex.shortplay.R

class SettingItemLayout : TLinearLayout {

    private var mLeftImage: Drawable? = null
    private var mLeftText: String? = null
    private var mLeftTextColor: Int = 0
    /**
     * Each initial size and color here is replaced in the constructor by the attribute value, or
     * by 0 when that attribute is unset.
     */
    private var mLeftTextSize: Int = 18

    private var mSubText: String? = null
    private var mSubTextColor: Int = 0
    private var mSubTextSize: Int = 15

    private var mCenterText: String? = null
    private var mCenterTextColor: Int = 0
    private var mCenterTextSize: Int = 15

    private var mRightText: String? = null
    private var mRightTextColor: Int = 0
    private var mRightTextSize: Int = 15
    /**
     * A resource id of 0 means no arrow is added; generate() tests for exactly that value.
     */
    private var mRightArrowResId: Int = 0

    private var mShowRightSwitch = false
    private var mRightImage: Drawable? = null

    private var mLeftTextView: TextView? = null
    private var mCenterTextView: TextView? = null
    private var mRightTextView: TextView? = null

    private var mSubTextView: TextView? = null
    /**
     * Stays null unless sl_right_switch was true at construction, so getSwitch() can return null.
     */
    private var mSiwthView: SwitchButton? = null

    constructor(context: Context) : this(context, null)

    /**
     * Passing settingItemLayoutStyle as the default style attribute lets a theme style every row
     * declared in XML without attributes of its own.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.settingItemLayoutStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout, defStyleAttr, defStyleRes)
        mLeftImage = typedArray.getDrawable(R.styleable.SettingItemLayout_sl_left_image)
        mLeftText = typedArray.getString(R.styleable.SettingItemLayout_sl_left_text)
        mLeftTextColor = typedArray.getColor(R.styleable.SettingItemLayout_sl_left_text_color, 0)
        // Sizes are read as pixel dimensions, so generate() applies them with COMPLEX_UNIT_PX to
        // avoid scaling them a second time.
        mLeftTextSize = typedArray.getDimensionPixelSize(R.styleable.SettingItemLayout_sl_left_text_size, 0)

        mSubText = typedArray.getString(R.styleable.SettingItemLayout_sl_sub_text)
        mSubTextColor = typedArray.getColor(R.styleable.SettingItemLayout_sl_sub_text_color, 0)
        mSubTextSize = typedArray.getDimensionPixelSize(R.styleable.SettingItemLayout_sl_sub_text_size, 0)

        mCenterText = typedArray.getString(R.styleable.SettingItemLayout_sl_center_text)
        mCenterTextColor = typedArray.getColor(R.styleable.SettingItemLayout_sl_center_text_color, 0)
        mCenterTextSize = typedArray.getDimensionPixelSize(R.styleable.SettingItemLayout_sl_center_text_size, 0)

        mRightText = typedArray.getString(R.styleable.SettingItemLayout_sl_right_text)
        mRightTextColor = typedArray.getColor(R.styleable.SettingItemLayout_sl_right_text_color, 0)
        mRightTextSize = typedArray.getDimensionPixelSize(R.styleable.SettingItemLayout_sl_right_text_size, 0)

        mRightArrowResId = typedArray.getResourceId(R.styleable.SettingItemLayout_sl_right_arrow, 0)
        mShowRightSwitch = typedArray.getBoolean(R.styleable.SettingItemLayout_sl_right_switch, false)

        mRightImage = typedArray.getDrawable(R.styleable.SettingItemLayout_sl_right_image)

        // All values are copied into fields before recycle(), because generate() reads only the
        // fields and never the typed array.
        typedArray.recycle()

        //布局
        generate()

    }

    /**
     * Called once per instance, from the constructor. Calling it again would append a second full
     * set of children.
     */
    private fun generate() {

        this.addSpace(Res.dp2px(12))

        //左边图标
        if (null != mLeftImage) {
            val image = ImageView(context)
            image.setImageDrawable(mLeftImage)
            addView(image)
            this.addSpace(Res.dp2px(8))
        }
        //左边文本
        if (!TextUtils.isEmpty(mLeftText)) {
            mLeftTextView = TextView(context)
            mLeftTextView!!.text = mLeftText
            mLeftTextView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftTextSize.toFloat())
            mLeftTextView!!.setTextColor(mLeftTextColor)
            //次级文本
            if (mSubText != null) {
                mSubTextView = TextView(context)
                mSubTextView!!.text = mSubText
                mSubTextView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSubTextSize.toFloat())
                mSubTextView!!.setTextColor(mSubTextColor)

                val textLayout = LinearLayout(context)
                textLayout.orientation = LinearLayout.VERTICAL

                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                textLayout.addView(mLeftTextView)
                textLayout.addView(mSubTextView)
                addView(textLayout, lp)
            } else {
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(mLeftTextView, lp)
            }
        }

        // This gap is added even when there is no left image or left text, so the center text
        // always starts after both leading spacers.
        this.addSpace(Res.dp2px(20))

        //中间文本
        mCenterTextView = TextView(context)
        mCenterTextView!!.text = mCenterText
        mCenterTextView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCenterTextSize.toFloat())
        mCenterTextView!!.setTextColor(mCenterTextColor)
        var lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A weight of 1 gives the center text all leftover width, which pushes the right text and
        // the right icons to the end of the row.
        lp.weight = 1f
        addView(mCenterTextView, lp)

        this.addSpace(Res.dp2px(12))

        //右边文本
        mRightTextView = TextView(context)
        // The center and right text views are always created, even with null text, so
        // setCenterText() and setRightText() always have a view to update.
        mRightTextView!!.text = mRightText
        mRightTextView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightTextSize.toFloat())
        mRightTextView!!.setTextColor(mRightTextColor)
        var lpR = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(mRightTextView, lpR)

        //右边图标
        if (null != mRightImage) {
            val image = ImageView(context)
            image.setImageDrawable(mRightImage)
            addView(image)
        }

        //右边开关
        if (mShowRightSwitch) {
            this.addSpace(Res.dp2px(6))
            mSiwthView = com.pelmebex.shortplay.ui.widget.SwitchButton(context)
            // The switch gets a fixed Res.dp2px(64) by Res.dp2px(30) size, while the other
            // children wrap their content.
            var lpW = LinearLayout.LayoutParams(Res.dp2px(64), Res.dp2px(30))
            addView(mSiwthView, lpW)
        }
        //右边箭头
        if (mRightArrowResId != 0) {
            // If both a switch and an arrow are set, each gets its own leading gap, and the arrow
            // comes after the switch.
            this.addSpace(Res.dp2px(6))
            var imageView = ImageView(context)
            imageView.setImageResource(mRightArrowResId)
            var lpA = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(imageView, lpA)
        }

        this.addSpace(Res.dp2px(12))

    }

    /**
     * The gap is a Space with the given width and a height of 1 pixel. Its height adds nothing
     * noticeable to the row.
     */
    private fun addSpace(width: Int) {
        addView(Space(context), LinearLayout.LayoutParams(width, 1))
    }

    /**
     * The view is updated only if generate() created it. A row built without left text keeps no
     * left view, so the new text is stored but never shown.
     */
    fun setLeftText(text: String?) {
        this.mLeftText = text
        mLeftTextView?.let {
            it.text = text
        }
    }

    fun setSubText(text: String?) {
        this.mSubText = text
        mSubTextView?.let {
            it.text = text
        }
    }

    fun setCenterText(text: String?) {
        this.mCenterText = text
        mCenterTextView?.let {
            it.text = text
        }
    }

    fun setRightText(text: String?) {
        this.mRightText = text
        mRightTextView?.let {
            it.text = text
        }
    }

    /**
     * Returns the stored value even when no sub text view exists, which can differ from what is on
     * screen.
     */
    fun getSubText(): String? {
        return mSubText
    }

    fun getSwitch(): com.pelmebex.shortplay.ui.widget.SwitchButton? {
        return mSiwthView
    }

}
