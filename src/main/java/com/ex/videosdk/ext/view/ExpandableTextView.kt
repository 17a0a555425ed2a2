package com.ex.videosdk.ext.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** An episode's intro: "第N集 | 共M集" and the intro, two lines that a tap opens in full and closes again. */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var expanded = false

    init {
        collapse()
        setOnClickListener {
            expanded = !expanded
            if (expanded) {
                maxLines = Int.MAX_VALUE
                ellipsize = null
            } else collapse()
        }
    }

    private fun collapse() {
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
    }

    /** episodeNo may be empty (a material clip has none). */
    fun setText(intro: String?, episodeNo: String?, total: String?) {
        val head = (if (episodeNo.isNullOrEmpty()) "" else "第${episodeNo}集 | ") + "共${total}集"
        text = if (intro.isNullOrEmpty()) head else "$head  $intro"
    }
}
