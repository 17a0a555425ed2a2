/*
 * Wraps a TXVodPlayer in a FrameLayout with play controls, a seek bar and controls that hide
 * themselves after a delay. The top, content and bottom views come from the three ViewBinding type
 * arguments, which init reads by reflection and places into the base layout's containers. Player
 * events reach onPlayEvent, which updates progress and calls updatePlayState; that method swaps
 * the pause icon and starts or cancels the hide timer. pause and resume only act once the player
 * has entered INIT; a resume asked for earlier is stored in mFlags and runs when INIT arrives.
 */
package com.ex.videosdk.ui.view.videoplayer

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.databinding.EvsLayoutVideoBaseBinding
import com.ex.videosdk.ext.util.getLayoutInflater
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ext.view.visibleOrGone
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

// 标准播放UI
open class VideoSDKBasePlayer<VBContent : ViewBinding, VBTop : ViewBinding, VBBottom : ViewBinding> :
    FrameLayout,
    ITXVodPlayListener {

    /**
     * Milliseconds before the controls hide once the timer starts; while mPostDismiss stays true,
     * dismissControlTask also repeats at this interval.
     */
    var mDismissControlTime: Long = 2500L // 自动隐藏 无操作控制界面

    var mAutoDismissAllWidget: Boolean = true // 是否启用自动隐藏控制UI

    lateinit var txVodPlayer: TXVodPlayer
    lateinit var txCloudView: TXCloudVideoView
    lateinit var playInfo: TXPlayInfoParams
    /**
     * Set by playWithUrl and cleared by playWithFileId; resume checks it for null to pick how to
     * replay after END.
     */
    private var mPlayUrl: String? = null
    lateinit var seekBarProgress: SeekBar
    /**
     * True while the hide timer is armed; dismissControlTask re-posts itself only while this stays
     * true.
     */
    var mPostDismiss = false

    lateinit var vbContent: VBContent
    lateinit var vbTop: VBTop
    lateinit var vbBottom: VBBottom
    lateinit var vbRoot: EvsLayoutVideoBaseBinding

    /**
     * Bit set in mFlags when the state becomes INIT; pause and resume return early until it is
     * set.
     */
    private val FLAGS_INIT = 1
    /**
     * Bit recording a resume that was asked for before FLAGS_INIT was set, so that entering INIT
     * can run it.
     */
    private val FLAGS_INIT_DO_RESUME = 2
    var mFlags = 0

    /**
     * Set by the first negative event, so a second error shows the paused state instead of asking
     * the observer to retry.
     */
    var mIsReTry264 = false
    /**
     * Duration in whole seconds, as updateVideoProgress stores it; the seek bar listener scales
     * positions with it.
     */
    private var mDuration: Long = 0
    private var mProgress: Long = 0

    // 播放器状态机
    var mCurrentPlayState = PlayState.INIT
    var videoPlayerObserver: PlayerCallbacks.VideoPlayerCallback? = null // 视频播放进度等回调
    var lastClickTime: Long = 0L
    var clickCallBack: PlayerCallbacks.VideoClickCallback? = null // 点击播放区域回调

    /**
     * Runs on the view's message queue after mDismissControlTime; it does nothing when auto-hide
     * is off.
     */
    var dismissControlTask: Runnable = object : Runnable {
        override fun run() {
            if (!mAutoDismissAllWidget) return
            // Controls stay shown before preparation and after the end.
            if (mCurrentPlayState != PlayState.INIT && mCurrentPlayState != PlayState.END) {
                hideAllWidget()
                if (mPostDismiss) postDelayed(this, mDismissControlTime)
            }
        }
    }

    // 播放状态枚举
    enum class PlayState {
        INIT,
        PLAYING,
        PAUSE,
        LOADING,
        END
    }

    /**
     * 播放事件回调
     */
    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        // This logs playInfo.fileId when playWithFileId has set it. The same holds
        // for logVideo.
        if (event == -2304) {
            // H.265解码失败
            Log.e(TAG, "PLAY_ERR_HEVC_DECODE_FAIL: " + (if (::playInfo.isInitialized) playInfo.fileId else null))
        }
        // Each event code only triggers the actions below; codes not listed fall through to the
        // negative-code check.
        when (event) {
            2005 -> {
                // The bundle gives milliseconds; integer division truncates to whole seconds, e.g.
                // 65999 ms becomes 65 s.
                val progress = param.getInt("EVT_PLAY_PROGRESS_MS")
                val duration = param.getInt("EVT_PLAY_DURATION_MS")
                val playable = param.getInt("EVT_PLAYABLE_DURATION_MS")
                // The seek bar waits for a known duration, but the observer still gets every tick,
                // including a zero duration.
                if (duration != 0) {
                    updateVideoProgress(
                        (progress / 1000).toLong(),
                        (duration / 1000).toLong(),
                        (playable / 1000).toLong()
                    )
                }
                videoPlayerObserver?.onPlayProgress(
                    (progress / 1000).toLong(),
                    (duration / 1000).toLong(),
                    (playable / 1000).toLong()
                )
            }
            2003 -> updatePlayState(PlayState.PLAYING)
            2006 -> {
                videoPlayerObserver?.onPlayEvtEnd()
                updatePlayState(PlayState.END)
            } // 视频播放结束
            2004 -> {
                videoPlayerObserver?.onPlayBegin(param.getString("EVT_PLAY_NAME"))
                updatePlayState(PlayState.PLAYING)
            }
            2010 -> {
                // 以视频时长作为进度条最大值
                val duration = param.getInt("EVT_PLAY_DURATION")
                // updateVideoProgress sets progress as a fraction of max, so it follows whatever
                // max this event sets.
                seekBarProgress.max = duration
            }
            2013 -> {
                startDismissControlViewTimer()
                // Entering INIT sets FLAGS_INIT, which unblocks pause and resume and runs any
                // resume they deferred.
                updatePlayState(PlayState.INIT)
                videoPlayerObserver?.onPlayPrepare()
            } // 视频加载准备完毕
            2007 -> {
                videoPlayerObserver?.onPlayLoading()
                updatePlayState(PlayState.LOADING)
            } // 视频正在加载
        }
        // Any negative code stops playback. The first logs 40001, sets mIsReTry264 and calls
        // onReTry; later ones log 40002 and show the paused state.
        if (event < 0) {
            txVodPlayer.stopPlay(true)
            if (mIsReTry264) {
                updatePlayState(PlayState.PAUSE)
                logVideo(40002, param.getString("EVT_MSG") ?: "")
            } else {
                logVideo(40001, param.getString("EVT_MSG") ?: "")
                mIsReTry264 = true
                videoPlayerObserver?.onReTry()
            }
        }
    }

    /**
     * Consumes every touch that reaches this view, so views behind the player do not receive it;
     * children with click listeners still get theirs first.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    /**
     * 网络状态回调
     */
    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {}

    private fun logVideo(code: Int, logMsg: String) {
        Log.e(TAG, "logVideo: code:[" + code + "]-------{" + logMsg + "}, fileId: " + (if (::playInfo.isInitialized) playInfo.fileId else null))
    }

    /**
     * The runtime class must directly extend this class with concrete binding types. Otherwise
     * genericSuperclass is not a ParameterizedType and the cast throws.
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    open fun init(context: Context?) {
        val pt = javaClass.genericSuperclass as ParameterizedType
        val contentClass = pt.actualTypeArguments[0] as Class<VBContent>
        val topClass = pt.actualTypeArguments[1] as Class<VBTop>
        val bottomClass = pt.actualTypeArguments[2] as Class<VBBottom>
        // Each binding class needs a static inflate(LayoutInflater) method. It is called with a
        // null receiver, and the roots are added to their containers afterwards.
        val contentM = contentClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        val topM = topClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        val bottomM = bottomClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        vbContent = contentM.invoke(null, context?.getLayoutInflater()) as VBContent
        vbTop = topM.invoke(null, context?.getLayoutInflater()) as VBTop
        vbBottom = bottomM.invoke(null, context?.getLayoutInflater()) as VBBottom

        // Inflates the base layout attached to this view; a null context fails here at the !! even
        // though the bindings above tolerated it.
        vbRoot = EvsLayoutVideoBaseBinding.inflate(context?.getLayoutInflater()!!, this, true)
        vbRoot.layoutVideoBaseTop.addView(vbTop.root)
        vbRoot.layoutVideoBaseContent.addView(vbContent.root)
        vbRoot.layoutVideoBaseBottom.addView(vbBottom.root)
        txCloudView = vbRoot.txCloudView
        // Runs after txCloudView is assigned, because the player is bound to that view.
        initPlayer(context)
        vbRoot.ivPause.setOnClickListener {
            // Unlike a tap on the root, this button decides by the player's isPlaying rather than
            // mCurrentPlayState.
            if (txVodPlayer.isPlaying) {
                pause()
                videoPlayerObserver?.onPauseClick()
            } else {
                resume()
                videoPlayerObserver?.onPlayClick()
            }
        }
        // A tap anywhere toggles between pause and resume by the stored state, then shows the
        // controls and restarts the hide countdown.
        vbRoot.root.setOnClickListener {
            if (mCurrentPlayState == PlayState.PAUSE) {
                resume()
            } else {
                pause()
            }
            showAllWidget()
            startDismissControlViewTimer()
        }
        vbBottom.run {
            // Lookup runs through this view's whole tree, which now holds the bottom root, so the
            // bottom layout must contain a SeekBar with id bottomProgress.
            seekBarProgress = findViewById(R.id.bottomProgress)
            seekBarProgress.progress = -1
            invisible(seekBarProgress)
        }
        seekBarProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Text is in seconds: progress 50 of max 100 with mDuration 120 gives 60, shown as
                // "01:00 / 02:00".
                val pos = progress.toFloat() / seekBar.max * mDuration
                vbRoot.tvProgressTime.text = formattedTime(pos.toLong()) + " / " + formattedTime(mDuration)
                seekBar.progress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                visible(vbRoot.tvProgressTime)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                gone(vbRoot.tvProgressTime)
                val progress = seekBar.progress
                val max = seekBar.max
                if (progress >= 0 && progress <= max) {
                    // Seeks in seconds by the bar's fraction, e.g. 30 of max 100 with mDuration
                    // 200 seeks to 60; a paused player is resumed after seeking.
                    txVodPlayer.seek(mDuration * (progress.toFloat() / max))
                    if (mCurrentPlayState == PlayState.PAUSE) resume()
                }
            }
        })
    }

    /**
     * 初始化播放器
     *
     * @param context 上下文
     */
    private fun initPlayer(context: Context?) {
        txVodPlayer = TXVodPlayer(context)
        txVodPlayer.setPlayerView(txCloudView)
        val config = TXVodPlayConfig()
        // Passes the pixel count 921600 as the preferred resolution.
        config.setPreferredResolution(1280 * 720.toLong())
        txVodPlayer.setConfig(config)
        txVodPlayer.setBitrateIndex(-1)
        txVodPlayer.enableHardwareDecode(true)
        // reset detaches this listener, and resume attaches it again before replaying after END.
        txVodPlayer.setVodListener(this)
    }

    /**
     * 显示所有组件
     */
    open fun showAllWidget() {
        // The top binding is never shown or hidden by these two methods.
        visible(vbRoot.ivPause)
        visible(vbContent.root)
        visible(vbBottom.root)
    }

    /**
     * 更新播放状态
     */
    open fun updatePlayState(playState: PlayState) {
        when (playState) {
            PlayState.INIT -> {
                // The flag is set before the pending resume runs, so that resume is not deferred
                // again.
                mFlags = mFlags or FLAGS_INIT
                if (mFlags and FLAGS_INIT_DO_RESUME == FLAGS_INIT_DO_RESUME) {
                    mFlags = mFlags and FLAGS_INIT_DO_RESUME.inv()
                    resume()
                }
                // Controls stay visible while prepared; PAUSE and END cancel the timer too.
                cancelDismissControlViewTimer()
                vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_play_normal)
            }
            PlayState.PLAYING -> {
                // The seek bar starts invisible in init and appears on the first PLAYING state.
                visible(seekBarProgress)
                startDismissControlViewTimer()
                vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_pause_normal)
            }
            PlayState.LOADING -> {
                // 加载中
                startDismissControlViewTimer()
                vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_pause_normal)
            }
            PlayState.PAUSE -> {
                cancelDismissControlViewTimer()
                vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_play_normal)
            }
            PlayState.END -> {
                cancelDismissControlViewTimer()
                vbRoot.ivPause.setImageResource(R.mipmap.superplayer_ic_vod_play_normal)
            }
        }
        // Assigned after the branch, so code the branch calls, such as resume, still sees the
        // previous state.
        mCurrentPlayState = playState
    }

    /**
     * 隐藏所有组件
     */
    open fun hideAllWidget() {
        // The pause button stays visible whenever the player is not playing.
        visibleOrGone(vbRoot.ivPause, !txVodPlayer.isPlaying)
        gone(vbContent.root)
        gone(vbBottom.root)
    }

    /**
     * 开始hide更新UI
     */
    fun startDismissControlViewTimer() {
        // Cancelling first keeps one pending post, so repeated calls restart the countdown rather
        // than stacking runnables.
        cancelDismissControlViewTimer()
        mPostDismiss = true
        postDelayed(dismissControlTask, mDismissControlTime.toLong())
    }

    /**
     * 取消hide更新UI
     */
    fun cancelDismissControlViewTimer() {
        mPostDismiss = false
        removeCallbacks(dismissControlTask)
    }

    /**
     * 更新当前进度
     *
     * @param current  当前进度
     * @param duration 视频时长
     * @param playable 缓存时长
     */
    fun updateVideoProgress(current: Long, duration: Long, playable: Long) {
        var current = current
        var duration = duration
        // Inputs are seconds; the bar gets the fraction times max, e.g. 30 of 120 with max 120
        // sets progress 30.
        if (current < 0) current = 0
        mProgress = current
        if (duration <= 0) duration = 0
        mDuration = duration
        val pos = (if (duration > 0) (current.toFloat() / duration).toDouble() else 1.0).toFloat()
        if (0.0 <= pos && pos <= 1.0) seekBarProgress.progress =
            Math.round(pos * seekBarProgress.max)

        // A negative playable keeps 1.0, zero gives 0.0, and a ratio above 1.0, including any
        // positive playable when mDuration is 0, leaves secondary progress unchanged.
        var bufPos = 1.0f
        if (playable > 0) bufPos = playable.toFloat() / mDuration
        if (playable == 0L) bufPos = 0.0f
        if (0.0 <= bufPos && bufPos <= 1.0) seekBarProgress.secondaryProgress =
            Math.round(bufPos * seekBarProgress.max)
    }

    /**
     * Pads values below 10 with a leading zero, e.g. 5 gives "05".
     */
    fun asTwoDigit(digit: Long): String = if (digit < 10) "0$digit" else "" + digit

    /**
     * Hours appear only when non-zero: 125 gives "02:05" and 3725 gives "01:02:05".
     */
    fun formattedTime(second: Long): String {
        val hours = second / 3600
        val minutes = second % 3600 / 60
        val seconds = second % 60
        return if (hours == 0L) asTwoDigit(minutes) + ":" + asTwoDigit(seconds) else asTwoDigit(hours) + ":" + asTwoDigit(
            minutes
        ) + ":" + asTwoDigit(seconds)
    }

    /**
     * Returns this so calls can be chained; playInfo is left as it was.
     */
    fun playWithUrl(url: String): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        mPlayUrl = url
        txVodPlayer.startVodPlay(url)
        updateVideoProgress(0L, 0L, 0L)
        return this
    }

    fun playWithFileId(playInfo: TXPlayInfoParams): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        this.playInfo = playInfo
        // Clearing the URL makes a replay after END use playInfo.
        mPlayUrl = null
        txVodPlayer.startVodPlay(this.playInfo)
        updateVideoProgress(0L, 0L, 0L)
        Log.i(TAG, "playWithFileId: $playInfo")
        return this
    }

    fun setAutoPlayer(autoPlay: Boolean): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        txVodPlayer.setAutoPlay(autoPlay)
        return this
    }

    /**
     * 重置播放器。
     * - 停止播放器
     * - 复位控制视图
     */
    fun reset() {
        // The listener is removed before stopping, so this view gets no more player events until
        // it is attached again. INIT then resets the flags and timer.
        txVodPlayer.setVodListener(null)
        txVodPlayer.stopPlay(false)
        videoPlayerObserver?.onPlayInit()

        updatePlayState(PlayState.INIT)
    }

    /**
     * 停止播放并销毁视频视图
     */
    fun stop() {
        // The listener stays attached; only playback stops and the cloud view is destroyed.
        txVodPlayer.stopPlay(false)
        txCloudView.onDestroy()
    }

    fun pause() {
        // Before INIT, pause only cancels a deferred resume.
        if (mFlags and FLAGS_INIT != FLAGS_INIT) {
            mFlags = mFlags and FLAGS_INIT_DO_RESUME.inv()
            return
        }
        txVodPlayer.pause()
        videoPlayerObserver?.onPlayPause()
        updatePlayState(PlayState.PAUSE)
    }

    fun resume() {
        // Before INIT, the request is stored and updatePlayState runs it on entering INIT.
        if (mFlags and FLAGS_INIT != FLAGS_INIT) {
            mFlags = mFlags or FLAGS_INIT_DO_RESUME
            return
        }
        // Restarting after END replays the URL or playInfo that last started playback.
        // reset detaches the listener, so it has to be attached again before
        // replaying.
        if (mCurrentPlayState === PlayState.END) {
            reset()
            videoPlayerObserver?.onPlayResume()

            // Replays from the start, since the player stopped at the end.
            txVodPlayer.setStartTime(0f)
            txVodPlayer.setVodListener(this)
            val url = mPlayUrl
            if (url != null) playWithUrl(url) else playWithFileId(playInfo)

            updateVideoProgress(0, 0, 0)
        } else if (!txVodPlayer.isPlaying) {
            txVodPlayer.resume()
            videoPlayerObserver?.onPlayResume()
        }
    }

    fun seekTo(time: Int) {
        txVodPlayer.seek(time)
    }

    fun setVideoPlayerCallBack(videoPlayerObserver: PlayerCallbacks.VideoPlayerCallback): VideoSDKBasePlayer<VBContent, VBTop, VBBottom> {
        this.videoPlayerObserver = videoPlayerObserver
        return this
    }

    fun getCurrentTime(): Float {
        return txVodPlayer.currentPlaybackTime
    }

    fun isPlaying(): Boolean {
        return txVodPlayer.isPlaying
    }

    /**
     * Searches the whole view tree and does nothing if the layout has no such view.
     */
    fun hideRegistrationNumber() {
        val tvWxRegistrationNumber = findViewById<TextView>(R.id.tvWxRegistrationNumber)
        if (tvWxRegistrationNumber != null) {
            gone(tvWxRegistrationNumber)
        }
    }

    fun showRegistrationNumber() {
        val tvWxRegistrationNumber = findViewById<TextView>(R.id.tvWxRegistrationNumber)
        if (tvWxRegistrationNumber != null) {
            visible(tvWxRegistrationNumber)
        }
    }

    /**
     * Every constructor runs init, so bindings and player exist once construction returns;
     * reflection exceptions propagate to the caller.
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context) : super(context) {
        init(context)
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    companion object {
        const val TAG = "VideoPlayer"
    }
}
