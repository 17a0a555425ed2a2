/*
 * Small TextView helpers that return the view for chaining: one sets a sized compound drawable,
 * and two colour part of the shown text with a span.
 */
package com.ex.videosdk.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ex.videosdk.ext.view.getDp2px

/**
 * Puts a drawable of width × height dp beside the text: gravity 0 left, 1 right, 2 top, 3 bottom;
 * res 0 is no icon (the drawable is cleared).
 */
fun TextView.setDrawable(width: Int, height: Int, gravity: Int, res: Int): TextView {
    val d = if (res == 0) null else ContextCompat.getDrawable(context, res)
    // setCompoundDrawables draws with the drawable's own bounds, so they are set here from the dp
    // sizes turned into pixels.
    d?.setBounds(0, 0, width.getDp2px(), height.getDp2px())
    // Any gravity other than 0, 1 or 2 lands on the bottom.
    when (gravity) {
        0 -> setCompoundDrawables(d, null, null, null)
        1 -> setCompoundDrawables(null, null, d, null)
        2 -> setCompoundDrawables(null, d, null, null)
        else -> setCompoundDrawables(null, null, null, d)
    }
    return this
}

/** Colours the first place where part stands in the text shown (the rest keeps its colour). */
fun TextView.applyTextColor(color: Int, part: String): TextView {
    val start = text.indexOf(part)
    // indexOf("") is 0, so an empty part is skipped rather than given a zero-width span; for text
    // "Ep 10" and part "10", start is 3 and end 5.
    return if (start < 0 || part.isEmpty()) this else applyRangeTextColor(color, start, start + part.length)
}

/** Colours the characters start until end of the text shown. */
fun TextView.applyRangeTextColor(color: Int, start: Int, end: Int): TextView {
    // SpannableString keeps spans already on the text, so colours from earlier calls stay; start
    // and end must lie within the text or setSpan throws.
    val s = SpannableString(text)
    s.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(s)
    return this
}
