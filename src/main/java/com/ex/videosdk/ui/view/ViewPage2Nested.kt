package com.ex.videosdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame around a ViewPager2 nested in another scrolling parent. */
class ViewPage2Nested @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
