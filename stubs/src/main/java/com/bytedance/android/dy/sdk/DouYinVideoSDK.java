package com.bytedance.android.dy.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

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
import com.bytedance.android.dy.sdk.api.series.AoSeriesPlayConfig;
import com.bytedance.android.dy.sdk.api.series.ISeriesFeedLayout;
import com.bytedance.android.dy.sdk.api.series.ISeriesHomeLayout;
import com.bytedance.android.dy.sdk.api.series.SeriesFeedLayoutConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesHomeActivityConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesHomeLayoutConfig;
import com.bytedance.android.dy.sdk.api.series.SeriesVideoActivityConfig;
import com.bytedance.android.dy.sdk.api.series.light.ISeriesLightLayout;
import com.bytedance.android.dy.sdk.api.series.light.ISeriesLightManager;
import com.bytedance.android.dy.sdk.api.series.model.OpenSeriesDetail;
import com.bytedance.android.dy.sdk.api.series.model.OpenSeriesInfo;
import com.bytedance.android.dy.sdk.api.series.model.SeriesLightManagerConfig;
import com.bytedance.android.dy.sdk.api.series.model.SeriesLightViewConfig;
import com.bytedance.android.dy.sdk.api.series.model.SeriesPhotoInfo;
import com.bytedance.android.dy.sdk.internal.awemeopen.VideoInitConfig;
import com.bytedance.android.dy.sdk.internal.awemeopen.series.SeriesInitConfig;
import com.bytedance.android.dy.sdk.platform.PluginStateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the DouYin content SDK's core (outside SDK), behind the project's DouYinSDK facade. It starts from
 * the drama catalogue in the stubs jar (douyin/catalogue.json; an empty appId fails the start), makes the series
 * home, series player and short-video feed (placeholders: no video is rendered), keeps each host user's unlocked
 * episodes, and calls the host's lock, reward and ad hooks from SeriesInitConfig / VideoInitConfig.
 */
public class DouYinVideoSDK {
    private static final DouYinVideoSDK INSTANCE = new DouYinVideoSDK();

    final Handler main = new Handler(Looper.getMainLooper());
    private final List<InitializeListener> listeners = new ArrayList<>();
    /** Unlock state per host uid and series. */
    private final Map<String, OpenSeriesInfo> unlocks = new HashMap<>();
    SdkInitConfig config;
    VideoInitConfig video;
    SeriesInitConfig series;
    Catalogue catalogue;
    /** The series watched last (the home's "continue" bar). */
    Catalogue.Series lastSeries;
    private boolean initialized;
    private boolean personalRecommend;

    public static DouYinVideoSDK getInstance() {
        return INSTANCE;
    }

    /** Loads the catalogue, then reports on the main thread to the config's and the registered listeners and to callback. */
    public void initialize(SdkInitConfig config, VideoInitConfig video, SeriesInitConfig series, Callback callback) {
        this.config = config;
        this.video = video;
        this.series = series;
        DYError error = null;
        if (TextUtils.isEmpty(config.appId)) {
            error = new DYError(DYError.NO_APP_ID, "appId is empty");
        } else {
            try {
                catalogue = Catalogue.load();
            } catch (Exception e) {
                error = new DYError(DYError.NO_CATALOGUE, e.toString());
            }
        }
        DYError failure = error;
        main.post(() -> {
            initialized = failure == null;
            List<InitializeListener> all = new ArrayList<>(listeners);
            if (config.initializeListener != null) {
                all.add(0, config.initializeListener);
            }
            for (InitializeListener listener : all) {
                if (failure == null) {
                    listener.onInitializeSuccess();
                } else {
                    listener.onInitializeFail(failure.code);
                }
            }
            if (failure == null) {
                callback.onSuccess();
            } else {
                DYLogger.e("initialize failed:", failure.msg);
                callback.onFail(failure);
            }
        });
    }

    private boolean ready() {
        if (!initialized) {
            DYLogger.e("DouYinVideoSDK is not initialized");
        }
        return initialized;
    }

    public void openFeedActivity(Context context) {
        openFeedActivity(context, null);
    }

    public void openFeedActivity(Context context, FeedActivityConfig feedActivityConfig) {
        if (ready()) {
            ContentActivity.open(context, ContentActivity.FEED, 0, feedActivityConfig == null || feedActivityConfig.showBackButton);
        }
    }

    public IFeedLayout createFeedLayout(Activity activity, FeedLayoutConfig config) {
        return ready() ? new VideoFeedView(activity, false) : null;
    }

    public void openSeriesHomeActivity(Context context, SeriesHomeActivityConfig config) {
        if (ready()) {
            ContentActivity.open(context, ContentActivity.HOME, 0, true);
        }
    }

    public ISeriesFeedLayout createSeriesFeedLayout(Activity activity, SeriesFeedLayoutConfig config) {
        return ready() ? new SeriesPlayerView(activity, 0) : null;
    }

    public ISeriesHomeLayout createSeriesHomeLayout(Activity activity, SeriesHomeLayoutConfig config) {
        return ready() ? new SeriesHomeView(activity, config) : null;
    }

    /** The player from the catalogue's first series on. */
    public void openSeriesVideoActivity(Context context, SeriesVideoActivityConfig config) {
        if (ready()) {
            ContentActivity.open(context, ContentActivity.SERIES, 0, true);
        }
    }

