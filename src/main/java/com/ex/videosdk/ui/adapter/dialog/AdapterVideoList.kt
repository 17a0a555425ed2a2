/*
 * Binds search result rows and highlights the current search term inside the title, performer, tag
 * and introduction text. The term lives in mSearchTitle, set at construction or through
 * setSearchTitle. Only binding reads it, so rows already on screen keep their old highlighting
 * until they are rebound. setTextColor finds each match in turn and passes its range to
 * applyRangeTextColor.
 */
package com.ex.videosdk.ui.adapter.dialog

import android.text.TextUtils
import android.widget.TextView
import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.databinding.EvsItemVideoSearchVideoListBinding
import com.ex.videosdk.ext.applyRangeTextColor
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visible
import logger.AppLogger

class AdapterVideoList(val data: MutableList<VideoListBean>, private var mSearchTitle: String = "") :
    BaseBindingAdapter<EvsItemVideoSearchVideoListBinding, VideoListBean>(data) {

    // Highlights every occurrence of the search title inside the text.
    private fun setTextColor(textView: TextView, text: String?) {
        // A null or empty text, or an empty term, skips highlighting entirely.
        if (!TextUtils.isEmpty(text)) {
            if (mSearchTitle.isNotEmpty()) {
                var startIndex = 0
                val mSearchTitleLength = mSearchTitle.length
                while (true) {
                    // index can be null only if text is null, which the emptiness check above has
                    // already ruled out.
                    val index = text?.indexOf(mSearchTitle, startIndex)
                    if (index == -1) {
                        break
                    }
                    if (index != null) {
                        // Despite its name, this holds the exclusive end of the current match. For
                        // example, "abcab" with term "ab" colours 0..2, then resumes at 2, finds 3
                        // and colours 3..5.
                        val startIndexOfCurrentOccurrence = index + mSearchTitleLength
                        textView.applyRangeTextColor(
                            getResourcesColor(context, R.color.color_FC694A),
                            index,
                            startIndexOfCurrentOccurrence
                        )
                        // The search resumes after the match, so overlapping occurrences are not
                        // coloured. For example, "aaa" with "aa" highlights only 0..2.
                        startIndex = startIndexOfCurrentOccurrence
                        AppLogger.d(
                            String.format(
                                "setSpecificTextColor, text: %s, startIndex: %s, index: %s, mSearchTitleLength: %s",
                                text, startIndex, index, mSearchTitleLength
                            )
                        )
                        // The loop stops once fewer characters remain than the term's length. In
                        // the "abcab" example, startIndex 5 exceeds 5 - 2 = 3, so it ends without
                        // another indexOf.
                        if (startIndex == -1 || startIndex > text!!.length - mSearchTitleLength) {
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes only the highlighting of later binds and triggers no refresh itself.
     */
    fun setSearchTitle(searchTitle: String) {
        mSearchTitle = searchTitle
    }


    override fun onBindViewHolder(
        holder: VBViewHolder<EvsItemVideoSearchVideoListBinding>,
        position: Int,
        item: VideoListBean?
    ) {
        holder.binding.apply {
            item?.let {
                tvVideoTitle.text = it.video_title
                setTextColor(tvVideoTitle, it.video_title)
                // The performer view is set to gone when there is no performer and made visible
                // again otherwise, so a reused holder recovers from an earlier hidden state.
                if (TextUtils.isEmpty(it.performer)) {
                    tvVideoAuthor.gone()
                } else {
                    tvVideoAuthor.text = it.performer
                    setTextColor(tvVideoAuthor, it.performer)
                    tvVideoAuthor.visible()
                }
                // Tags are joined with single spaces. A null tag_list sets null text, which reads
                // back as empty, so the highlighting step does nothing for that row.
                tvVideoLabel.text = it.tag_list?.joinToString(" ")
                setTextColor(tvVideoLabel, tvVideoLabel.text.toString())
                tvVideoDesc.text = it.introduce
                setTextColor(tvVideoDesc, it.introduce)

                ivVideoImage.load(it.logo_img)
            }
        }
    }
}
