/*
 * Supplies the loading page for a load service, showing a spinning progress image. onViewCreate
 * finds the image and gives it a colored ColorProgressDrawable. onAttach then starts it turning,
 * and onDetach stops it. An Animatable drawable runs its own animation; any other drawable is spun
 * by rotating the view itself.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.ex.videosdk.R
import loadcallback.BaseLoadingView
import progress.ColorProgressDrawable
import progress.ProgressDrawable

class LoadingView2 : BaseLoadingView() {

    var mProgressView: ImageView? = null
    var mProgressDrawable: ProgressDrawable? = null

    override fun onCreateView() = R.layout.evs_layout_loading

    override fun onAttach(context: Context?, convertView: View?) {
        super.onAttach(context, convertView)
        // onViewCreate must have run first, since onStartAnimator dereferences mProgressView with
        // !!.
        onStartAnimator()
    }

    override fun onDetach() {
        super.onDetach()
        onFinish()
    }

    override fun onViewCreate(context: Context?, convertView: View?) {
        super.onViewCreate(context, convertView)
        mProgressView = convertView?.findViewById(R.id.ivLoading)
        mProgressDrawable = ColorProgressDrawable()
            .apply {
                setColor(
                    -10066330
                )
            }
        mProgressView!!.setImageDrawable(mProgressDrawable)
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }

    fun onStartAnimator() {
        mProgressView!!.visibility = View.VISIBLE
        val drawable: Drawable? = mProgressView!!.drawable
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        } else {
            // 36000 degrees over 100000 ms is 100 turns in 100 seconds, so about one full turn per
            // second.
            mProgressView!!.animate().rotation(36000f).setDuration(100000)
        }
    }

    fun onFinish() {
        val drawable: Drawable? = mProgressView!!.drawable
        if (drawable is Animatable) {
            val animatable = drawable as Animatable
            // Only a running animation is stopped, so calling onFinish again does nothing.
            if (animatable.isRunning) {
                animatable.stop()
            }
        } else {
            // A zero duration snaps the view back to its unrotated angle at once.
            mProgressView!!.animate().rotation(0f).setDuration(0)
        }
    }
}
