/*
 * Small Kotlin extensions: a scoped cast, dp-to-pixel conversion, and shortcuts that resolve
 * resource ids and decode bitmaps through Res and BitmapFactory.
 */
package com.pelmebex.alib.kotlin

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.TypedValue
import com.pelmebex.alib.alib.Logger
import com.pelmebex.alib.appbase.Res
import java.io.InputStream
import kotlin.math.roundToInt

/**
 * Runs action only when the receiver is a T; otherwise nothing happens.
 */
inline fun <reified T> Any.safeCast(action: T.() -> Unit) {
    if (this is T) {
        action.invoke(this)
    }
}


/**
 * 打印数据
 */
fun Any.logj() {
    Logger.json(this)
}


/**
 * Uses the system display metrics, so 16.dp at a density of 2.0 gives 32 pixels; dpf keeps the
 * fractional value.
 */
val Number.dp: Int
    get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
    ).roundToInt()


val Number.dpf: Float
    get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
    )


val Int.color: Int
    get() = Res.getColor(this)

val Int.themeColor: Int
    get() = Res.getThemeColor(this)

val Int.dimen: Int
    get() = Res.getDimenPixelOffset(this)


val Int.bitmap: Bitmap
    get() = BitmapFactory.decodeResource(Res.getResources(), this)


val String.bitmap: Bitmap
    get() = BitmapFactory.decodeFile(this)


val InputStream.bitmap: Bitmap
    get() = BitmapFactory.decodeStream(this)


val String.getAssetBitmap: Bitmap
    get() = Res.getAssets().open(this).bitmap
