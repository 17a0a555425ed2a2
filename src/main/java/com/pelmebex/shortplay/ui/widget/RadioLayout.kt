/*
 * Linear layout whose children form a single-choice group. A tap on child i selects it and clears
 * the previous child. current holds the selected index, or -1 when nothing is selected. XML
 * attributes set the starting index and whether tapping the selected child clears it. A listener
 * that returns true from onItemClick vetoes the change. Subclasses react through
 * onSelectItemChanged.
 */
package com.pelmebex.shortplay.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.pelmebex.alib.ui.widget.twidget.TLinearLayout
import com.pelmebex.shortplay.R

open class RadioLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TLinearLayout(context, attrs, defStyleAttr) {

    private var mOnItemClickListener: OnItemClickListener? = null

    private var mSelfCancel = false

    var current = -1
        private set

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioLayout, 0, 0)
        mSelfCancel = typedArray.getBoolean(R.styleable.RadioLayout_rl_selfCancel, false)
        current = typedArray.getInteger(R.styleable.RadioLayout_rl_selectIndex, -1)
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val count = childCount
        val current = current
        // If the XML index falls outside the child range, no child is marked selected, but current
        // keeps that value.
        if (current in 0 until count) {
            val child = getChildAt(current)
            child.isSelected = true
        }
        setInnerClick()
    }

    fun setInnerClick() {
        val count = childCount
        // Each listener captures its own i, so children added later need another call to respond
        // to taps.
        for (i in 0 until count) {
            val child = getChildAt(i)
            child.setOnClickListener {
                setCurrentItem(i, true)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    @JvmOverloads
    fun setCurrentItem(index: Int, clicked: Boolean = false) {
        if (mOnItemClickListener?.onItemClick(index, clicked) == true) {
            return
        }
        if (index != current) {
            val cur = getChildAt(index)
            cur.isSelected = true
            if (current != -1) {
                val pre = getChildAt(current)
                pre.isSelected = false
            }
            current = index
            onSelectItemChanged()
        } else {
            // For the same index: with selfCancel set, a second tap clears the selection and
            // current becomes -1. If the child lost its selected flag, it is selected again.
            if (getChildAt(current).isSelected) {
                if (mSelfCancel) {
                    getChildAt(current).isSelected = false
                    current = -1
                    onSelectItemChanged()
                }
            } else {
                getChildAt(current).isSelected = true
                onSelectItemChanged()
            }
        }
    }

    protected open fun onSelectItemChanged() {}

    interface OnItemClickListener {
        fun onItemClick(position: Int, clicked: Boolean): Boolean
    }
}
