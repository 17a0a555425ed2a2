/*
 * Shows a long toast through Async.ui, taking the context from Res when none is passed, and drops
 * quick repeats of the last text.
 */
package com.pelmebex.alib.tool

import android.content.Context
import android.widget.Toast
import com.pelmebex.alib.alib.Async
import com.pelmebex.alib.appbase.Res

object Tip {
    private var mLastShowTime: Long = 0
    private var mLastText: String = ""
    fun show(text: String) {
        show(Res.getContext(), text)
    }

    fun show(context: Context, text: String) {
        // Skip the same text shown again within 200 ms
        if (System.currentTimeMillis() - mLastShowTime < 200 && mLastText == text)
            return
        mLastText = text
        // Recorded before posting, so a duplicate is dropped even before the first toast appears.
        mLastShowTime = System.currentTimeMillis()
        Async.ui {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }
}
