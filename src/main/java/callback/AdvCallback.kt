/*
 * Implemented by a pager page that receives its video detail item to set up its content.
 */
package callback

import com.ex.videosdk.bean.VideoDetailBean

/** A pager page that is handed its item. */
interface AdvCallback {
    fun initSmartFragmentData(bean: VideoDetailBean)
}
