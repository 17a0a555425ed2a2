/*
 * Hosts one episode's player inside VideoDetailListActivity. The episode bean arrives through
 * initSmartFragmentData, initView configures the player and its callbacks from it, and
 * lazyLoadData starts playback by file ID. Lifecycle hooks pause the player on pause, resume it on
 * resume and reset it when the view is destroyed, while most other hooks only log. The speed
 * dialog, share and video-list actions run from the player's click callbacks, and speeds come from
 * the shared fastGoList.
 */
package com.ex.videosdk.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.SelectFastGoBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsDialogFastGoBinding
import com.ex.videosdk.databinding.EvsFragmentVideoDetailListBinding
import com.ex.videosdk.domain.qce.open.VideoShareParams
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ui.activity.VideoDetailListActivity
import com.ex.videosdk.ui.adapter.AdapterDialogFastGo
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.viewmodel.VideoViewModel
import com.ex.videosdk.util.ActivityNavigator
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.tencent.rtmp.TXPlayInfoParams
import adapter.setOnItemClickWithDebounce
import callback.SmartFragmentCallback
import logger.AppLogger
import player.VideoClickCallback
import player.VideoPlayerCallback

class VideoDetailListFragment : BaseFragment<EvsFragmentVideoDetailListBinding, VideoViewModel>(),
    SmartFragmentCallback {
    /**
     * Set in initView. When it is false, onPlayPrepare resumes the player itself once it is
     * prepared.
     */
    var isAutoPlay = false

    /**
     * As a lateinit property, it must be set through initSmartFragmentData before initView or
     * lazyLoadData read it, otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var videoDetailData: VideoDetailBean
    lateinit var recommendVideoInfo: VideoDetailBean//推荐的视频

    /**
     * Holds the most recently built speed popup so the close button and item clicks can dismiss
     * it; replaced on every onFastGoClick.
     */
    var dialogFastFo: BottomPopupViewEx? = null

    /**
     * Speed choices shown in the five-column dialog; a clicked item's adapter position indexes
     * straight into this list.
     */
    val fastGoList = mutableListOf<SelectFastGoBean>(
        SelectFastGoBean(0.75f),
        SelectFastGoBean(1.0f),
        SelectFastGoBean(1.25f),
        SelectFastGoBean(1.5f),
        SelectFastGoBean(2.0f)
    )

    /**
     * The cast throws ClassCastException if the fragment is attached to any other activity type.
     */
    private fun getAttachActivity(): VideoDetailListActivity {
        return mActivity as VideoDetailListActivity
    }

    private var mIsVisible = false

    companion object {

        @JvmStatic
        fun newInstance(recommendInfo: String): VideoRecommendFragment {
            val fragment = VideoRecommendFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resumes only when the player is not already playing and the fragment is visible; called
     * right after a retry swaps in a new source.
     */
    private fun doPlayerResume() {
        if (!viewBinding?.playDetail!!.isPlaying && isVisible) {
            viewBinding?.playDetail?.resume()
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Copied from the host activity during view setup.
        recommendVideoInfo = getAttachActivity().recommendVideoInfo

        // Example: episode_no "1" turns autoplay on, while "2" or "01" leave it off, because the
        // comparison is an exact string match.
        isAutoPlay = videoDetailData.episode_no == "1"

        viewBinding?.playDetail?.let { videoPlayer ->
            videoPlayer.initVideoInform(videoDetailData)
                .setAutoPlayer(isAutoPlay)
                .setVideoPlayerCallBack(object : VideoPlayerCallback {

                    override fun onPlayEvtEnd() {
                    }

                    override fun onPlayPrepare() {
                        if (!isAutoPlay)
                            viewBinding?.playDetail!!.resume()
                    }

                    override fun onReTry() {
                        //重试
                        videoDetailData?.let {
                            // A retry reloads with tcplayer_sign_264 and a null video_app_id
                            // becomes -1. When that signature is empty, it only logs an error and
                            // does not reload.
                            if (!TextUtils.isEmpty(it.tcplayer_sign_264)) {
                                viewBinding?.playDetail?.playWithFileId(
                                    TXPlayInfoParams(
                                        videoDetailData.video_app_id ?: -1,
                                        videoDetailData.tcplayer_file_id,
                                        videoDetailData.tcplayer_sign_264
                                    )
                                )
                                doPlayerResume()
                            } else {
                                AppLogger.e("tcplayer_sign_264 is null")
                            }
                        }
                    }

                })
                .setClickCallBack(object : VideoClickCallback {
                    override fun onFastGoClick() {
                        // Five columns with 15dp gaps, including the outer edges, matching the
                        // span of 5 given to the GridLayoutManager below.
                        val spanCount = 5
                        val spacing: Int = 15.getDp2px()
                        val includeEdge = true
                        val itemDecoration =
                            GridSpacingItemDecoration(spanCount, spacing, includeEdge)
                        val dialogFastGoLayout = EvsDialogFastGoBinding.inflate(layoutInflater)
                        val adapterFastGo = AdapterDialogFastGo(fastGoList)
                        dialogFastGoLayout.ivClose.clickNoRepeat {
                            dialogFastFo?.dismiss()
                        }
                        dialogFastGoLayout.recDialogFastGo.init(
                            GridLayoutManager(requireContext(), 5),
                            adapterFastGo
                        )
                        dialogFastGoLayout.recDialogFastGo.addItemDecoration(itemDecoration)
                        // Changes speed only when the chosen value differs from the current one,
                        // then closes the dialog in either case.
                        adapterFastGo.setOnItemClickWithDebounce { _, view, position ->
                            if (viewBinding?.playDetail?.playSpeed != fastGoList[position].speed)
                                viewBinding?.playDetail?.setPlaySpeed(fastGoList[position].speed)
                            dialogFastFo?.dismiss()
                        }

                        dialogFastFo =
                            BottomPopupViewEx(requireContext(), dialogFastGoLayout.root)
                        // isDestroyOnDismiss(false) keeps the popup view after dismiss, a tap
                        // outside closes it, and no dimmed background is drawn.
                        XPopup.Builder(requireContext())
                            .isDestroyOnDismiss(false)
                            .dismissOnTouchOutside(true)
                            .hasShadowBg(false) // 去掉半透明背景
                            .asCustom(dialogFastFo)
                            .show()
                    }

                    override fun onOpenVideoList() {
                        /**** 打开视频列表*/
                        ActivityNavigator.IntentLauncher.launch(this@VideoDetailListFragment)
                    }

                    override fun onBottomButtonLongClick(videoInfo: VideoDetailBean) {
                    }


                    // Nothing happens if no callback listener is set. episode_no must parse as an
                    // integer, or toInt throws NumberFormatException.
                    override fun onShareClick(videoInfo: VideoDetailBean) {

                        //打开应用侧分享界面
                        BCVideoSDK.instance.videoCallbackListener?.onShare(
                            requireActivity(),
                            VideoShareParams(
                                videoInfo.video_id,
                                videoInfo.episode_no.toInt()
                            )
                        )
                    }

                    override fun onBottomButtonClick(videoInfo: VideoDetailBean) {
                    }

                    override fun onVideoInfoClick(videoInfo: VideoDetailBean) {
                    }


                })
        }
    }

    override fun lazyLoadData() {
        // First playback uses tcplayer_sign, while the retry path uses tcplayer_sign_264; a null
        // video_app_id becomes -1 here as well.
        viewBinding?.playDetail?.playWithFileId(
            TXPlayInfoParams(
                videoDetailData.video_app_id ?: -1,
                videoDetailData.tcplayer_file_id,
                videoDetailData.tcplayer_sign
            )
        )

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This hook and the others that only log use the tag y9k with this fragment's hash code,
        // plus the player's hash where shown, so separate instances can be traced.
        Log.i("y9k", "${hashCode()}" + "onActivityCreated: ")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.i("y9k", "${hashCode()}" + "onAttach: ")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i("y9k", "${hashCode()}" + "onCreateView: ")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        Log.i("y9k", "${hashCode()}" + "onDestroy: ${viewBinding?.playDetail.hashCode()}")
        super.onDestroy()

    }

    override fun onDestroyView() {
        Log.i("y9k", "${hashCode()}" + "onDestroyView: ${viewBinding?.playDetail.hashCode()}")
        // Resets the player before super.onDestroyView, while the binding still holds the player
        // view.
        viewBinding?.playDetail?.reset()
        super.onDestroyView()

    }

    override fun onDetach() {
        super.onDetach()
        Log.i("y9k", "${hashCode()}" + "onDetach: ${viewBinding?.playDetail.hashCode()}")
    }

    override fun onPause() {
        super.onPause()
        // Pauses with the fragment and clears mIsVisible; onResume sets the flag again and resumes
        // playback.
        viewBinding?.playDetail?.pause()
        mIsVisible = false
        Log.i("y9k", "${hashCode()}" + "onPause: ${viewBinding?.playDetail.hashCode()}")
    }

    override fun onResume() {
        super.onResume()
        mIsVisible = true
        viewBinding?.playDetail?.resume()
    }

    override fun onStart() {
        Log.i("y9k", "${hashCode()}" + "onStart: ")
        super.onStart()
    }

    override fun onStop() {
        Log.i("y9k", "${hashCode()}" + "onStop: ${viewBinding?.playDetail.hashCode()}")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("y9k", "${hashCode()}" + "onViewCreated: ${viewBinding?.playDetail.hashCode()}")
    }

    override fun createObserver() {


    }

    override fun isNavigation(): Boolean {
        return false
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun initData() {
    }

    /**
     * Only stores the bean and reloads nothing, so new data takes effect the next time initView or
     * lazyLoadData runs.
     */
    override fun initSmartFragmentData(bean: VideoDetailBean) {
        videoDetailData = bean
    }

}
