/*
 * Holds the SDK setup settings and starts the broadcast, short-video/series and live modules in a
 * fixed order. Most page, layout, card and query methods forward to the DouYinVideoSDK singleton.
 * Callers must call init first, which stores the SdkInitConfig and passes its application to
 * ZeusPlatformUtils.initZeus. The optional intVideoConfig and intSeriesConfig must also run before
 * start, because start hands over whatever they hold at that moment, possibly null. isSVideoReady
 * asks the video singleton, while isLiveReady and isBroadcastReady read flags that are set later
 * by asynchronous callbacks.
 */
package com.bytedance.android.dy.sdk;

import android.app.Activity;
import android.content.Context;

import com.bytedance.android.dy.sdk.api.InitializeListener;
import com.bytedance.android.dy.sdk.api.SdkInitConfig;
import com.bytedance.android.dy.sdk.api.base.VideoCommonCallback;
import com.bytedance.android.dy.sdk.api.c2card.C2CardActivityConfig;
import com.bytedance.android.dy.sdk.api.c2card.C2CardLayoutConfig;
import com.bytedance.android.dy.sdk.api.c2card.IC2CardLayout;
import com.bytedance.android.dy.sdk.api.card.ICardView;
import com.bytedance.android.dy.sdk.api.card.IVideoHozScrollCard;
import com.bytedance.android.dy.sdk.api.card.IVideoStdCard;
import com.bytedance.android.dy.sdk.api.feed.FeedActivityConfig;
import com.bytedance.android.dy.sdk.api.feed.FeedLayoutConfig;
import com.bytedance.android.dy.sdk.api.feed.IFeedLayout;
import com.bytedance.android.dy.sdk.api.log.DYLogger;
import com.bytedance.android.dy.sdk.api.series.ISeriesFeedLayout;
import com.bytedance.android.dy.sdk.api.series.ISeriesHomeLayout;
import com.bytedance.android.dy.sdk.api.series.SeriesFeedLayoutConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesHomeActivityConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesHomeLayoutConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesVideoActivityConfig;
import com.bytedance.android.dy.sdk.api.series.light.ISeriesLightLayout;
import com.bytedance.android.dy.sdk.api.series.light.ISeriesLightManager;
import com.bytedance.android.dy.sdk.api.series.model.OpenSeriesDetail;
import com.bytedance.android.dy.sdk.api.series.model.SeriesLightManagerConfig;
import com.bytedance.android.dy.sdk.api.series.model.SeriesLightViewConfig;
import com.bytedance.android.dy.sdk.internal.awemeopen.VideoInitConfig;
import com.bytedance.android.dy.sdk.internal.awemeopen.series.SeriesInitConfig;
import com.bytedance.android.dy.sdk.internal.live.AwemeLiveEntrance;
import com.bytedance.android.dy.sdk.live.LiveSdkWrapper;
import com.bytedance.android.dy.sdk.platform.PluginStateListener;
import com.bytedance.android.dy.sdk.platform.ZeusPlatformUtils;
import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.openlive.broadcast.DouyinBroadcastApi;
import com.bytedance.android.openlive.broadcast.api.InitBroadcastListener;

/**
 * USAGE:
 * call DouYinSDK.getInstance().init(config), then DouYinSDK.getInstance().start().
 */
public class DouYinSDK {

    private static final String TAG_INIT = "DouYinSDK_init";
    /**
     * Null until init succeeds; start and startBroadcast return early while it is null. The
     * callbacks also read it, for isInitLive and for the live init, after start has returned.
     */
    private SdkInitConfig mSdkInitConfig;

    /**
     * Holder pattern: the JVM runs Holder's class initializer once, on the first getInstance call,
     * so every caller gets the same instance.
     */
    private static class Holder {
        private static final DouYinSDK INSTANCE = new DouYinSDK();
    }

    /**
     * Private so that Holder.INSTANCE is the only instance.
     */
    private DouYinSDK() {
    }

