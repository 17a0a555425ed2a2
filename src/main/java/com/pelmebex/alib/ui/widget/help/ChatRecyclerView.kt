/*
 * RecyclerView that records where each dispatched touch event landed and lets one optional
 * callback consume events before normal dispatch.
 */
package com.pelmebex.alib.ui.widget.help

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ChatRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var mDispatchTouchEvent: ((MotionEvent) -> Boolean)? = null
    var lastDownX: Int = 0
        private set
    var lastDownY: Int = 0
        private set

    constructor(context: Context) : this(context, null)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Updated on every event, not only down, in this view's coordinates.
        lastDownX = ev.x.toInt()
        lastDownY = ev.y.toInt()
        mDispatchTouchEvent?.run {
            // A true result skips RecyclerView's own handling and reports the event as consumed.
            if (invoke(ev)) return true
        }

        return super.dispatchTouchEvent(ev)
    }

    fun setDispatchEventCallback(callback: (ev: MotionEvent) -> (Boolean)) {
        // Replaces any earlier callback.
        mDispatchTouchEvent = callback
    }
}
