package com.ex.videosdk.veiw

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Tapping collapses back to DEFAULT_MAX_LINES, not to maxLiness, so changing maxLiness alone does
 * not change the collapsed height.
 */
open class ExpandTextView : AppCompatTextView {
    companion object {
        const val DEFAULT_MAX_LINES = 2
        const val ELLIPSIZE_TEXT = "...查看更多"
        const val COLLAPSE_TEXT = "...收起"
    }

    var isExpanded = false
    var originText = ""
    var maxLiness = DEFAULT_MAX_LINES

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        maxLiness = DEFAULT_MAX_LINES
        // With END truncation the cut-off line ends in an ellipsis; isExpanded starts false and
        // maxLines starts collapsed here, so the first tap is what applies Integer.MAX_VALUE.
        maxLines = maxLiness
        ellipsize = TextUtils.TruncateAt.END

        // Tapping toggles between the collapsed and the fully expanded text
        setOnClickListener {
            if (isExpanded) {
                maxLines = DEFAULT_MAX_LINES
            } else {
                maxLines = Integer.MAX_VALUE
            }
            isExpanded = !isExpanded
        }
    }

}
