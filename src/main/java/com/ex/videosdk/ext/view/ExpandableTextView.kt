/*
 * Builds the intro line shown in the expandable view from the episode number, the total and the
 * intro.
 */
package com.ex.videosdk.ext.view

import android.content.Context
import android.util.AttributeSet
import com.ex.videosdk.veiw.ExpandTextView

/** An episode's intro: "第N集 | 共M集" and the intro, in an ExpandTextView (a tap opens it in full and closes it again). */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExpandTextView(context, attrs) {

    /** episodeNo may be empty (a material clip has none). */
    fun setText(intro: String?, episodeNo: String?, total: String?) {
        // With episodeNo 3 and total 20 the head is 第3集 | 共20集; an empty episodeNo leaves only the
        // total part.
        val head = (if (episodeNo.isNullOrEmpty()) "" else "第${episodeNo}集 | ") + "共${total}集"
        text = if (intro.isNullOrEmpty()) head else "$head  $intro"
    }
}