    /** A card of the series whose id is cardId; null for an unknown id. */
    public ICardView createVideoStdCard(int cardId, IVideoStdCard card) {
        Catalogue.Series s = ready() ? catalogue.find(cardId) : null;
        return s == null ? null : new SeriesCardView(config.application, Collections.singletonList(s));
    }

    public ICardView createVideoHozScrollCard(IVideoHozScrollCard card) {
        return ready() ? new SeriesCardView(config.application, catalogue.series) : null;
    }

    public void openC2CardActivity(Context context, C2CardActivityConfig config) {
        if (ready()) {
            ContentActivity.open(context, ContentActivity.FEED, 0, true);
        }
    }

    /**
     * One page (from 1) of a series' episodes, in order (sortType 0) or from the last (1); a given episodeId
     * ("seriesId_seq") picks the page that holds it.
     */
    public void getSeriesDetail(Long seriesId, int page, int pageSize, int sortType, String episodeId, VideoCommonCallback<OpenSeriesDetail, String> callback) {
        Catalogue.Series s = ready() && seriesId != null ? catalogue.find(seriesId) : null;
        if (s == null) {
            main.post(() -> callback.onFail("no series " + seriesId));
            return;
        }
        OpenSeriesInfo info = seriesInfo(s);
        if (!TextUtils.isEmpty(episodeId)) {
            int seq = Integer.parseInt(episodeId.substring(episodeId.indexOf('_') + 1));
            page = (sortType == 1 ? s.episodes - seq : seq - 1) / pageSize + 1;
        }
        OpenSeriesDetail detail = new OpenSeriesDetail();
        detail.seriesInfo = info;
        for (int k = (page - 1) * pageSize; k < Math.min(s.episodes, page * pageSize); k++) {
            SeriesPhotoInfo episode = new SeriesPhotoInfo();
            episode.seq = sortType == 1 ? s.episodes - k : k + 1;
            episode.episodeId = s.id + "_" + episode.seq;
            episode.title = s.title + " 第" + episode.seq + "集";
            episode.locked = episode.seq > info.lockIndex;
            detail.episodes.add(episode);
        }
        detail.hasMore = page * pageSize < s.episodes;
        main.post(() -> callback.onSuccess(detail));
    }

    public ISeriesLightLayout createSeriesLightView(SeriesLightViewConfig config) {
        return ready() ? new SeriesPlayerView(this.config.application, 0) : null;
    }

    /** The small-window module has nothing to run beside its view here. */
    public ISeriesLightManager initSeriesLight(SeriesLightManagerConfig config) {
        return ready() ? new ISeriesLightManager() {
        } : null;
    }

    public IC2CardLayout createC2CardLayout(Activity activity, C2CardLayoutConfig config) {
        return ready() ? new VideoFeedView(activity, false) : null;
    }

    public void setNeedPersonalRecommend(boolean enable) {
        personalRecommend = enable;
    }

    public boolean getNeedPersonalRecommend() {
        return personalRecommend;
    }

    /** A random id kept in the app's preferences from its first use on; null before init. */
    public String getDeviceId() {
        if (config == null) {
            return null;
        }
        SharedPreferences prefs = config.application.getSharedPreferences("dy_sdk", Context.MODE_PRIVATE);
        String did = prefs.getString("did", null);
        if (did == null) {
            did = UUID.randomUUID().toString();
            prefs.edit().putString("did", did).apply();
        }
        return did;
    }

    public String getMaaSToken() {
        return ready() ? UUID.nameUUIDFromBytes((config.appId + ":" + getDeviceId()).getBytes()).toString() : null;
    }

    public boolean isAwemeInitialized() {
        return initialized;
    }

    /** A listener registered after a successful init hears of it at once. */
    public void registerInitializeListener(InitializeListener listener) {
        if (initialized) {
            listener.onInitializeSuccess();
        } else {
            listeners.add(listener);
        }
    }

    public void registerPluginLoadListener(PluginStateListener listener) {
        DYLogger.d("registerPluginLoadListener: no plug-in loads here");
    }

    public void registerPlayerPluginLoadListenenr(PluginStateListener listener) {
        DYLogger.d("registerPlayerPluginLoadListenenr: no player plug-in loads here");
    }

    /** Only the host's own ads are drawn in here, so no ad SDK is waited for. */
    public void notifyTTAdLoadFinished() {
    }

    /** The host user's state of a series: the episodes before the host's lock index are open, all of a free series. */
    OpenSeriesInfo seriesInfo(Catalogue.Series s) {
        AoSeriesPlayConfig hooks = series == null ? null : series.seriesPlayInject;
        String key = (hooks == null ? "" : hooks.getHostUid()) + ":" + s.id;
        OpenSeriesInfo info = unlocks.get(key);
        if (info == null) {
            info = new OpenSeriesInfo();
            info.albumId = s.id;
            info.title = s.title;
            info.seqsCount = s.episodes;
            info.latestSeqsCount = s.episodes;
            info.lockIndex = (long) (s.free || hooks == null ? s.episodes : hooks.getLockIndexAndUnLockNum(s.id).first);
            unlocks.put(key, info);
        }
        return info;
    }
}
