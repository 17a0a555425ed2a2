/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.ex.videosdk.util

import android.content.Context

/** Screen sizes in pixels. */
object DensityUtil {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
