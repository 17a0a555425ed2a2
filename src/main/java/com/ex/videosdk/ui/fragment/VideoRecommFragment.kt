/*
 * Shows one recommended video in a player view, built from a VideoDetailBean that newInstance
 * stores as JSON in the fragment arguments. onCreate decodes the bean, and onViewCreated binds it
 * to the player with a playback callback and a click callback and then loads it with the
 * tcplayer_sign signature. setCurrentVideoDetail later swaps in a new bean and wires up the same
 * playback callbacks again. Playback events go to the SDK's videoCallbackListener with play type
 * 1. Like and favorite requests go through HomeVideoViewModel, and their results come back through
 * the LiveData observers set up in createObserver.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.lifecycle.withResumed
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.databinding.EvsDialogFollowCancelBinding
import com.ex.videosdk.databinding.EvsFragmentVideoRecommBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.domain.qce.open.VideoEndParams
import com.ex.videosdk.domain.qce.open.VideoShareParams
import com.ex.videosdk.domain.qce.open.VideoStateParams
import com.ex.videosdk.ext.util.getScreenWidth
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ActivityNavigator
import com.ex.videosdk.util.ToastUtil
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

class VideoRecommFragment:BaseFragment<EvsFragmentVideoRecommBinding,HomeVideoViewModel>() {

    /**
     * Set after the next-episode toast has shown and never reset in this class, so the toast
     * appears at most once per fragment instance, even after setCurrentVideoDetail swaps the
     * video.
     */
    private var isShowToast: Boolean = false
    /**
     * Saved playback record found by playSeekTo for the current user, video and episode; it stays
     * null when nothing is stored.
     */
    private var roomVideoInfo: VideoInformDaoEntity? = null
    /**
     * True from onResume until onPause, onStop or pauseVideo; doPlayerResume, onPlayPrepare and
     * the first onReTry check it before resuming.
     */
    private var isVisibles=false

    //是否是首次显示
    private var mFlags: Int = 0
    /**
     * Bit in mFlags marking that the registration number has already been shown by this fragment.
     */
    private val FLAGS_IS_FIRST_SHOW = 1
    /**
     * Read from the "recommendPosition" argument, 0 when absent.
     */
    private var position = 0
    /**
     * Set in onCreate from the arguments and replaced by setCurrentVideoDetail; onViewCreated and
     * setCurrentVideoDetail use it with !!, so it must be non-null by then.
     */
    var videoDetail: VideoDetailBean? = null

    /**
     * Resumes only when the player is not already playing and the page is visible.
     */
    private fun doPlayerResume() {
        if(!viewBinding.playerRecommend.isPlaying() && isVisibles){
            viewBinding.playerRecommend.resume()
        }
    }

    //加载视频进度
    private fun playSeekTo() {
        val userId = BCVideoSDK.instance.userId
        // A missing video_id or episode_no falls back to 0, so the lookup then uses video 0 or
        // episode 0.
        val videoId = videoDetail?.video_id?.toLong() ?: 0L
        val episodeNo = videoDetail?.episode_no?.toInt() ?: 0
        roomVideoInfo = VideoInformManager.getEntity(userId, videoId, episodeNo)
        Log.i("", "playSeekTo:${roomVideoInfo == null} ")
        // Seeking happens only when a saved record exists; otherwise the player keeps its current
        // position.
        if (roomVideoInfo != null) {
            viewBinding.playerRecommend.seekTo(roomVideoInfo?.currentTime?.toInt() ?: 0)
        }
    }
    /**
     * All three observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again on each new view.
     */
    override fun createObserver() {
        //详情数据更新

        SdkManager.appViewModel().selectVideoDetail.observe(viewLifecycleOwner) {
            // The detail LiveData comes from the app-wide view model, so this page refreshes its
            // player only when the update has the same video_id as its own video.
            if(videoDetail!=null&&videoDetail?.video_id==it.video_id){
                viewBinding.playerRecommend.initVideoInform(it)
            }

        }

        //点赞
        mViewModel.liveDataSetLikeChangeEvent.observe(viewLifecycleOwner) {
            // likeVideoId marks which video the last request was for; the check keeps other pages
            // from taking this result. For example, isLike true stores is_like 1 and tells the
            // host listener.
            if (videoDetail != null && mViewModel.likeVideoId == videoDetail?.video_id) {
                videoDetail?.is_like = if (mViewModel.isLike) 1 else 0
                BCVideoSDK.instance.videoCallbackListener?.onLikeChangeEvent(mViewModel.isLike)
                viewBinding.playerRecommend.setLike(mViewModel.isLike)
            }
        }

        //收藏设置成功
        mViewModel.liveDataSetCollectChangeEvent.observe(viewLifecycleOwner) {
            // The favorite result reuses likeVideoId and isLike; is_favorites becomes 1 or 0 to
            // match.
            if (videoDetail != null && mViewModel.likeVideoId == videoDetail?.video_id) {
                videoDetail?.is_favorites = if (mViewModel.isLike) 1 else 0
                // The toast is shown unless the host listener returns true; with no listener the
                // call yields null, which is not true, so the toast still shows.
                if (BCVideoSDK.instance.videoCallbackListener?.onCollectChangeEvent(mViewModel.isLike) != true) {
                    if (mViewModel.isLike) {
                        ToastUtil.show(resources.getString(R.string.like_success_tip))
                    } else {
                        ToastUtil.show(resources.getString(R.string.cancel_like_success_tip))
                    }
                }
                viewBinding.playerRecommend.setCollect(mViewModel.isLike)
            }
        }
    }

    override fun lazyLoadData() {
    }

    //获取当前播放的时间
    fun getCurrentTime(): Float {
        return viewBinding.playerRecommend.getCurrentTime()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decodes the JSON written by newInstance; a missing argument passes an empty string to
        // jsonToBean.
        videoDetail = jsonToBean(arguments?.getString("videoDetail") ?: "",VideoDetailBean::class.java)
        position = arguments?.getInt("recommendPosition", 0) ?: 0
    }

    override fun isNavigation()=false



    //取消收藏确认弹窗
    private val dialogFollowCancel: BasePopupView by lazy {
        // Built on first use; isDestroyOnDismiss(false) keeps it after dismiss so it can be shown
        // again. onDestroyView destroys it, and if it was never shown, that access builds it
        // first.
        val binding = EvsDialogFollowCancelBinding.inflate(layoutInflater)
        val dialog = CenterPopupViewEx(requireContext(), binding.root)
        binding.btnCancel.clickNoRepeat{
            dialog.dismiss()
        }
        binding.btnConfirm.clickNoRepeat {
            // Confirm sends the same request as a click on a video that is not a favorite (type
            // "2"); the result comes back through liveDataSetCollectChangeEvent.
            mViewModel.setVideoSetFavorites(videoDetail?.video_id.toString(), "", "2")
            dialog.dismiss()
        }
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(dialog)
    }


    override fun onDestroyView() {
        // Stops the player and tears down the dialog before the base class handles the view, while
        // viewBinding is still usable.
        viewBinding.playerRecommend.stop()
        dialogFollowCancel.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        isVisibles=false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isVisibles=true
        // The registration number needs three things: a non-empty wx_registration_number on the
        // video, bit 1 set in the config flags, and no earlier showing by this fragment. For
        // example, flags 3 gives 3 and 1 = 1 and it shows; flags 2 gives 0 and it is skipped.
        if (!TextUtils.isEmpty(videoDetail?.wx_registration_number)) {
            if(SdkManager.appViewModel().config.value?.flags!=null){
                val flag = SdkManager.appViewModel().config.value!!.flags!!
                //判断是否展示备案号
                if (flag and 1 == 1) {
                    if ((mFlags and FLAGS_IS_FIRST_SHOW) != FLAGS_IS_FIRST_SHOW) {
                        // Sets the bit before showing, so later onResume calls skip this block.
                        mFlags = mFlags or FLAGS_IS_FIRST_SHOW
                        //显示备案号
                        viewBinding.playerRecommend.showRegistrationNumber()
                        //延迟5秒关闭
                        loadingDelay(5000) {
                            // withResumed waits until the fragment is resumed again if it was
                            // paused during the 5000 ms; lifecycleScope cancels the wait if the
                            // fragment is destroyed.
                            lifecycleScope.launch {
                                withResumed {
                                    viewBinding.playerRecommend.hideRegistrationNumber()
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
        // Pauses the player and clears isVisibles so that a later onPlayPrepare or retry does not
        // resume playback.
        viewBinding.playerRecommend.pause()
        isVisibles=false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.playerRecommend.setAutoPlayer(false)
        // Needs onCreate to have decoded a bean; the binding, the callbacks and the first load
        // below all read from it.
        videoDetail!!.run {
            viewBinding.playerRecommend.initVideoInform(this)
                .setVideoPlayerCallBack(object : VideoPlayerCallback {
                    override fun onPlayPause() {
                        super.onPlayPause()
                        // Every event in this callback reports play type 1, along with the current
                        // bean's id, episode, title, material id and lock state.
                        BCVideoSDK.instance.videoCallbackListener?.onPlayPause(
                            VideoStateParams(1,
                                videoDetail?.video_id,
                                videoDetail?.episode_no, videoDetail?.video_title,
                                videoDetail?.recommend_material_id,
                                videoDetail?.is_lock
                            )
                        )
                    }

                    override fun onPlayResume() {
                        super.onPlayResume()
                        BCVideoSDK.instance.videoCallbackListener?.onPlayResume(
                            VideoStateParams(
                                1,
                                videoDetail?.video_id, videoDetail?.episode_no, videoDetail?.video_title, videoDetail?.recommend_material_id, videoDetail?.is_lock
                            )
                        )
                    }

                    override fun onPlayProgress(currentPosition: Long, duration: Long, playable: Long) {
                        // The toast fires only when the difference is exactly 2, for example
                        // duration 120 at position 118.
                        if (duration - currentPosition == 2L) {
                            if (!isShowToast) {
                                ToastUtil.show(resources.getString(R.string.automatically_play_next_episode))
                                isShowToast = true
                            }
                        }
                        BCVideoSDK.instance.videoCallbackListener?.onPlayProgress(
                            playType = 1, currentPosition, duration, playable
                        )
                    }

                    // On retry the cover is shown again, and playInfo is rebuilt with the
                    // tcplayer_sign_264 signature in place of tcplayer_sign and then reloaded.
                    override fun onReTry() {
                        viewBinding.ivCover.visible()
                        if (!TextUtils.isEmpty(videoDetail?.tcplayer_sign_264)) {
                            viewBinding.playerRecommend.playInfo = TXPlayInfoParams(videoDetail?.video_app_id ?: -1, videoDetail?.tcplayer_file_id, videoDetail?.tcplayer_sign_264)
                            viewBinding.playerRecommend.playWithFileId(viewBinding.playerRecommend.playInfo)
                            if (!viewBinding.playerRecommend.isPlaying()) {
                                if(isVisibles){
                                    viewBinding.playerRecommend.resume()
                                }
                            }
                            doPlayerResume()
                        } else {
                            AppLogger.log("tcplayer_sign_264 is null")
                        }
                    }

                    override fun onPlayEvtEnd() {
                        // Posts the end to the shared event view model, so observers of
                        // recommendVideoIsPlayEnd can react, then tells the host listener.
                        SdkManager.eventViewModel().recommendVideoIsPlayEnd.value = true
                        BCVideoSDK.instance.videoCallbackListener?.onEnd(VideoEndParams(1, videoDetail?.video_id, videoDetail?.video_title,videoDetail?.recommend_material_id,videoDetail?.episode_no))
                    }

                    override fun onPlayPrepare() {
                        // Hides the cover once the video is prepared; resumeVideo, which also
                        // seeks to the saved position, runs only while the page is visible and the
                        // home tab is Recommend.
                        viewBinding.ivCover.gone()
                        if(isVisibles&&SdkManager.appViewModel().homeCurrentFragment== PageParamCons.HomeTab.Recommend){
                            resumeVideo()
                        }
                    }
                }).apply { clickCallBack = object : VideoClickCallback {
                    override fun onNavigateClick() {
                        ActivityNavigator.setResultAndFinishFromFragment(this@VideoRecommFragment)
                    }

                    override fun onCollectClick(videoInfo: VideoDetailBean) {
                        // A video that is already a favorite asks for confirmation first.
                        // Otherwise the request goes out at once for the clicked videoInfo, while
                        // the check itself reads this fragment's videoDetail.
                        if (videoDetail != null && videoDetail?.is_favorites == 1) {
                            dialogFollowCancel.show()
                        } else {
                            mViewModel.setVideoSetFavorites(videoInfo.video_id.toString(), "", "2")
                        }
                    }

                    override fun onDetailClick(videoInfo: VideoDetailBean) {
                        // The material click is reported only for a positive material id, with the
                        // current play time converted to Int; the video is then paused before the
                        // jump to the detail list.
                        if (videoInfo.recommend_material_id != null && videoInfo.recommend_material_id!! > 0) {
                            mViewModel.setMaterialClick(videoInfo.recommend_material_id!!, viewBinding.playerRecommend.getCurrentTime().toInt())
                        }
                        //暂停播放
                        viewBinding.playerRecommend.pause()
                        BCVideoSDK.instance.jumpVideoDetailList(
                            this@VideoRecommFragment,
                            VideoDetailParams(this@VideoRecommFragment.videoDetail!!.video_id, this@VideoRecommFragment.videoDetail?.last_episode_no ?: 0), true
                        )
                    }

                    override fun onShareClick(videoInfo: VideoDetailBean) {
                        // Integer.parseInt throws NumberFormatException if episode_no is not a
                        // number.
                        BCVideoSDK.instance.videoCallbackListener?.onShare(requireActivity(), VideoShareParams(videoInfo.video_id, Integer.parseInt(videoInfo.episode_no)))
                    }

                    override fun onLikeClick(videoInfo: VideoDetailBean) {
                        // Sends episode_no unless there is a positive recommend_material_id; for
                        // example, material 42 sends "42". The third argument is empty here, while
                        // the favorite paths send "2".
                        var dramaId = videoInfo.episode_no
                        if (videoInfo.recommend_material_id != null && videoInfo.recommend_material_id!! > 0) {
                            dramaId = videoInfo.recommend_material_id.toString()
                        }
                        mViewModel.setVideoSetFavorites(videoInfo.video_id.toString(), dramaId, "")
                    }

                    override fun onExtraClick() {
                    }
                } }
            // The first load uses tcplayer_sign and video_app_id, or -1 when video_app_id is null;
            // the cover image loads at screen width.
            viewBinding.playerRecommend.playWithFileId(TXPlayInfoParams(video_app_id?:-1, tcplayer_file_id, tcplayer_sign))
            viewBinding.ivCover.load(episode_img?:"",getScreenWidth(mActivity))

        }
    }

    companion object {
        /*
        * 获取对象
        * */
        fun newInstance(recommendPosition: Int, videoDetail: VideoDetailBean): VideoRecommFragment {
            // Keeping the bean as JSON in the arguments lets onCreate rebuild it when the system
            // recreates the fragment.
            val fragment =
                VideoRecommFragment()
            val bundle = Bundle()
            bundle.putString("videoDetail", videoDetail.toJson())
            bundle.putInt("recommendPosition", recommendPosition)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun pauseVideo(){
        // Clears isVisibles first, so an onPlayPrepare that arrives later does not resume;
        // withCreated runs the pause once the lifecycle is at least CREATED.
        isVisibles=false
        lifecycleScope.launch { withCreated { viewBinding.playerRecommend.pause() } }
    }

    fun resumeVideo(){
        // The resume is launched inside withCreated, while playSeekTo is called directly after the
        // launch.
        lifecycleScope.launch { withCreated { viewBinding.playerRecommend.resume()} }
        playSeekTo()
    }
    /**
     * Uses viewBinding, so it must be called while the view exists. The new bean is bound,
     * callbacks are set again and playback reloads with tcplayer_sign; isShowToast is not reset.
     */
    fun setCurrentVideoDetail(selectVideoInfo: VideoDetailBean) {
        videoDetail=selectVideoInfo
        viewBinding.playerRecommend.playInfo = TXPlayInfoParams(videoDetail?.video_app_id ?: -1, videoDetail?.tcplayer_file_id, videoDetail?.tcplayer_sign)
        viewBinding.playerRecommend.initVideoInform(this.videoDetail!!)
            .setVideoPlayerCallBack(object : VideoPlayerCallback {
                override fun onPlayPause() {
                    super.onPlayPause()
                    BCVideoSDK.instance.videoCallbackListener?.onPlayPause(
                        VideoStateParams(1,
                            videoDetail?.video_id,
                            videoDetail?.episode_no, videoDetail?.video_title,
                            videoDetail?.recommend_material_id,
                            videoDetail?.is_lock
                        )
                    )
                }

                override fun onPlayResume() {
                    super.onPlayResume()
                    BCVideoSDK.instance.videoCallbackListener?.onPlayResume(
                        VideoStateParams(
                            1,
                            videoDetail?.video_id, videoDetail?.episode_no, videoDetail?.video_title, videoDetail?.recommend_material_id, videoDetail?.is_lock
                        )
                    )
                }

                override fun onPlayProgress(currentPosition: Long, duration: Long, playable: Long) {
                    if (duration - currentPosition == 2L) {
                        if (!isShowToast) {
                            ToastUtil.show(resources.getString(R.string.automatically_play_next_episode))
                            isShowToast = true
                        }
                    }
                    BCVideoSDK.instance.videoCallbackListener?.onPlayProgress(
                        playType = 1, currentPosition, duration, playable
                    )
                }

                // This retry uses only doPlayerResume after reloading with tcplayer_sign_264,
                // which checks the same two conditions as the first version.
                override fun onReTry() {
                    viewBinding.ivCover.visible()
                    if (!TextUtils.isEmpty(videoDetail?.tcplayer_sign_264)) {
                        viewBinding.playerRecommend.playInfo = TXPlayInfoParams(videoDetail?.video_app_id ?: -1, videoDetail?.tcplayer_file_id, videoDetail?.tcplayer_sign_264)
                        viewBinding.playerRecommend.playWithFileId(viewBinding.playerRecommend.playInfo)
                        doPlayerResume()
                    } else {
                        AppLogger.log("tcplayer_sign_264 is null")
                    }
                }

                override fun onPlayEvtEnd() {
                    SdkManager.eventViewModel().recommendVideoIsPlayEnd.value = true
                    BCVideoSDK.instance.videoCallbackListener?.onEnd(VideoEndParams(1, videoDetail?.video_id, videoDetail?.video_title,videoDetail?.recommend_material_id,videoDetail?.episode_no))
                }

                override fun onPlayPrepare() {
                    viewBinding.ivCover.gone()
                    if(isVisibles&&SdkManager.appViewModel().homeCurrentFragment== PageParamCons.HomeTab.Recommend){
                        resumeVideo()
                    }
                }
            }).playWithFileId(viewBinding.playerRecommend.playInfo)
    }

}