    public static DouYinSDK getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 初始化基础配置。<br />
     * 初始化后调用{@link #start()}启用Sdk
     * @param config 参考 SdkInitConfig初始化
     */
    public boolean init(SdkInitConfig config) {
        // A null config returns false and keeps any earlier config. A non-null config replaces the
        // earlier one and calls initZeus again on each call.
        if (config == null) {
            return false;
        }
        DYLogger.d("DouYinSDK.init(...)");
        mSdkInitConfig = config;
        ZeusPlatformUtils.initZeus(config.application);
        return true;
    }

    /**
     * Both stay null unless set through intVideoConfig or intSeriesConfig; start passes them on
     * unchanged, null included.
     */
    private VideoInitConfig mVideoInitConfig;
    private SeriesInitConfig mSeriesInitConfig;
    /**
     * Only initBroadcastListener sets this, to true on success; nothing in this class sets it back
     * to false.
     */
    boolean isBroadcastInit = false;

    /**
     * 视频功能配置 小视频+短剧
     *
     * @param videoInitConfig 小视频入口配置信息
     */
    public boolean intVideoConfig(VideoInitConfig videoInitConfig) {
        // Null is rejected with false and the previous value stays. The stored config only takes
        // effect when start next runs, so a call after start does not reach the video module.
        if (videoInitConfig == null){
            return false;
        }
        this.mVideoInitConfig = videoInitConfig;
        return true;
    }


    /**
     * Works the same way as intVideoConfig, for the series config that start passes to the video
     * module.
     */
    public boolean intSeriesConfig(SeriesInitConfig seriesInitConfig) {
        if (seriesInitConfig == null){
            return false;
        }
        this.mSeriesInitConfig = seriesInitConfig;
        return true;
    }

    /**
     * 初始化各个模块。<br />
     * 在调用 {@linkplain #init(SdkInitConfig)} 后调用 <br />
     * 直播可以单独配置使用
     */
    public void start() {
        // Without init there is no config to read flags from, so nothing is started and only an
        // error is logged.
        if (mSdkInitConfig == null) {
            DYLogger.e("has not involve init method before !");
            return;
        }
        DYLogger.d("DouYinSDK.start()");
        // 当需要初始化直播的时候
        if (mSdkInitConfig.isInitBroadcast) {
            DYLogger.d("DouYinSDK.start() -- isInitBroadcast");
            // The listener is added before init, so a success reported while init runs still
            // reaches it and sets isBroadcastInit.
            DouyinBroadcastApi.addBroadcastInitListener(initBroadcastListener);
            DouyinBroadcastApi.init(mSdkInitConfig);
            // 是否单独配置直播使用
            if (mSdkInitConfig.initBroadcastOnly) {
                DYLogger.d("DouYinSDK.start() -- initBroadcastOnly");
                return;
            }
        }

        // 后续是默认使用抖音视频的配置
        DouYinVideoSDK.getInstance().initialize(mSdkInitConfig, mVideoInitConfig, mSeriesInitConfig, new Callback() {
            @Override
            public void onSuccess() {
                // sdk初始化成功的回调
                if (mSdkInitConfig.isInitLive) {
                    initLiveInner();
                }
            }

            @Override
            public void onFail(DYError error) {
                // sdk初始化失败的回调，失败原因在 DYError 里
            }
        });
    }

    /**
     * Shared by start and startBroadcast. A failure leaves isBroadcastInit at its current value
     * and discards errorMsg.
     */
    InitBroadcastListener initBroadcastListener = new InitBroadcastListener() {
        @Override
        public void onInitializeSuccess() {
            isBroadcastInit = true;
        }

        @Override
        public void onInitializeFail(String errorMsg) {
        }
    };

    /**
     * Starts only the broadcast module and ignores the isInitBroadcast and initBroadcastOnly
     * flags. It still needs init first for the config.
     */
    public void startBroadcast() {
        if (mSdkInitConfig == null) {
            DYLogger.e("has not involve init method before !");
            return;
        }
        DouyinBroadcastApi.addBroadcastInitListener(initBroadcastListener);
        DouyinBroadcastApi.init(mSdkInitConfig);
    }

    /**
     * Created with the facade and kept for its whole life; initLiveInner reuses this one wrapper
     * on each call.
     */
    private final LiveSdkWrapper mLiveSdkWrapper = new LiveSdkWrapper();

    /**
     * Reached only from the video success callback in start. The outcome is recorded in
     * isLiveInit, and a later failing call resets it to false.
     */
    final void initLiveInner() {
        mLiveSdkWrapper.init(mSdkInitConfig, new Callback() {
            @Override
            public void onSuccess() {
                isLiveInit = true;
            }

            @Override
            public void onFail(DYError error) {
                isLiveInit = false;
            }
        });
    }

    /**
     * False until live init succeeds, so it stays false when isInitLive is off, when
     * initBroadcastOnly returned early, or when video init failed.
     */
    boolean isLiveInit = false;

    /**
     * 打开小视频feed页
     *
     * @param context context
     */
    public void openSVideoFeedActivity(Context context) {
        DYLogger.d("openSVideoFeedActivity context=" + context);
        // Unlike the overloads below without a config, this calls a separate one-argument
        // openFeedActivity instead of passing a null config.
        DouYinVideoSDK.getInstance().openFeedActivity(context);
    }

    /**
     * 打开小视频Feed页
     *
     * @param context            context
     * @param feedActivityConfig 抖音小视频页面配置，具体参看 {@link FeedActivityConfig}
     */
    public void openSVideoFeedActivity(Context context, FeedActivityConfig feedActivityConfig) {
        DYLogger.d("openSVideoFeedActivity context=" + context, " feedLayoutConfig=" + feedActivityConfig);
        DouYinVideoSDK.getInstance().openFeedActivity(context, feedActivityConfig);
    }

    /**
     * 创建小视频布局
     *
     * @param activity context
     * @return IFeedLayout
     */
    public IFeedLayout createSVideoFeedLayout(Activity activity) {
        DYLogger.d("createSVideoFeedLayout activity=" + activity);
        // Passes a null config, leaving the layout settings to the video module; the overload
        // below takes an explicit FeedLayoutConfig.
        return DouYinVideoSDK.getInstance().createFeedLayout(activity, null);
    }

    /**
     * 创建小视频布局
     *
     * @param activity           context
     * @param feedLayoutConfig   小视频布局配置，具体参看 {@link FeedLayoutConfig}
     * @return IFeedLayout
     */
    public IFeedLayout createSVideoFeedLayout(Activity activity, FeedLayoutConfig feedLayoutConfig) {
        DYLogger.d("createSVideoFeedLayout activity=" + activity + " feedLayoutConfig=" + feedLayoutConfig);
        return DouYinVideoSDK.getInstance().createFeedLayout(activity, feedLayoutConfig);
    }

    /**
     * 直接跳转到短剧主页
     *
     * @param context context
     */
    public void openSeriesHomeActivity(Context context) {
        DYLogger.d("openSeriesHomeActivity context=" + context);
        // A null SeriesHomeActivityConfig is forwarded; the two-argument overload passes the
        // caller's config.
        DouYinVideoSDK.getInstance().openSeriesHomeActivity(context, null);
    }


    /**
     * 创建短剧feed布局
     *
     * @param activity 上下文
     * @param config   短剧feed页配置 {@link SeriesFeedLayoutConfig}
     * @return ISeriesFeedLayout
     */
    public ISeriesFeedLayout createSeriesFeedLayout(Activity activity, SeriesFeedLayoutConfig config) {
        DYLogger.d("createSeriesFeedLayout activity=" + activity + " SeriesFeedLayoutConfig =" + config);
        return DouYinVideoSDK.getInstance().createSeriesFeedLayout(activity, config);
    }


    /**
     * 跳转短剧主页
     *
     * @param context 上下文
     * @param config  短剧主页配置
     */
    public void openSeriesHomeActivity(Context context, SeriesHomeActivityConfig config) {
        DYLogger.d("openSeriesHomeActivity context=" + context, " SeriesHomeActivityConfig=" + config);
        DouYinVideoSDK.getInstance().openSeriesHomeActivity(context, config);
    }

    /**
     * 创建短剧主页布局
     *
     * @param activity 上下文（最低为activity）
     * @return ISeriesHomeLayout
     */
    public ISeriesHomeLayout createSeriesHomeLayout(Activity activity) {
        DYLogger.d("createSeriesHomeLayout activity=" + activity);
        // Same as the two-argument overload with a null SeriesHomeLayoutConfig.
        return DouYinVideoSDK.getInstance().createSeriesHomeLayout(activity, null);

    }

    /**
     * 创建短剧主页布局
     *
     * @param activity 上下文（最低为activity） <br />
     * @param config   短剧主页配置 {@link SeriesHomeLayoutConfig} <br />
     * @return ISeriesHomeLayout
     */
    public ISeriesHomeLayout createSeriesHomeLayout(Activity activity, SeriesHomeLayoutConfig config) {
        DYLogger.d("createSeriesHomeLayout activity=" + activity + " SeriesHomeLayoutConfig=" + config);
        return DouYinVideoSDK.getInstance().createSeriesHomeLayout(activity, config);
    }


    /**
     * 直接跳转短剧视频页
     *
     * @param context context
     */
    public void openSeriesVideoActivity(Context context) {
        DYLogger.d("openSeriesVideoActivity context=" + context);
        // Forwards a null SeriesVideoActivityConfig to the same target as the overload below.
        DouYinVideoSDK.getInstance().openSeriesVideoActivity(context, null);
    }

    /**
     * 直接跳转短剧视频页
     *
     * @param context context
     * @param config  短剧视频页配置 {@link SeriesVideoActivityConfig}
     */
    public void openSeriesVideoActivity(Context context, SeriesVideoActivityConfig config) {
        DYLogger.d("openSeriesVideoActivity context=" + context, " SeriesVideoActivityConfig=" + config);
        DouYinVideoSDK.getInstance().openSeriesVideoActivity(context, config);
    }

    /**
     * 获取短剧视频短剧卡片。
     *
     * @param cardId 卡片id
     */
    public ICardView createVideoStdCard(int cardId, IVideoStdCard iVideoStdCard) {
        // Same delegate as getVideoStdCard; cardId and the card callback object are passed on
        // unchanged.
        return DouYinVideoSDK.getInstance().createVideoStdCard(cardId, iVideoStdCard);
    }

    /**
     * 获取短剧横滑卡片。
     */
    public ICardView createVideoHozScrollCard(IVideoHozScrollCard iVideoHozScrollCard) {
        return DouYinVideoSDK.getInstance().createVideoHozScrollCard(iVideoHozScrollCard);
    }


    /**
     * 直接跳转C2布局的Activity
     *
     * @param c2CardActivityConfig 详情参照 {@link C2CardActivityConfig}
     */
    public void openC2CardActivity(Context context, C2CardActivityConfig c2CardActivityConfig) {
        DYLogger.d("openC2CardActivity context=" + context, " C2CardActivityConfig=" + c2CardActivityConfig);
        DouYinVideoSDK.getInstance().openC2CardActivity(context, c2CardActivityConfig);
    }

    /**
     * 获取短剧详情
     *
     * @param seriesId   seriesId
     * @param page       页码
     * @param pageSize   每页个数
     * @param sortType   排序方式
     */
    public void getSeriesDetail(Long seriesId, int page, int pageSize, int sortType, String episodeId, VideoCommonCallback<OpenSeriesDetail, String> callback) {
        // Returns nothing directly; the detail or a String error comes back through the callback.
        // Paging and sort arguments are forwarded as given, without range checks here.
        DouYinVideoSDK.getInstance().getSeriesDetail(seriesId, page, pageSize, sortType, episodeId, callback);
    }


    /**
     * create small window series view
     */
    public ISeriesLightLayout createSeriesLightView(SeriesLightViewConfig seriesLightViewConfig) {
        return DouYinVideoSDK.getInstance().createSeriesLightView(seriesLightViewConfig);

    }

    /**
     * init series light logic module.
     */
    public ISeriesLightManager initSeriesLight(SeriesLightManagerConfig seriesLightManagerConfig) {
        // Returns the manager built by the video module from the given config; no check is made
        // here that start has run.
        return DouYinVideoSDK.getInstance().initSeriesLight(seriesLightManagerConfig);
    }


    /**
     * 创建 c2card 布局
     *
     * @param c2CardLayoutConfig 详情参照 {@link C2CardLayoutConfig}
     */

    public IC2CardLayout createC2CardLayout(Activity activity, C2CardLayoutConfig c2CardLayoutConfig) {
        return DouYinVideoSDK.getInstance().createC2CardLayout(activity, c2CardLayoutConfig);
    }


    public void setNeedPersonalRecommend(boolean enable) {
        // Only forwarded; the value is kept by the video module, and getNeedPersonalRecommend
        // reads it back from there.
        DouYinVideoSDK.getInstance().setNeedPersonalRecommend(enable);
    }

    public boolean getNeedPersonalRecommend() {
        return DouYinVideoSDK.getInstance().getNeedPersonalRecommend();
    }

    public String getDeviceId() {
        return DouYinVideoSDK.getInstance().getDeviceId();
    }

    public String getMaaSToken() {
        return DouYinVideoSDK.getInstance().getMaaSToken();
    }

    /**
     * 视频功能sdk是否已经初始化
     *
     * @return sdk是否已经初始化
     */
    public boolean isSVideoReady() {
        // Asks the video module directly, unlike the live and broadcast flags kept on this class.
        return DouYinVideoSDK.getInstance().isAwemeInitialized();
    }

    public boolean isLiveReady() {
        // Reads a flag written from the live init callback, so it can change from false to true
        // some time after start returns.
        return isLiveInit;
    }

    public boolean isBroadcastReady() {
        // Becomes true only after the broadcast module reports success to initBroadcastListener.
        return isBroadcastInit;
    }


    /**
     * 注册DouYinVideoSDK初始化状态监听器
     *
     * @param initializeListener 初始化的监听器
     */
    public void registerInitializeListener(InitializeListener initializeListener) {
        DouYinVideoSDK.getInstance().registerInitializeListener(initializeListener);
    }


    public void registerPluginLoadListener(PluginStateListener pluginStateListener) {
        DouYinVideoSDK.getInstance().registerPluginLoadListener(pluginStateListener);
    }

    public void registerPlayerPluginLoadListener(PluginStateListener pluginStateListener) {
        // Forwards to the video module's registerPlayerPluginLoadListenenr.
        DouYinVideoSDK.getInstance().registerPlayerPluginLoadListenenr(pluginStateListener);
    }

    /**
     * 通知视频DouYin sdk 广告加载完成
     */
    public void notifyTTAdLoadFinished() {
        DYLogger.d("notifyTTAdLoadFinished");
        DouYinVideoSDK.getInstance().notifyTTAdLoadFinished();
    }


    /**
     * Same call as createVideoStdCard, kept under a second name.
     */
    public ICardView getVideoStdCard(int cardId, IVideoStdCard iStdVideoCard){
        return DouYinVideoSDK.getInstance().createVideoStdCard(cardId,iStdVideoCard);
    }

    /**
     * Same call as createVideoHozScrollCard.
     */
    public ICardView getVideoHozScrollCard(IVideoHozScrollCard iVideoHozScrollCard){
        return DouYinVideoSDK.getInstance().createVideoHozScrollCard(iVideoHozScrollCard);
    }

    /**
     * Static and created when DouYinSDK loads, so it does not depend on init or start.
     */
    private static AwemeLiveEntrance liveEntrance = new AwemeLiveEntrance();

    /**
     * Static, so callers reach it without getInstance; the service comes from liveEntrance and not
     * from the live wrapper.
     */
    public static IOuterLiveRoomService getLiveOuterRoomService() {
        return liveEntrance.getLiveOuterRoomService();
    }

}
