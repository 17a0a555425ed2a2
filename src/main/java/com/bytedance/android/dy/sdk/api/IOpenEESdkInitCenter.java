/*
 * Declares the host-facing contract of the SDK: init takes base info, privacy rules, a nullable
 * personalization flag, a result listener and an ad-event listener; setters inject host login,
 * live, series playback, ad configs and insert-ad providers; create methods return layouts and
 * cards that the host embeds in its own Activity; and open methods launch feed, series, C2 card
 * and user profile screens. The layout factories take an Activity, the methods that open
 * activities take a Context, and the two card factories take neither.
 */
package com.bytedance.android.dy.sdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.android.dy.sdk.api.ad.AoCsjAdEventListener;
import com.bytedance.android.dy.sdk.api.c2card.C2CardActivityConfig;
import com.bytedance.android.dy.sdk.api.c2card.C2CardLayoutConfig;
import com.bytedance.android.dy.sdk.api.c2card.IC2CardLayout;
import com.bytedance.android.dy.sdk.api.c2card.ad.C2CardAdConfig;
import com.bytedance.android.dy.sdk.api.c2card.ad.IHostC2CardInsertAdProvider;
import com.bytedance.android.dy.sdk.api.card.ICardView;
import com.bytedance.android.dy.sdk.api.card.IVideoHozScrollCard;
import com.bytedance.android.dy.sdk.api.card.IVideoStdCard;
import com.bytedance.android.dy.sdk.api.event.PrivacyConfig;
import com.bytedance.android.dy.sdk.api.feed.EEFeedsHomePageConfig;
import com.bytedance.android.dy.sdk.api.feed.FeedLayoutConfig;
import com.bytedance.android.dy.sdk.api.feed.IFeedLayout;
import com.bytedance.android.dy.sdk.api.feed.ad.FeedDrawAdConfig;
import com.bytedance.android.dy.sdk.api.feed.ad.IHostFeedInsertAdProvider;
import com.bytedance.android.dy.sdk.api.initialize.InitBaseInfo;
import com.bytedance.android.dy.sdk.api.initialize.InitListener;
import com.bytedance.android.dy.sdk.api.live.AoLiveInjection;
import com.bytedance.android.dy.sdk.api.login.AoAuthInjection;
import com.bytedance.android.dy.sdk.api.material.IVideoMaterialGet;
import com.bytedance.android.dy.sdk.api.series.AoSeriesPlayConfig;
import com.bytedance.android.dy.sdk.api.series.ISeriesFeedLayout;
import com.bytedance.android.dy.sdk.api.series.ISeriesHomeLayout;
import com.bytedance.android.dy.sdk.api.series.SeriesFeedLayoutConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesHomeActivityConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesHomeLayoutConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesVideoActivityConfig;
import com.bytedance.android.dy.sdk.api.series.ad.IHostSeriesInsertAdProvider;
import com.bytedance.android.dy.sdk.api.series.ad.SeriesDrawAdConfig;
import com.bytedance.android.dy.sdk.api.series.light.ISeriesLight;

import java.util.Map;

public interface IOpenEESdkInitCenter {

    /**
     * 设置短剧相关视频素材的获取回调，用于抖音上传模板生成视频时，获取app内视频素材
     */
    void getMaterials(android.app.Application activity, String materialGroupType, IVideoMaterialGet callback);


    /**
     * 获取令牌
     */
    String getMaaSToken();

    /**
     * sdk外部配置初始化入口
     *
     * 注意：在注入 AoAuthInjection 或 AoLiveInjection 需要提前与对应开发同事对接，确保实现这两个类已经ready
     *
     * @param baseInfo
     * 初始化信息
     * @param privacyConfig
     * sdk的隐私规范
     * 详情请见：link：com.bytedance.android.dy.sdk.api.event.PrivacyConfig
     * @param needPersonalRecommend
     * 个性化推荐是否需要，true：需要，false：不需要
     * 若设置为 not null，则表示立即生效并存储，未来客户侧可使用本接口修改自己存储对象后，可使用空setNeedPersonalRecommend传递该开关
     * 若设置为 null，则表示本次初始化使用上一次状态的值，若使用过程中未主动设置过，则默认非个性化
     * @param listener
     * 成功与失败回调
     * @param aoCsjAdEventListener
     * e**广告上报回调
     */
    void init(InitBaseInfo baseInfo, PrivacyConfig privacyConfig, Boolean needPersonalRecommend, InitListener listener, AoCsjAdEventListener aoCsjAdEventListener);

