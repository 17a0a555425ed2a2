/*
 * Detail-screen video player view built on VideoSDKBasePlayer with three bindings: content
 * overlay, top bar and bottom bar. init sets up the layout and click listeners, and each listener
 * forwards to clickCallBack only when it is non-null. initVideoInform fills the overlay from a
 * VideoDetailBean and keeps it in videoInfo. setCollect and setLike then change the shown counts
 * from that stored bean, so they rely on initVideoInform having run first. The remaining methods
 * toggle lock buttons through bit flags, set the speed label and rate, and pass showing or hiding
 * of widgets through only while playing.
 */
package com.ex.videosdk.ui.view.videoplayer

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsLayoutVideoBaseBottomBinding
import com.ex.videosdk.databinding.EvsLayoutVideoDetailListTopBinding
import com.ex.videosdk.databinding.EvsLayoutVideoRecommendCententBinding
import com.ex.videosdk.ext.setDrawable
import com.ex.videosdk.ext.util.getResourcesDra
import com.ex.videosdk.ext.util.getResourcesString
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.visible
import com.talledor.common.util.formatToTenThousand

class DetailVideoPlayer : VideoSDKBasePlayer<EvsLayoutVideoRecommendCententBinding, EvsLayoutVideoDetailListTopBinding, EvsLayoutVideoBaseBottomBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Holds an empty bean until initVideoInform replaces it; setCollect and setLike read and
     * overwrite its counts.
     */
    var videoInfo: VideoDetailBean = VideoDetailBean()

    override fun init(context: Context?) {
        // Pushes the top bar down by half the home header height, or by 0 when that value is null;
        // a height of 120 gives a 60 top margin. The cast requires the top bar to sit in a
        // FrameLayout.
        super.init(context)
        (vbTop.root.layoutParams as FrameLayout.LayoutParams).setMargins(
            0,
            (SdkManager.appViewModel().homeHeadHeight.value ?: 0) / 2,
            0,
            0
        )
        vbContent.btnVideoContentViewAll.setTextEx(context!!.getString(R.string.selections))
            .setBackground(context.getResourcesDra(R.drawable.bg_change_color_100dp))

        // A tap on the root while playing shows the widgets and starts the dismiss timer; in any
        // other state the tap does nothing.
        vbRoot.root.setOnClickListener {
            if (mCurrentPlayState == PlayState.PLAYING) {

                showAllWidget()
                startDismissControlViewTimer()
            }
        }


        vbContent.btnAuto.setOnClickListener {
            clickCallBack?.onDoTaskClick()
        }
        vbContent.btnToPayment.setOnClickListener {
            clickCallBack?.onOpenVipClick()
        }


    }

    /**
     * Both overrides pass through to the base only in the PLAYING state, so in other states the
     * widgets stay as they are.
     */
    override fun showAllWidget() {
        if (mCurrentPlayState == PlayState.PLAYING) {
            super.showAllWidget()
        }

    }

    override fun hideAllWidget() {
        if (mCurrentPlayState == PlayState.PLAYING) {
            super.hideAllWidget()
        }
    }

    /**
     * Returns this so calls can be chained. Each call sets the listeners again, replacing those
     * from an earlier call, and they capture this call's data.
     */
    fun initVideoInform(
        data: VideoDetailBean
    ): DetailVideoPlayer {
        videoInfo = data
        vbTop.back.setOnClickListener {
            clickCallBack?.onNavigateClick()
        }

        vbTop.tvFastGo.setDrawable(
            10,
            10,
            0,
            R.mipmap.icon_fast_go_white
        ).setOnClickListener {
            clickCallBack?.onRateClick()
        }


        vbContent.tvVideoContentTitle
            .setTextEx(data.video_title.toString())
            .setDrawable(10, 10, 1, R.mipmap.icon_right_white)

        vbContent.tvVideoContentIntroduction.setText(
            data.introduce,
            data.episode_no,
            data.video_total.toString()
        )


        // Only is_favorites == 1 shows the collected icon; any other value shows the uncollected
        // icon.
        vbContent.tvVideoContentCollect.setDrawable(
            25,
            25,
            2,
            if (data.is_favorites == 1) R.mipmap.icon_collect else R.mipmap.icon_uncollect
        )
            .setTextEx(
                formatToTenThousand(data.favorites_count)
            )
            .setOnClickListener { clickCallBack?.onFollowClick(data) }

        vbContent.tvVideoContentLike
            .setDrawable(
                25,
                25,
                2,
                if (data.is_like == 1) R.mipmap.icon_like else R.mipmap.icon_dislike
            )
            .setTextEx(formatToTenThousand(data.like_count))
            .setOnClickListener { clickCallBack?.onLikeClick(data) }

        // Share is shown only when bit 0x40 of the SDK flags is set; otherwise its visibility is
        // left as the layout has it. A null configured image or text falls back to the default
        // icon or string.
        if (BCVideoSDK.instance.mFlags and 0x40 == 0x40) {
            vbContent.tvVideoContentShare.visible()

            val videoShareImg =
                BCVideoSDK.instance.mVideoSdkConfig.videoShareImg ?: R.mipmap.icon_share
            val videoShareText = BCVideoSDK.instance.mVideoSdkConfig.videoShareText ?: context.getResourcesString(R.string.share)

            vbContent.tvVideoContentShare
                .setDrawable(
                    25,
                    25,
                    2,
                    videoShareImg
                )
                .setTextEx(videoShareText)
                .setOnClickListener { clickCallBack?.onShareClick(data) }
        }

        vbContent.btnVideoContentViewAll.setOnClickListener { clickCallBack?.onViewAllClick(data) }


        // The registration number is shown only when it is non-empty and bit 1 of the config flags
        // is set. A null config or null flags skips it, leaving the view as it was.
        if (!TextUtils.isEmpty(data.wx_registration_number)) {
            if (SdkManager.appViewModel().config.value?.flags != null) {
                if (SdkManager.appViewModel().config.value!!.flags!! and 1 == 1) {
                    vbBottom.tvWxRegistrationNumber.text = data.wx_registration_number
                    vbBottom.tvWxRegistrationNumber.visible()
                }

            }
        }

        return this
    }


    fun setCollect(isCollect: Boolean) {
        val current = if (isCollect) videoInfo.favorites_count + 1.0 else videoInfo.favorites_count - 1.0
        vbContent.tvVideoContentCollect
            .setDrawable(
                25,
                25,
                2,
                if (isCollect) R.mipmap.icon_collect else R.mipmap.icon_uncollect
            )
            .setTextEx(formatToTenThousand(if (isCollect) videoInfo.favorites_count + 1.0 else videoInfo.favorites_count - 1.0))
        videoInfo.favorites_count = current.toInt()
    }

    fun setLike(isLike: Boolean) {
        // Same as setCollect, applied to like_count: 0 with false shows -1.0 and stores -1.
        val current = if (isLike) videoInfo.like_count + 1.0 else videoInfo.like_count - 1.0

        vbContent.tvVideoContentLike
            .setDrawable(
                25,
                25,
                2,
                if (isLike) R.mipmap.icon_like else R.mipmap.icon_dislike
            )
            .setTextEx(formatToTenThousand(if (isLike) videoInfo.like_count + 1.0 else videoInfo.like_count - 1.0))
        videoInfo.like_count = current.toInt()
    }


    fun setFastGoText(type: Float) {
        // The rate is matched by exact float equality against the companion constants. Only ONE
        // uses a localized label and the others use literal text. Any other value leaves the label
        // unchanged.
        when (type) {
            ONE -> {
                vbTop.tvFastGo.setTextEx(context.getResourcesString(R.string.double_speed)).setDrawable(
                    10,
                    10,
                    0,
                    R.mipmap.icon_fast_go_white
                )

            }
            ONE_TWO_FIVE -> {
                vbTop.tvFastGo
                    .setTextEx("1.25X")
                    .setDrawable(10, 10, 0, R.mipmap.icon_fast_go_white)
            }
            ONE_FIVE -> {

                vbTop.tvFastGo
                    .setTextEx("1.5X")
                    .setDrawable(10, 10, 0, R.mipmap.icon_fast_go_white)

            }
            TWO -> {
                vbTop.tvFastGo
                    .setTextEx("2.0X")
                    .setDrawable(10, 10, 0, R.mipmap.icon_fast_go_white)
            }
            ZERO_SEVEN_FIVE -> {
                vbTop.tvFastGo
                    .setTextEx("0.75X")
                    .setDrawable(10, 10, 0, R.mipmap.icon_fast_go_white)
            }
        }
        // Runs for every value, including rates the when above did not match.
        txVodPlayer.setRate(type)
    }


    fun showBack() {
        vbTop.back.visible()
    }

    fun hideBack() {
        vbTop.back.gone()
    }

    /**
     * Inserts time into the localized format string; showLockInfo passes 5.
     */
    fun setBtnAutoText(time: Int) {
        vbContent.btnAuto.text =
            String.format(context.getResourcesString(R.string.try_see_adv_unlock), time)
    }

    fun setBtnPaymentText(time: Int) {
        vbContent.btnToPayment.text =
            String.format(context.getResourcesString(R.string.try_see_payment_unlock), time)
    }

    /**
     * Flag bits are payment 1, auto 2 and incentive 4. The auto button needs both auto and
     * incentive, so the default flags (2) show only the empty container. Flags 7 show the auto
     * button with its text set, and the payment button without updating its text. Flags 1 show the
     * payment button with its text set. Nothing here hides a button, so visibility from earlier
     * calls persists.
     */
    fun showLockInfo(flags: Int = LOCK_STYLE_FLAG_AUTO_BTN_SHOW) {
        vbContent.llButtons.visible()

        if (flags and LOCK_STYLE_FLAG_AUTO_BTN_SHOW == LOCK_STYLE_FLAG_AUTO_BTN_SHOW && flags and LOCK_STYLE_FLAG_INCENTIVE_PRIORITY == LOCK_STYLE_FLAG_INCENTIVE_PRIORITY) {
            setBtnAutoText(5)
            vbContent.btnAuto.visible()
        }

        if (flags and LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW == LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW) {
            if (!(flags and LOCK_STYLE_FLAG_INCENTIVE_PRIORITY == LOCK_STYLE_FLAG_INCENTIVE_PRIORITY)){
                setBtnPaymentText(5)
            }

            vbContent.btnToPayment.visible()
        }


    }

    /**
     * Hides only the container, leaving each button's own visibility for the next showLockInfo.
     */
    fun hideLockInfo() {
        vbContent.llButtons.gone()
    }

    fun showVideBaseInfo() {
        vbContent.btnVideoContentViewAll.visible()
        vbContent.tvVideoContentIntroduction.visible()
        vbContent.tvVideoContentTitle.visible()
    }

    fun hideVideBaseInfo() {
        // Uses invisible rather than gone, so the hidden views keep their layout space.
        vbContent.btnVideoContentViewAll.invisible()
        vbContent.tvVideoContentIntroduction.invisible()
        vbContent.tvVideoContentTitle.invisible()
    }


    /**
     * Sets the inherited auto-dismiss flag directly.
     */
    fun setAutoDismissAllWidget(boolean: Boolean) {
        this.mAutoDismissAllWidget = boolean
    }


    fun setTrySeeTipText(text: String) {
        vbContent.tvTrySeeTip.text = text
    }



    /**
     * The speed values must equal what callers pass to setFastGoText exactly. The lock flags are
     * separate bits meant to be combined with or.
     */
    companion object {
        const val ZERO_SEVEN_FIVE = 0.75f
        const val ONE = 1.0f
        const val ONE_TWO_FIVE = 1.25f
        const val ONE_FIVE = 1.5f

        const val TWO = 2.0f

        const val LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW = 1 shl 0
        const val LOCK_STYLE_FLAG_AUTO_BTN_SHOW = 1 shl 1
        const val LOCK_STYLE_FLAG_INCENTIVE_PRIORITY = 1 shl 2
    }
}
