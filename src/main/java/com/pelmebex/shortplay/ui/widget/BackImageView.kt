/*
 * Image view that closes its screen: a click finishes the view's context as an Activity, so it
 * must be placed inside one.
 */
package com.pelmebex.shortplay.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.pelmebex.alib.kotlin.click
import com.pelmebex.alib.ui.widget.twidget.TImageView

class BackImageView(context: Context, attrs: AttributeSet? = null) : TImageView(context, attrs) {

    init {
        click {
            (context as Activity).finish()
        }
    }
}
