/*
 * View helpers for visibility, debounced clicks, text watching, dp conversion, list setup, Glide
 * image loading and status bar height, with JvmName twins for Java callers.
 */
package com.ex.videosdk.ext.view

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("goneOf")
fun gone(view: View) = view.gone()

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("invisibleOf")
fun invisible(view: View) = view.invisible()

@JvmName("visibleOrGoneOf")
fun visibleOrGone(view: View, visible: Boolean) = view.visibleOrGone(visible)

/** A click listener that ignores taps within interval ms of the last one it passed. */
fun View.clickNoRepeat(interval: Long = 500L, action: (View) -> Unit) {
    // last lives in this listener's closure, so each call gets its own timer, and only taps that
    // pass move it. With 500 ms, taps at 0, 300 and 600 ms run, skip, then run.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}

/** Runs action with the text after each change. */
fun EditText.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = action(s.toString())
    })
}

/** These dp in pixels. */
val Int.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * dp2px uses the system display density, not a context's, and adding 0.5 rounds to the nearest
 * pixel: 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
 */
@JvmName("dp2pxOf")
fun Int.getDp2px(): Int = dp2px

@JvmName("getDp2pxOf")
fun getDp2px(dp: Int): Int = dp.dp2px

/** Sets the layout manager and adapter; the flags say whether it scrolls nested and whether its size is fixed. */
fun RecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true,
    hasFixedSize: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    // false keeps the list out of nested scrolling, for example inside another scrolling parent.
    isNestedScrollingEnabled = isScroll
    // true tells RecyclerView that adapter changes don't change the list's own size, so it need
    // not lay itself out again for them.
    setHasFixedSize(hasFixedSize)
    return this
}

/** Loads the image at url (resized to width px when given). */
fun ImageView.load(url: String?, width: Int = 0) {
    // Glide.with(this) ties the request to the view's lifecycle.
    val request = Glide.with(this).load(url)
    // The height is width × 16 / 9 in integer maths, so a width of 360 gives 640.
    if (width > 0) request.override(width, width * 16 / 9).into(this) else request.into(this)
}

/** Loads the image at url without a placeholder, keeping what the view shows until it comes. */
fun ImageView.loads(url: String?) {
    // dontAnimate skips Glide's transition when the image arrives.
    Glide.with(this).load(url).dontAnimate().into(this)
}

fun TextView.setTextEx(text: CharSequence?): TextView {
    setText(text)
    return this
}

/** The status bar's height in pixels. */
fun statusBarHeights(context: Context): Int {
    // Looks up the system's own dimen by name; an id of 0 means it was not found, and the height
    // is then 0.
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}
