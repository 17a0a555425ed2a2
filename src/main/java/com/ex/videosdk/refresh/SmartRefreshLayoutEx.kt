package com.ex.videosdk.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The SDK's pull-to-refresh / load-more list frame. */
class SmartRefreshLayoutEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs)
