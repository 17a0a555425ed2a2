/*
 * Plays one episode's detail video from a VideoDetailBean that arrives as JSON in the fragment
 * arguments, and gates locked episodes behind a child mask fragment. onCreate parses the arguments
 * into videoDetail. initView then configures the player, wires click callbacks to the view model,
 * starts loading and, for locked episodes, adds the mask and shows lock info. Later progress ticks
 * count down a short preview and then open the mask. The flags advMaskIsShow, isVisibles and
 * isNeedRemoveAdvMask are shared between the mask callbacks, lifecycle methods and resume logic.
 * Observers push like, favourite and unlock changes back into the player, and onPause saves the
 * position that playSeekTo restores.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.databinding.EvsDialogFollowCancelBinding
import com.ex.videosdk.databinding.EvsFragmentVideoDetailBinding
import com.ex.videosdk.domain.qce.open.VideoEndParams
import com.ex.videosdk.domain.qce.open.VideoShareParams
import com.ex.videosdk.domain.qce.open.VideoStateParams
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ActivityNavigator
import com.ex.videosdk.util.VideoInformManager
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.ex.videosdk.veiw.xpop.core.BasePopupView
import com.tencent.rtmp.TXPlayInfoParams
import com.talledor.common.util.toJson
import kotlinx.coroutines.launch
import logger.AppLogger
import com.ex.videosdk.ui.view.videoplayer.PlayerCallbacks.VideoClickCallback
import com.ex.videosdk.ui.view.videoplayer.PlayerCallbacks.VideoPlayerCallback

@Suppress("NAME_SHADOWING")
class VideoDetailFragment : BaseFragment<EvsFragmentVideoDetailBinding, HomeVideoViewModel>(), VideoPlayerCallback {

    companion object {
        /**
         * The bean is serialized under the "videoDetail" key, which onCreate reads back, so both
         * places must use the same key. The unlock callbacks rewrite this key so a recreated
         * fragment starts unlocked.
         */
        fun newInstance(videoDetail: VideoDetailBean): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val bundle = Bundle()
            bundle.putString("videoDetail", videoDetail.toJson())
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by showAdvMask and cleared by the unlock callbacks and the status observer. resumeVideo
     * and onPlayProgress read it so a locked episode neither resumes nor reopens the mask while
     * the mask is up.
     */
    var advMaskIsShow: Boolean = false
    /**
     * True from onResume until onPause, onStop or pauseVideo. It gates auto-resume in
     * onPlayPrepare and doPlayerResume, and decides whether the mask can be removed at once.
     */
    var isVisibles: Boolean = false
    private var roomVideoInfo: VideoInformDaoEntity? = null
    var videoDetail: VideoDetailBean? = null
    private var mRate = 0f //播放速度
    /**
     * Set when the mask closes while the fragment is not visible, so onResume performs the removal
     * later.
     */
    var isNeedRemoveAdvMask = false

    /**
     * Created on first access with videoDetail!!, so it must not be touched before onCreate has
     * parsed a non-null bean. Every later access returns the same instance, which the listener,
     * show/hide calls and removals all share.
     */
    private val advMaskFragment by lazy {
        VideoAdvMaskFragment.newInstance(videoDetail!!)
    }

    /**
     * Resumes only when the player is idle and the fragment is visible; resumeVideo then applies
     * the lock check.
     */
    private fun doPlayerResume() {
        if (!viewBinding.playerDetail.isPlaying() && isVisibles) {
            resumeVideo()
        }
    }

    private var mFlags: Int = 0 //记录标志
    /**
     * Bit in mFlags recording that the registration number was already shown for this fragment
     * instance.
     */
    private val FLAGS_IS_FIRST_SHOW = 0x01 //是否第一次显示
    override fun isNavigation() = true
    /**
     * Last countdown value pushed to the player. Starting at 5 means the tick at current 0
     * (countDown 5) changes nothing, and each later text update happens only when the whole-second
     * countdown changes.
     */
    private var prevShowSecond: Long = 5

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The app id falls back to -1 when the bean is missing. The same params object is later
        // passed to playWithFileId.
        viewBinding.playerDetail.playInfo = TXPlayInfoParams(
                videoDetail?.video_app_id ?: -1,
                videoDetail?.tcplayer_file_id,
                videoDetail?.tcplayer_sign
            )
        // With auto-play off, playback only starts through the resume calls in onPlayPrepare and
        // resumeVideo, which check visibility and lock state.
        viewBinding.playerDetail.setAutoPlayer(false)
        viewBinding.playerDetail.setFastGoText(mViewModel.detailVideoRate)
        if (videoDetail != null && videoDetail?.is_lock == 1) {
            videoDetail?.let {
                // A local unlock record overrides the server's is_lock before deciding whether the
                // mask is needed.
                if (mViewModel.checkEpisodeLocalIsUnLock(it.video_id, it.episode_no)) {
                    it.is_lock = 0
                }
                if (it.is_lock == 1) {
                    // Each callback that touches views posts the work to the main thread through
                    // runOnUiThread.
                    advMaskFragment.setListener(object : VideoAdvMaskFragment.AdvMaskListener {
                        override fun onUnlock() {
                            it.is_lock = 0
                            advMaskIsShow = false
                            requireActivity().runOnUiThread {
                                // Rewriting the argument keeps the unlocked state if the fragment
                                // is rebuilt from its arguments.
                                arguments?.putString("videoDetail", it.toJson())
                                viewBinding.playerDetail.hideLockInfo()
                            }
                        }

                        // Unlike onUnlock, this callback also removes the mask, restores the back
                        // button, resumes playback and re-enables auto-hiding of widgets.
                        override fun onUnlockAndPlay() {
                            it.is_lock = 0
                            advMaskIsShow = false
                            requireActivity().runOnUiThread {
                                arguments?.putString("videoDetail", it.toJson())
                                viewBinding.playerDetail.hideLockInfo()
                                childFragmentManager.beginTransaction().remove(advMaskFragment).commit()
                                viewBinding.playerDetail.showBack()
                                viewBinding.playerDetail.resume()
                                viewBinding.playerDetail.setAutoDismissAllWidget(true)
                                viewBinding.playerDetail.showAllWidget()
                            }
                        }

                        override fun onMaskClose() {
                            requireActivity().runOnUiThread {
                                viewBinding.playerDetail.showBack()
                                viewBinding.playerDetail.resume()
                                viewBinding.playerDetail.setAutoDismissAllWidget(true)
                                viewBinding.playerDetail.showAllWidget()
                                // The mask is removed only while the fragment is visible;
                                // otherwise the removal is deferred to onResume through
                                // isNeedRemoveAdvMask.
                                if (isVisibles) {
                                    childFragmentManager.beginTransaction().remove(advMaskFragment).commit()
                                } else {
                                    isNeedRemoveAdvMask = true
                                }
                            }
                        }

                        override fun onNavigateClick() {
                            ActivityNavigator.setResultAndFinishFromFragment(this@VideoDetailFragment)
                        }
                    })
                    // commitAllowingStateLoss lets the mask be added even after state was saved.
                    // Widgets are kept from auto-hiding while the episode stays locked.
                    childFragmentManager.beginTransaction().replace(R.id.videoAdvMask, advMaskFragment)
                        .commitAllowingStateLoss()
                    viewBinding.playerDetail.setAutoDismissAllWidget(false)
                }
            }
        }
        // The !! throws if the argument JSON did not produce a bean.
        viewBinding.playerDetail.initVideoInform(videoDetail!!).setVideoPlayerCallBack(this)
            .apply { clickCallBack = object : VideoClickCallback {
                override fun onNavigateClick() {
                    ActivityNavigator.setResultAndFinishFromFragment(this@VideoDetailFragment)
                }

                // When the episode is already favourited, this opens the confirmation dialog.
                // Otherwise it sends the same type "2" request that the dialog's confirm button
                // sends, and the collect observer later updates is_favorites.
                override fun onFollowClick(videoInfo: VideoDetailBean) {
                    // 已经追剧
                    if (videoDetail != null && videoDetail?.is_favorites == 1) {
                        dialogFollowCancel?.show()
                    } else {
                        mViewModel.setVideoSetFavorites(videoInfo.video_id.toString(), "", "2")
                    }
                }

                override fun onViewAllClick(videoInfo: VideoDetailBean) {
                    // The empty string carries no data; setting the value only fires an event for
                    // observers.
                    mViewModel.videoDetailViewAllClick.value = ""
                }

                override fun onRateClick() {
                    //  点击倍速
                    mViewModel.videoDetailRateClick.value = ""
                }

                override fun onLikeClick(videoInfo: VideoDetailBean) {
                    //  是否喜欢
                    mViewModel.setVideoSetFavorites(
                        videoInfo.video_id.toString(),
                        videoInfo.episode_no,
                        "1"
                    )
                }

                override fun onOpenVipClick() {
                    showAdvMask(VideoAdvMaskFragment.STATE_OPEN_VIP)
                }

                override fun onShareClick(videoInfo: VideoDetailBean) {
                    // Forwards the share to the host listener if one is registered; episode_no is
                    // converted with toInt.
                    BCVideoSDK.instance.videoCallbackListener?.onShare(
                        requireActivity(),
                        VideoShareParams(videoInfo.video_id, videoInfo.episode_no.toInt())
                    )
                }

                override fun onDoTaskClick() {
                    showAdvMask(VideoAdvMaskFragment.STATE_DO_TASK)
                }
            } }
        viewBinding.playerDetail.playWithFileId(viewBinding.playerDetail.playInfo)
        // Example of the flag: is_iap 1, is_iaa 1 and a launch_type other than 1 give 1|2|4 = 7.
        // is_iaa alone with launch_type 1 gives 2. When no condition holds, the flag falls back to
        // 2.
        if (videoDetail != null && videoDetail?.is_lock == 1) {
            // 锁定信息的显示标志位
            var flag = 0
            if ((videoDetail != null && videoDetail?.is_iap == 1) || BCVideoSDK.instance.mDebug == 1) {
                flag = flag or 1
            }
            if (videoDetail != null && videoDetail?.is_iaa == 1) {
                flag = flag or 2
                val config = SdkManager.appViewModel().config.value
                if (config == null || config.launch_type != 1) {
                    flag = flag or 4
                }
            }
            if (flag == 0) {
                flag = 2
            }
            viewBinding.playerDetail.showLockInfo(flag)
            // Widgets stay hidden if the mask was already opened by this point.
            if (advMaskIsShow) {
                viewBinding.playerDetail.hideAllWidget()
            }
        }
    }

    override fun createObserver() {
        // The event is applied only when the view model's likeVideoId and likeEpisodeNo both match
        // this episode.
        mViewModel.liveDataSetLikeChangeEvent.observe(viewLifecycleOwner) {
            if (videoDetail != null && mViewModel.likeVideoId == videoDetail?.video_id
                && mViewModel.likeEpisodeNo == videoDetail?.episode_no
            ) {
                viewBinding.playerDetail.setLike(mViewModel.isLike)
            }
        }
        // This event matches on video id only, and isLike is reused as the favourite state. It is
        // stored in is_favorites so onFollowClick chooses between the dialog and the request.
        mViewModel.liveDataSetCollectChangeEvent.observe(viewLifecycleOwner) {
            if (videoDetail != null && mViewModel.likeVideoId == videoDetail?.video_id) {
                videoDetail?.is_favorites = if (mViewModel.isLike) 1 else 0
                viewBinding.playerDetail.setCollect(mViewModel.isLike)
            }
        }
        // On an app-wide status change, a newly recorded local unlock clears the lock, hides the
        // mask if it is open and restores the full player UI.
        SdkManager.appViewModel().videoStatusChangeEvent.observe(viewLifecycleOwner) {
            videoDetail?.also {
                if (it.is_lock == 1 && mViewModel.checkEpisodeLocalIsUnLock(it.video_id, it.episode_no)) {
                    it.is_lock = 0
                    if (advMaskIsShow) {
                        advMaskIsShow = false
                        advMaskFragment.hide()
                    }
                    viewBinding.playerDetail.showBack()
                    viewBinding.playerDetail.hideLockInfo()
                    viewBinding.playerDetail.setAutoDismissAllWidget(true)
                    viewBinding.playerDetail.showVideBaseInfo()
                    viewBinding.playerDetail.showAllWidget()
                }
            }
        }
    }

    /**
     * Looks up saved progress for the user, video and episode, using 0 for missing ids. It seeks
     * only when the stored episode is positive and equals the current one. It is called from
     * onPlayPrepare.
     */
    private fun playSeekTo() {
        roomVideoInfo = VideoInformManager.getEntity(
            BCVideoSDK.instance.getUserId(),
            videoDetail?.video_id?.toLong() ?: 0,
            videoDetail?.episode_no?.toInt() ?: 0
        )
        if (roomVideoInfo != null && roomVideoInfo?.episodesNo!! > 0
            && roomVideoInfo?.episodesNo == videoDetail?.episode_no?.toInt()
        ) {
            viewBinding.playerDetail.seekTo(roomVideoInfo?.currentTime?.toInt() ?: 0)
        }
    }

    override fun lazyLoadData() {
        viewBinding.playerDetail.setVideoPlayerCallBack(this)
    }

    /**
     * The custom getter builds the popup on first read. isDestroyOnDismiss(false) allows the same
     * popup to be shown again. onDestroyView destroys it and sets it to null, so the next view
     * builds a fresh one with the current context.
     */
    private var dialogFollowCancel: BasePopupView? = null
        get() {
            if (field == null) {
                field = XPopup.Builder(requireContext()).isDestroyOnDismiss(false).dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .asCustom(
                        CenterPopupViewEx(
                            requireContext(),
                            EvsDialogFollowCancelBinding.inflate(layoutInflater).also { bind ->
                                bind.btnCancel.clickNoRepeat {
                                    dialogFollowCancel?.dismiss()
                                }
                                bind.btnConfirm.clickNoRepeat {
                                    // Sends the same request as onFollowClick's non-favourited
                                    // branch, then dismisses the dialog.
                                    mViewModel.setVideoSetFavorites(
                                        videoDetail?.video_id.toString(),
                                        "",
                                        "2"
                                    )
                                    dialogFollowCancel?.dismiss()
                                }
                            }.root
                        )
                    )
            }
            return field
        }
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty string is passed on when the argument is absent.
        val videoDetail = arguments?.getString("videoDetail") ?: ""
        this.videoDetail = videoDetail.jsonToBean(VideoDetailBean::class.java)
    }

    override fun onDestroyView() {
        // The dialog is released and the player stopped before the view binding goes away in
        // super.onDestroyView.
        dialogFollowCancel?.destroy()
        dialogFollowCancel = null
        viewBinding.playerDetail.stop()
        super.onDestroyView()
    }

    override fun onPause() {
        //  做视频进度保存
        videoDetail?.also {
            // Saves the current position keyed by video, user and episode, which playSeekTo reads
            // back on the next prepare. episode_no!! throws if the field is null.
            VideoInformManager.save(
                VideoInformDaoEntity(
                    it.video_id.toLong(),
                    BCVideoSDK.instance.getUserId(),
                    viewBinding.playerDetail.getCurrentTime().toLong(),
                    it.episode_no!!.toInt(),
                    ""
                )
            )
        }
        isVisibles = false
        super.onPause()
    }

    override fun onPauseClick() {
        super<VideoPlayerCallback>.onPauseClick()
    }

    override fun onPlayBegin(eventMsg: String?) {
        super<VideoPlayerCallback>.onPlayBegin(eventMsg)
    }

    override fun onPlayClick() {
        super<VideoPlayerCallback>.onPlayClick()
        // Key format is video id, underscore, episode number; for example, video 12 episode "3"
        // gives "12_3". Playing again removes that key from the shared map.
        val id = videoDetail?.video_id.toString() + "_" + videoDetail?.episode_no
        if (SdkManager.eventViewModel().recommendVideoIsPlayEndMap.contains(id)) {
            SdkManager.eventViewModel().recommendVideoIsPlayEndMap.remove(id)
        }
    }

    override fun onPlayEvtEnd() {
        // Notifies observers of the shared flag first, then reports the end to the host listener.
        SdkManager.eventViewModel().detailVideoIsPlayEnd.value = true
        BCVideoSDK.instance.videoCallbackListener?.onEnd(
            VideoEndParams(
                2,
                videoDetail?.video_id,
                videoDetail?.video_title,
                videoDetail?.recommend_material_id,
                videoDetail?.episode_no,
                videoDetail?.is_lock
            )
        )
    }

    override fun onPlayInit() {
        super<VideoPlayerCallback>.onPlayInit()
    }

    override fun onPlayLoading() {
        super<VideoPlayerCallback>.onPlayLoading()
    }

    override fun onPlayPause() {
        super<VideoPlayerCallback>.onPlayPause()
        BCVideoSDK.instance.videoCallbackListener?.onPlayPause(
            VideoStateParams(
                2,
                videoDetail?.video_id,
                videoDetail?.episode_no,
                videoDetail?.video_title,
                videoDetail?.recommend_material_id,
                videoDetail?.is_lock
            )
        )
    }

    override fun onPlayPrepare() {
        // Hides the cover once the stream is ready. Since auto-play is off, playback resumes only
        // if the fragment is visible, then seeks to the saved position.
        viewBinding.ivCover.gone()
        if (isVisibles) {
            viewBinding.playerDetail.resume()
        }
        playSeekTo()
    }

    override fun onPlayProgress(current: Long, duration: Long, playable: Long) {
        // Progress is forwarded to the host on every tick, before any lock handling.
        BCVideoSDK.instance.videoCallbackListener?.onPlayProgress(
            2,
            current,
            duration,
            playable
        )
        videoDetail?.also {
            if (it.is_lock == 1) {
                // The locked preview runs for 5 seconds. Any progress past 5 opens the mask, and
                // advMaskIsShow keeps it from being shown again on every later tick.
                if (current > 5) {
                    if (!advMaskIsShow) {
                        showAdvMask()
                    }
                } else {
                    // Example: current 2 gives countDown 3 and current 5 gives 0, and current 6
                    // opens the mask. Which button shows the number depends on config.launch_type.
                    val countDown = 5 - current
                    if (countDown != prevShowSecond) {
                        prevShowSecond = countDown
                        val config = SdkManager.appViewModel().config.value
                        if (config != null && config.launch_type == 1) {
                            viewBinding.playerDetail.setBtnPaymentText(countDown.toInt())
                        } else {
                            viewBinding.playerDetail.setBtnAutoText(countDown.toInt())
                        }
                    }
                }
            }
        }
        // Calls the interface's default implementation after the lock handling.
        super.onPlayProgress(current, duration, playable)
    }

    override fun onPlayResume() {
        super<VideoPlayerCallback>.onPlayResume()
        BCVideoSDK.instance.videoCallbackListener?.onPlayResume(
            VideoStateParams(
                2,
                videoDetail?.video_id,
                videoDetail?.episode_no,
                videoDetail?.video_title,
                videoDetail?.recommend_material_id,
                videoDetail?.is_lock
            )
        )
    }

    override fun onPlayStop() {
        super<VideoPlayerCallback>.onPlayStop()
    }

    override fun onReTry() {
        // Shows the cover again and reloads with tcplayer_sign_264 when it is present. Without it,
        // only a log line is written and the cover stays visible.
        viewBinding.ivCover.visible()
        if (!videoDetail?.tcplayer_sign_264.isNullOrEmpty()) {
            viewBinding.playerDetail.playInfo = TXPlayInfoParams(
                    videoDetail?.video_app_id ?: -1,
                    videoDetail?.tcplayer_file_id,
                    videoDetail?.tcplayer_sign_264
                )
            viewBinding.playerDetail.playWithFileId(viewBinding.playerDetail.playInfo)
            doPlayerResume()
        } else {
            AppLogger.log("tcplayer_sign_264 is null")
        }

    }

    override fun onResume() {
        super.onResume()
        isVisibles = true
        // Completes a mask removal that was deferred while the fragment was hidden.
        if (isNeedRemoveAdvMask) {
            childFragmentManager.beginTransaction().remove(advMaskFragment).commit()
        }
        // The registration number is shown once per fragment instance, when the bean has one and
        // bit 1 of config.flags is set. It is hidden after 5000 ms, but the hide waits until the
        // lifecycle is at least RESUMED.
        videoDetail?.also { videoDetail ->
            if (!videoDetail.wx_registration_number.isNullOrEmpty()) {
                val config = SdkManager.appViewModel().config.value
                if (config?.flags != null) {
                    val flags = config!!.flags!!
                    if ((flags and 1) == 1) {
                        if ((mFlags and FLAGS_IS_FIRST_SHOW) != FLAGS_IS_FIRST_SHOW) {
                            mFlags = mFlags or FLAGS_IS_FIRST_SHOW
                            viewBinding.playerDetail.showRegistrationNumber()
                            loadingDelay(5000) {
                                lifecycleScope.launch {
                                    lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                                        viewBinding.playerDetail.hideRegistrationNumber()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pausing on stop pairs with the resume in onPlayPrepare and doPlayerResume, both gated by
        // isVisibles.
        viewBinding.playerDetail.pause()
        isVisibles = false
    }

    /**
     * The flag is set first so later progress ticks do not reopen the mask. state defaults to 0,
     * and the click callbacks pass STATE_OPEN_VIP or STATE_DO_TASK.
     */
    private fun showAdvMask(state: Int = 0) {
        advMaskIsShow = true
        advMaskFragment.show(state)
        viewBinding.playerDetail.hideBack()
        viewBinding.playerDetail.hideLockInfo()
        viewBinding.playerDetail.hideAllWidget()
        viewBinding.playerDetail.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cover is shown until onPlayPrepare hides it; an empty URL is used when the bean is
        // missing.
        viewBinding.ivCover.load(videoDetail?.episode_img ?: "")
    }

    /**
     * Clearing isVisibles keeps a later onPlayPrepare or doPlayerResume from restarting playback.
     */
    fun pauseVideo() {
        isVisibles = false
        viewBinding.playerDetail.pause()
    }

    /**
     * Resumes when the episode is unlocked, or locked with the mask hidden. Any other is_lock
     * value, or a null bean, leaves the player as it is.
     */
    fun resumeVideo() {
        if (videoDetail?.is_lock == 0) {
            viewBinding.playerDetail.resume()
        } else if (videoDetail?.is_lock == 1 && !advMaskIsShow) {
            viewBinding.playerDetail.resume()
        }
    }

    /**
     * Stores the rate and defers the player update until the fragment is at least RESUMED. With
     * several quick calls, each deferred run reads mRate and so applies the newest rate.
     */
    fun setFastGoText(rate: Float) {
        mRate = rate
        lifecycleScope.launch {
            lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                doSetFastGoText()
            }
        }
    }

    /**
     * Applies the stored rate directly, with no lifecycle check.
     */
    fun doSetFastGoText() {
        viewBinding.playerDetail.setFastGoText(mRate)
    }
}
