/*
 * Shows a recommended video's player overlay: the pause icon follows the play state, and
 * initVideoInform fills the content and bottom views from one VideoDetailBean. That bean stays in
 * videoInfo, so setCollect and setLike redraw the collect and like counters from its counts and
 * write the changed counts back. Collect, like and view-all clicks hand the bean to clickCallBack,
 * if one is set.
 */
package com.ex.videosdk.ui.view.videoplayer

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.ex.videosdk.R
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsLayoutVideoBaseBottomBinding
import com.ex.videosdk.databinding.EvsLayoutVideoRecommendCententBinding
import com.ex.videosdk.databinding.EvsLayoutVideoRecommendTopBinding
import com.ex.videosdk.ext.*
import com.ex.videosdk.ext.view.*
import com.talledor.common.util.formatToTenThousand

/**
 *@Description 推荐播放器
 */
class RecommendVideoPlayer : VideoSDKBasePlayer<EvsLayoutVideoRecommendCententBinding, EvsLayoutVideoRecommendTopBinding, EvsLayoutVideoBaseBottomBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Replaced by initVideoInform; until then, setCollect and setLike count from this empty bean.
     */
    var videoInfo = VideoDetailBean()

    /**
     * The pause icon stays visible only while the player is not in the PLAYING state.
     */
    override fun hideAllWidget() {
        vbRoot.ivPause.visibleOrGone(
            mCurrentPlayState != PlayState.PLAYING
        )
    }

    fun initVideoInform(data: VideoDetailBean): RecommendVideoPlayer {
        videoInfo = data
        vbContent.run {
            tvVideoContentTitle.setTextEx(data.video_title.toString()).setDrawable(10, 10, 1, R.mipmap.icon_right_white)
            // A positive recommend_material_id passes an empty string in place of episode_no; a
            // null or non-positive id passes episode_no.
            tvVideoContentIntroduction.setText(
                data.introduce,
                if (data.recommend_material_id != null && data.recommend_material_id!! > 0) "" else data.episode_no,
                data.video_total.toString()
            )
            // Only an is_favorites value of 1 picks the collected icon; any other value shows the
            // uncollected one.
            tvVideoContentCollect.setDrawable(
                25, 25, 2, R.mipmap.icon_collect.takeIf {
                    data.is_favorites == 1
                } ?: R.mipmap.icon_uncollect
            ).setTextEx(formatToTenThousand(data.favorites_count)).setOnClickListener {
                clickCallBack?.onCollectClick(data)
            }
            tvVideoContentLike.setDrawable(
                25, 25, 2, R.mipmap.icon_like.takeIf {
                    data.is_like == 1
                } ?: R.mipmap.icon_dislike
            ).setTextEx(formatToTenThousand(data.like_count)).setOnClickListener {
                clickCallBack?.onLikeClick(data)
            }
            btnVideoContentViewAll.setOnClickListener {
                clickCallBack?.onDetailClick(data)
            }
            // Title clicks run the introduction view's own click handler.
            tvVideoContentTitle.setOnClickListener {
                tvVideoContentIntroduction.callOnClick()
            }
        }
        // The number is shown only when it is non-empty and the lowest bit of the config flags is
        // set; otherwise the view's visibility is left unchanged.
        if (!TextUtils.isEmpty(data.wx_registration_number)) {
            if (SdkManager.appViewModel().config.value?.flags != null && (SdkManager.appViewModel().config.value!!.flags!! and 0b00000001) == 1) {
                vbBottom.tvWxRegistrationNumber.setText(data.wx_registration_number)
                vbBottom.tvWxRegistrationNumber.visible()
            }
        }
        return this
    }

    override fun showAllWidget() {
        vbRoot.ivPause.visible()
    }

    /**
     * Each call moves the count by one, whatever the prior state: with favorites_count 10,
     * setCollect(true) shows and stores 11, and setCollect(false) then brings it back to 10.
     */
    fun setCollect(isCollect: Boolean) {
        vbContent.tvVideoContentCollect.setDrawable(
            25, 25, 2, R.mipmap.icon_collect.takeIf { isCollect } ?: R.mipmap.icon_uncollect
        ).setTextEx(
            formatToTenThousand(if (isCollect) videoInfo.favorites_count + 1.0 else videoInfo.favorites_count - 1.0)
        )
        videoInfo.favorites_count = (if (isCollect) videoInfo.favorites_count + 1 else videoInfo.favorites_count - 1)
    }

    /**
     * Works like setCollect but on like_count: with a count of 5, setLike(false) shows and stores
     * 4.
     */
    fun setLike(isLike: Boolean) {
        vbContent.tvVideoContentLike.setDrawable(
            25, 25, 2, R.mipmap.icon_like.takeIf { isLike } ?: R.mipmap.icon_dislike
        ).setTextEx(
            formatToTenThousand(if (isLike) videoInfo.like_count + 1.0 else videoInfo.like_count - 1.0)
        )
        videoInfo.like_count = (if (isLike) videoInfo.like_count + 1 else videoInfo.like_count - 1)
    }
}
