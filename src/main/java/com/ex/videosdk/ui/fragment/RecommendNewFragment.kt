/*
 * Shows a vertical pager of recommended videos, inserts ad pages into it, and plays or pauses the
 * page fragment at the current position. The page-change callback set up in initView records the
 * chosen video in the shared app view model, pauses the old page, resumes the new one, reports a
 * start event and asks for more items near the end. createObserver links list results, the shared
 * selection, play-end events and the stop flag from SdkManager's view models to the adapter and to
 * currentPlayingPosition. Each network request waits for TokenManager.getToken and is sent from
 * its success callback; the error callbacks do nothing. currentPlayingPosition survives recreation
 * through the saved-instance bundle.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.SdkManager
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.databinding.EvsFragmentRecommendNewBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.adapter.VideoRecommendPagerAdapter
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.VideoInformManager
import com.talledor.common.network.base.AppException
import token.TokenManager
import unnamed.LoadStateHelper
import unnamed.showEmpty
import unnamed.showError

class RecommendNewFragment : BaseFragment<EvsFragmentRecommendNewBinding, HomeVideoViewModel>() {

    companion object {
        /**
         * Argument key for a bit-flag state; createObserver tests its lowest bit to decide whether
         * to log in and start the app observers.
         */
        private const val PARAM_STATE = "gState"

        @JvmStatic
        fun newInstance(): RecommendNewFragment {
            val fragment = RecommendNewFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_STATE, 0)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(state: Int): RecommendNewFragment {
            val fragment = RecommendNewFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_STATE, state)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Copied from the arguments in initView and read by the bit test in createObserver.
     */
    private var mState = 0

    /**
     * Created on first use with an empty list; the list observer fills it through setData and
     * addData.
     */
    private val mAdapter: VideoRecommendPagerAdapter by lazy {
        VideoRecommendPagerAdapter(this, arrayListOf())
    }

    /**
     * Index into the adapter data of the page treated as playing, with -1 meaning none yet. It
     * becomes 0 on the first non-empty refresh, follows onPageSelected, and is restored from the
     * saved bundle in onCreateView.
     */
    var currentPlayingPosition = -1

    /**
     * Returns null for ad items and for slots whose fragment is missing or of another type, so
     * callers use ?. and skip pause, resume or time reads for such pages.
     */
    private fun getVideoRecommFragment(position: Int): VideoRecommFragment? {
        if (position >= 0 &&
            currentPlayingPosition < mAdapter.getData().size &&
            !mAdapter.getData()[position].isAdv &&
            mAdapter.getFragment(position) != null
        ) {
            if (mAdapter.getFragment(position)!! is VideoRecommFragment) {
                return mAdapter.getFragment(position)!! as VideoRecommFragment
            }
        }
        return null
    }


    /**
     * 設置廣告
     */
    private fun setAdvData(list: List<VideoDetailBean>): List<VideoDetailBean> {
        // A missing config value compares as null != 1, or as gap 0, so the list is returned
        // unchanged without touching the counter.
        if (SdkManager.appViewModel().config.value?.is_flow_placement != 1 ||
            (SdkManager.appViewModel().config.value?.recommend_ad_gap ?: 0) <= 0
        ) {
            return list
        } else {
            // The counter lives in the view model, so spacing carries across batches. With gap 3
            // and counter 0, items A to E give A B C ad D E and leave the counter at 2; the next
            // batch then gets an ad before its second item.
            val videoDetailBeans: MutableList<VideoDetailBean> = mutableListOf()
            for ((index, videoDetailBean) in list.withIndex()) {
                // Locking on the class object makes concurrent calls take turns on the shared
                // counter.
                synchronized(RecommendNewFragment::class.java) {
                    // The counter != 0 test keeps an ad out of the very first slot, where 0 % gap
                    // is also 0.
                    if (mViewModel.advCounter % SdkManager.appViewModel().config.value?.recommend_ad_gap!! == 0 && mViewModel.advCounter != 0) {
                        videoDetailBeans.add(VideoDetailBean(isAdv = true))
                        if (mViewModel.advCounter != 0) {
                            mViewModel.advCounter = 0
                        }
                    }
                    videoDetailBeans.add(videoDetailBean)
                    mViewModel.advCounter++
                    mViewModel.advCounter
                }
            }
            // A new list is built and returned; the input list is left as it was.
            return videoDetailBeans
        }
    }

    /**
     * 暂停视频 保存视频
     */
    private fun videoPause() {
        // Pauses the current page. If the selected recommended video has an episode number above
        // 0, and the adapter item is locked and not unlocked locally, it also saves the playback
        // time.
        if (currentPlayingPosition >= 0) {
            getVideoRecommFragment(currentPlayingPosition)?.pauseVideo()
            getVideoRecommFragment(currentPlayingPosition)?.let {
                if ((SdkManager.appViewModel().selectRecommendVideoDetail.value?.episode_no
                    ?.toInt() ?: 0) > 0
                ) {
                    if ((mAdapter.getData()[currentPlayingPosition] as VideoDetailBean).is_lock == 1) {
                        if (!mViewModel.checkEpisodeLocalIsUnLock(
                                (mAdapter.getData()[currentPlayingPosition] as VideoDetailBean).video_id,
                                (mAdapter.getData()[currentPlayingPosition] as VideoDetailBean).episode_no
                            )
                        )
                            // The saved record holds the selected video id (0 if absent), the SDK
                            // user id, the page's current time, the episode number and an empty
                            // string.
                            VideoInformManager.save(
                                VideoInformDaoEntity(
                                    SdkManager.appViewModel().selectRecommendVideoDetail.value?.video_id?.toLong()
                                        ?: 0L, BCVideoSDK.instance.userId,
                                    it.getCurrentTime().toLong(),
                                    SdkManager.appViewModel().selectRecommendVideoDetail.value?.episode_no
                                        ?.toInt() ?: 0, ""
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * 播放视频
     */
    private fun videoPlay() {
        // Resumes only while the Recommend home tab is current and the index lies inside the
        // adapter data.
        if (currentPlayingPosition >= 0 && currentPlayingPosition < mAdapter.getData().size) {
            if (SdkManager.appViewModel().homeCurrentFragment == PageParamCons.HomeTab.Recommend) {
                if ((mAdapter.getData()[currentPlayingPosition].recommend_material_id
                        ?.toInt() ?: 0) > 0
                ) {
                    //双流统计次数
                    TokenManager.getToken(object : OnApiCallbackListener<String> {
                        override fun onSuccess(data: String?) {
                            mViewModel.getVideoPlayRecord(mAdapter.getData()[currentPlayingPosition].video_id.toString(),
                                mAdapter.getData()[currentPlayingPosition].episode_no,
                                mAdapter.getData()[currentPlayingPosition].recommend_material_id)
                        }

                        override fun onError(appException: AppException?) {

                        }

                    })

                }
                // An item flagged as ended by the play-end observer is not resumed here;
                // onPageSelected clears the flag when the page is picked again.
                if (mAdapter.getData()[currentPlayingPosition].video_is_end != 1) {
                    getVideoRecommFragment(currentPlayingPosition)?.resumeVideo()
                }
            }
        }
    }

    override fun isNavigation(): Boolean = false

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // requireArguments throws if no bundle was set; both factories set one.
        mState = requireArguments().getInt(PARAM_STATE)
        // Retry clicks on the load-state view are debounced by 200 ms and reload the list from the
        // first page.
        loadsir = LoadStateHelper.bindDebouncedClick(200L, viewBinding.vpRecommend) {
            TokenManager.getToken(object : OnApiCallbackListener<String> {
                override fun onSuccess(data: String?) {
                    mViewModel.getRecommendList(true)
                }

                override fun onError(appException: AppException?) {

                }
            })
        }
        // Pull-to-refresh also reloads from the first page; the list observer clears the spinner.
        viewBinding.refreshRecommend.setOnRefreshListener {
            TokenManager.getToken(object : OnApiCallbackListener<String> {
                override fun onSuccess(data: String?) {
                    mViewModel.getRecommendList(true)
                }

                override fun onError(appException: AppException?) {

                }
            })
        }
        // Keeping three pages alive on each side lets getFragment find neighbour fragments for
        // pausing and resuming.
        viewBinding.vpRecommend.offscreenPageLimit = 3
        viewBinding.vpRecommend.adapter = mAdapter
        viewBinding.vpRecommend.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewBinding.vpRecommend.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position < mAdapter.getData().size && position >= 0) {
                    val videoDetail = mAdapter.getData()[position]
                    // Ad pages leave the shared selection on the last real video.
                    if (!videoDetail.isAdv) {
                        SdkManager.appViewModel().selectRecommendVideoDetail.value = videoDetail
                    }
                    // The old page is paused before currentPlayingPosition is moved to the new
                    // one.
                    if (currentPlayingPosition >= 0 && currentPlayingPosition != position) {
                        getVideoRecommFragment(currentPlayingPosition)?.pauseVideo()
                    }
                    if (SdkManager.appViewModel().homeCurrentFragment == PageParamCons.HomeTab.Recommend) {
                        // A null stop flag, or any value except 1, counts as playing.
                        if (SdkManager.appViewModel().videoIsStop.value == null || SdkManager.appViewModel().videoIsStop.value != 1) {
                            // Clears the end flag so a video that finished earlier plays again on
                            // return.
                            mAdapter.getData()[position].video_is_end = 0
                            getVideoRecommFragment(position)?.resumeVideo()

                            //视频开始
                            val videoId = videoDetail.video_id
                            val recommendMaterialId = videoDetail.recommend_material_id
                            val videoTitle = videoDetail.video_title
                            val episodeNo = videoDetail.episode_no
                            val isLock = videoDetail.is_lock
                            val isAdv = videoDetail.isAdv
                            // The start event goes to the host's listener only if one is set; ad
                            // pages report too, with isAdv carried in the params.
                            BCVideoSDK.instance.videoCallbackListener?.onStart(
                                VideoStartParams(
                                    1,
                                    videoId.toInt(),
                                    videoTitle,
                                    recommendMaterialId,
                                    episodeNo,
                                    isLock,
                                    isAdv
                                )
                            )
                        }
                    }

                    // Updated only after the pause and resume above, which still needed the old
                    // index.
                    currentPlayingPosition = position
                    // With 10 items, reaching index 8 loads the next page (refresh false). With
                    // one item the target is -1 and never matches.
                    if (position == mAdapter.getData().size - 2) {
                        TokenManager.getToken(object : OnApiCallbackListener<String> {
                            override fun onSuccess(data: String?) {
                                mViewModel.getRecommendList(false)
                            }

                            override fun onError(appException: AppException?) {

                            }
                        })
                    }
                    // For a positive material id, fetches the material using the captured
                    // videoDetail, so a later swipe does not change which item is sent.
                    if (mAdapter.getData()[currentPlayingPosition].recommend_material_id != null) {
                        if (mAdapter.getData()[currentPlayingPosition].recommend_material_id!!
                                .toInt() > 0
                        ) {
                            //双流
                            TokenManager.getToken(object : OnApiCallbackListener<String> {
                                override fun onSuccess(data: String?) {
                                    mViewModel.getRecommendMaterial(
                                        videoDetail.video_id.toString(),
                                        videoDetail.last_episode_no,
                                        videoDetail.recommend_material_id,
                                        videoDetail.recommend_material_episode
                                    )
                                }

                                override fun onError(appException: AppException?) {

                                }
                            })

                        }
                    }
                }
            }
        })
    }

    override fun lazyLoadData() {
        // First load of the feed, from the first page.
        TokenManager.getToken(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String?) {
                mViewModel.getRecommendList(true)
            }

            override fun onError(appException: AppException?) {

            }
        })

    }

    override fun createObserver() {
        mViewModel.liveDataRecommendList.observe(viewLifecycleOwner) { result ->
            viewBinding.refreshRecommend.isRefreshing = false
            if (result.isSuccess) {
                // An empty result shows the empty state whether it came from a refresh or a
                // load-more.
                if (result.isEmpty) {
                    loadsir.showEmpty()
                } else if (result.isRefresh) {
                    // A refresh replaces the whole list; the ad counter in the view model is not
                    // reset, so spacing goes on from the last batch.
                    mAdapter.setData(setAdvData(result.listData))
                    // Only an unset index is moved to 0; an index restored from the saved bundle
                    // is kept.
                    if (mAdapter.getData().size > 0 && currentPlayingPosition == -1) {
                        currentPlayingPosition = 0
                    }
                    loadsir.showSuccess()

                } else {
                    if (!result.hasMore) {
                        mAdapter.addData(setAdvData(result.listData))
                        loadsir.showSuccess()
                    } else {
                        mAdapter.addData(setAdvData(result.listData))
                        loadsir.showSuccess()
                    }

                }
            } else {
                // A failed load-more shows nothing; only a failed refresh shows the error state
                // with its message.
                if (result.isRefresh) {
                    loadsir.showError(result.errorMessage)
                }
            }
        }

        SdkManager.appViewModel().homeHeadHeight.observe(viewLifecycleOwner
        ) {
            // Moves the pull-to-refresh indicator down by the home header height.
            viewBinding.refreshRecommend.setProgressViewOffset(true, 0, it)
        }
        SdkManager.appViewModel().selectVideoDetail.observe(viewLifecycleOwner){
            // Replaces the current non-ad item with the detail published elsewhere and passes it
            // straight to the page fragment.
            if (currentPlayingPosition >= 0 && currentPlayingPosition < mAdapter.getData().size &&
                !mAdapter.getData()[currentPlayingPosition].isAdv
            ) {
                mAdapter.getData()[currentPlayingPosition] = it
                val fragment = getVideoRecommFragment(currentPlayingPosition)
                fragment?.setCurrentVideoDetail(it)
            }
        }

            SdkManager.eventViewModel().recommendVideoIsPlayEnd.observe(viewLifecycleOwner) {
                // On play end the item is marked ended, a record is uploaded for items with a
                // positive material id, and the detail list opens at the item's last_episode_no.
                if (it && currentPlayingPosition >= 0) {
                    val selectVideoDetail = mAdapter.getData()[currentPlayingPosition]
                    selectVideoDetail.video_is_end = 1
                    if ((selectVideoDetail.recommend_material_id?.toInt() ?: 0) > 0) {
                        //双流上传记录
                        var currentPos = 0
                        // The time is read now, before the token request, so the upload carries
                        // the position at the end event.
                        getVideoRecommFragment(currentPlayingPosition)?.let {
                            currentPos = it.getCurrentTime().toInt()
                        }
                        TokenManager.getToken(object : OnApiCallbackListener<String> {
                            override fun onSuccess(data: String?) {
                                mViewModel.uploadPlayRecord(
                                    selectVideoDetail.video_id.toString(),
                                    selectVideoDetail.episode_no,
                                    selectVideoDetail.recommend_material_id,
                                    currentPos
                                )
                            }

                            override fun onError(appException: AppException?) {

                            }
                        })
                    }
                    BCVideoSDK.instance.jumpVideoDetailList(
                        this@RecommendNewFragment, VideoDetailParams(
                            mAdapter.getData()[currentPlayingPosition].video_id,
                            mAdapter.getData()[currentPlayingPosition].last_episode_no
                        ), true
                    )

                }
            }



        SdkManager.appViewModel().selectRecommendVideoDetail.observe(viewLifecycleOwner) {
            // Resets episodeNoNum to 0 when no video is selected or the chosen recommendation is a
            // different video.
            if (SdkManager.appViewModel().selectVideoDetail.value == null || it.video_id != SdkManager.appViewModel().selectVideoDetail.value?.video_id){
                SdkManager.appViewModel().episodeNoNum.value = 0
            }
        }

        //使用功能（gState 最低位为 1 时才初始化）
        if ((mState and 1) == 1) {
            // Logs in, then starts the app observers; their callback sets the header height, or
            // sets it again after loadingDelay if mHomeHeight is still negative.
            mViewModel.loginSDK()
            SdkManager.appViewModel().initAppObserver(viewLifecycleOwner, requireContext()) {
                if (BCVideoSDK.instance.mHomeHeight >= 0) {
                    SdkManager.appViewModel().homeHeadHeight.value = BCVideoSDK.instance.mHomeHeight
                } else {
                    loadingDelay {
                        SdkManager.appViewModel().homeHeadHeight.value = BCVideoSDK.instance.mHomeHeight
                    }
                }
            }
        }

        SdkManager.appViewModel().videoIsStop.observe(viewLifecycleOwner
        ) {
            // Acts only while the Recommend tab is current: 1 pauses and may save the position,
            // any other value resumes.
            if (SdkManager.appViewModel().homeCurrentFragment == PageParamCons.HomeTab.Recommend) {
                if (it == 1) {
                    videoPause()
                } else {
                    videoPlay()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Adds the keep-screen-on flag to the host window on each resume, then resumes playback
        // unless the stop flag is 1.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (SdkManager.appViewModel().videoIsStop.value == null || SdkManager.appViewModel().videoIsStop.value != 1) {
            videoPlay()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing also saves the playback time for locked episodes through videoPause.
        videoPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Reads the key written by onSaveInstanceState; on a first creation the bundle is null and
        // the field stays -1.
        val savedPos = savedInstanceState?.getInt("currentPlayingPosition")
        if (savedPos != null) {
            currentPlayingPosition = savedPos
        }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreateView reads back.
        outState.putInt("currentPlayingPosition", currentPlayingPosition)
    }

}