    /**
     * 获取登录态
     */
    void setAoAuthInjection(AoAuthInjection accountAuth);

    /**
     * 视频投流直播间去向配置
     * 如果不配置该回调的情况下，默认不带去任何引流直播间
     * 引流建议配置
     */
    void setAoLiveInjection(AoLiveInjection aoLiveInjection);

    /**
     * 将宿主设置的自定义长剧配置注入
     */
    void setSeriesPlayInjection(AoSeriesPlayConfig config);

    // region feed视频流界面

    /**
     * 创建具备Feed流播放功能的布局
     */
    IFeedLayout createFeedLayout(Activity parent, FeedLayoutConfig config);

    // region 长剧界面

    /**
     * 打开短剧首页
     */
    void openSeriesHomeActivity(Context context, SeriesHomeActivityConfig config);


    /**
     * 打开短剧播放页
     */
    void openSeriesVideoActivity(Context context, SeriesVideoActivityConfig config);

    /**
     * 创建具备短剧首页功能的布局，可以在宿主的页面加载该布局内容
     */
    ISeriesHomeLayout createSeriesHomeLayout(Activity host, SeriesHomeLayoutConfig config);

    /**
     * 创建具备长剧Feed流播放功能的布局
     */
    ISeriesFeedLayout createSeriesFeedLayout(Activity host, SeriesFeedLayoutConfig config);


    /**
     * Takes no Activity or config, unlike the series layout factories beside it, making it the
     * only plain getter among the series entry points.
     */
    ISeriesLight getSeriesLight();

    // endregion  长剧界面

    // region 视频卡片（低沉浸式）
    ICardView createVideoStdCard(int cardIcon, IVideoStdCard iVideoStdCard);

    /**
     * Both card factories return the shared ICardView type; the standard card also takes an int
     * cardIcon, while the horizontal-scroll card is described entirely by its IVideoHozScrollCard
     * argument.
     */
    ICardView createVideoHozScrollCard(IVideoHozScrollCard iVideoHozScrollCard);
    // endregion

    // region C2 强刷界面
    /**
     * 创建具备强刷界面相关逻辑的布局，可以在宿主的页面加载该布局内容
     */
    IC2CardLayout createC2CardLayout(Activity host, C2CardLayoutConfig config);

    /**
     * Unlike the other open methods it takes no Context, only a user id and a String-to-String map
     * of extra parameters whose accepted keys this interface does not define.
     */
    void openUserProfilePage(String userId, Map<String, String> extraParams);

    /**
     * 打开抖音强刷页面
     *
     * @param context 上下文
     * @param config 配置信息
     */
    void openC2CardActivity(Context context, C2CardActivityConfig config);
    // endregion

    void setFeedDrawAdConfigInjection(FeedDrawAdConfig config);

    /**
     * Ad injection comes in pairs for each surface (feed, C2 card and series): one setter takes a
     * config object and the other takes a host-supplied insert-ad provider.
     */
    void setHostFeedInsertAdProviderInjection(IHostFeedInsertAdProvider adProvider);

    void setHostC2CardInsertAdProviderInjection(IHostC2CardInsertAdProvider adProvider);

    void setC2CardAdConfigInjection(C2CardAdConfig config);

    void setHostSeriesInsertAdProviderInjection(IHostSeriesInsertAdProvider adProvider);

    void setSeriesDrawAdConfigInjection(SeriesDrawAdConfig config);

    /**
     * Takes no arguments and returns the did as a String; setNeedPersonalRecommend's documentation
     * ties collecting this did to personalization.
     */
    String getDidInDebug();

    /**
     * 设置是否允许采集用户的did开启个性化
     *
     * @param isAllowed true 代表允许，false 代表禁止个性化推荐
     */
    void setNeedPersonalRecommend(boolean isAllowed);

    /**
     * Returns a primitive boolean, so it cannot report an unset state, even though init accepts a
     * Boolean whose null means reuse the previous value, falling back to non-personalized if none
     * was ever set.
     */
    boolean getNeedPersonalRecommend();

    /**
     * 请在宿主app的穿山甲SDK初始化成功之后调用本接口
     */
    void notifyTTAdLoadFinished();

    /**
     * 打开e**首页
     *
     * @param context Context
     * @param config 入参配置
     */
    void openFeedActivity(Context context, EEFeedsHomePageConfig config);
}
