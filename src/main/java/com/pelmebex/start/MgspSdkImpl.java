/*
 * Implements the SDK entry points. init loads the cached history, likes and favourites into
 * MgShortGlobal, starts one of two ad SDKs according to the ad source in TelreDorGlobal, and
 * configures and starts the Douyin SDK with series and video ad providers built from the same
 * LanmeLorFeedVideoAD. It then dispatches the status-callback and init servers. Most open methods
 * start HostActivity, naming the fragment to show under "param_class" and passing page options as
 * extras; openVideoPage instead hands off to the Douyin video feed activity.
 * openPlayletPlayPageInfo also appends the series to the history list that init placed in
 * MgShortGlobal, and persists that list.
 */
package com.pelmebex.start;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.bytedance.android.dy.sdk.DouYinSDK;
import com.bytedance.android.dy.sdk.api.InitializeListener;
import com.bytedance.android.dy.sdk.api.SdkInitConfig;
import com.bytedance.android.dy.sdk.api.privacy.DYPrivacyConfig;
import com.bytedance.android.dy.sdk.internal.awemeopen.VideoInitConfig;
import com.bytedance.android.dy.sdk.internal.awemeopen.series.SeriesInitConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelmebex.alib.alib.Logger;
import com.pelmebex.alib.appbase.Res;
import com.pelmebex.alib.http.HttpConfig;
import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.alib.ui.activity.HostConfig;
import com.pelmebex.start.model.MgShortGlobal;
import com.pelmebex.shortplay.MgspParam;
import com.pelmebex.shortplay.MgspUidCallback;
import com.pelmebex.shortplay.ad.config.CustomSeriesAdConfig;
import com.pelmebex.shortplay.ad.config.HostSeriesInsertAdProviderImpl;
import com.pelmebex.shortplay.ad.config.SeriesDrawAdConfigImpl;
import com.pelmebex.shortplay.ad.feed.MgVideoFeed;
import com.pelmebex.shortplay.ad.feed.MgVideoFeedConfig;
import com.pelmebex.shortplay.ui.cache.MgShortCache;
import com.pelmebex.shortplay.ui.fragment.FoundInfoFragment;
import com.pelmebex.shortplay.ui.fragment.MainShowFragment;
import com.pelmebex.shortplay.ui.fragment.PlayDetialAFragment;
import com.pelmebex.shortplay.utils.Global;
import com.pelmebex.start.interfaces.LanmeLorShortInfoListener;
import com.pelmebex.start.server.LanmeLorGetShortInfoServer;
import com.pelmebex.start.server.MgShortInitServer;
import com.pelmebex.start.server.MgShortStatusCallBackServer;
import com.pelmebex.start.shortinfo.SeriesInfoDTO;
import com.pelmebex.start.utils.AppCache;
import com.lanmelor.aaa.LanmeLorNewSDK;
import com.lanmelor.bbb.LanmeLorNewInfoSDK;
import com.lanmelor.model.SDKCache;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.model.TelreDorGlobal;

import java.util.List;

public class MgspSdkImpl extends MgspSdk {
    private static final String TAG = "MgspSdkImpl";

    @Override
    public void init(Application application, LanmeLorFeedVideoAD lanmeLorFeedVideoAD, MgShortInitSuccess mgShortInitSuccess) {
        Log.d(TAG, "init: ");

        // 初始化基本的内容
        AppCache.getInstance().init(application);
        // The saved history, likes (type 1) and favourites (type 2) become the global lists.
        List<SeriesInfoDTO> historyList = AppCache.getInstance().loadHistoryList(application);
        List<SeriesInfoDTO> dianzanList = AppCache.getInstance().getDianZanList(application, 1);
        List<SeriesInfoDTO> shouchangList = AppCache.getInstance().getDianZanList(application, 2);
        MgShortGlobal.getInstance().dianzanInfoDTOS = dianzanList;
        MgShortGlobal.getInstance().shouchangInfoDTOS = shouchangList;
        MgShortGlobal.getInstance().seriesInfoDTOS = historyList;
        // Res is attached here, before douyinSDK reads the version name and code from it.
        Res.attatch(application);
        HostConfig.INSTANCE.setStatusColor(Color.BLACK);
        // HTTP and logger debugging are switched off regardless of the isDebug flag in the ad
        // config.
        HttpConfig.debug(false);
        Logger.INSTANCE.setDebug(false);

        Log.d(TAG, "init: adAppId:" + lanmeLorFeedVideoAD.getAppid());
        // An ad source of exactly 1 selects LanmeLorNewSDK. Every other value, including 0, falls
        // through to LanmeLorNewInfoSDK with the app key.
        if (TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource() == 1) {
            LanmeLorNewSDK.getInstance().init(application, TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAppId());

        } else {
            LanmeLorNewInfoSDK.getInstance().init(application, TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAppId(), TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAppKey());
        }

        // 调用抖音的sdk
        douyinSDK(application, lanmeLorFeedVideoAD, mgShortInitSuccess);

        // 初始化mgsdk需要的一些配置
        SDKCache.getInstance().init(application);

        // 初始化短剧状态的回调
        TelreDorDispatcher.dispatcher(new MgShortStatusCallBackServer(), new Object[]{application.getApplicationContext(), lanmeLorFeedVideoAD.getMgShortPlayletStatusListener()});

        // start runs only after douyinSDK has called init and installed the series and video
        // configs, and after the status callback has been dispatched.
        DouYinSDK.getInstance().start();

        // 初始化
        TelreDorDispatcher.dispatcher(new MgShortInitServer(), new Object[]{application, lanmeLorFeedVideoAD.getDouyinAppId(), mgShortInitSuccess});
    }

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread. handleMessage adds
     * nothing to the default behaviour.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Builds the Douyin SdkInitConfig from the Douyin app id, the app version and the privacy
     * flags. It initializes MgShortCache and the Douyin SDK, then installs the series and video ad
     * hooks and sets the global playback parameters. This method only reports failure to the
     * caller, through the listener; onSuccess is not called here.
     */
    public void douyinSDK(Application application, LanmeLorFeedVideoAD lanmeLorFeedVideoAD, MgShortInitSuccess mgspShortInit) {
        // 1. 设置抖音sdk初始化信息
        SdkInitConfig config = new SdkInitConfig.Builder(
                application,
                lanmeLorFeedVideoAD.getDouyinAppId(),//申请的appId
                "demo",   //暂时不用管
                Res.getCurVersionName(), //当前版本
                Res.getCurVersionCode() //当前版本code
        ).channel("default")//设置app分包策略
                .privacyConfig(new DYPrivacyConfig.Builder()
                        .isCanUseIccId(lanmeLorFeedVideoAD.isCanUseIccid())   //是否可以使用iccid
                        .isCanUseImei(lanmeLorFeedVideoAD.isCanUseImei())   //是否可以使用imei
                        .isCanUseMac(true)//是否可以使用mac
                        .isCanUseWifiState(lanmeLorFeedVideoAD.isCanWifiState())   // 是否可以使用wifi状态
                        .build())   //隐式权限配置
                .initializeListener(new InitializeListener() {
                    @Override
                    public void onInitializeSuccess() {
                        //初始化成功
                        Log.d(TAG, "onInitializeSuccess: ");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onInitializeFail(int errorCode) {
                        //初始化失败
                        Log.d(TAG, "onInitializeFail: " + errorCode);
                        // This is the only place in this class that calls onFailed on the caller's
                        // callback.
                        mgspShortInit.onFailed();

                    }
                })
                .isNightMode(false)//是否夜间模式
                .build();

        MgShortCache.getInstance().init(application);
        DouYinSDK.getInstance().init(config);

        // The series play, draw ad and insert ad hooks all receive the same LanmeLorFeedVideoAD
        // instance. setOnlySeries(true) is passed unconditionally.
        DouYinSDK.getInstance().intSeriesConfig(new SeriesInitConfig.Builder().setSeriesPlayInject(new CustomSeriesAdConfig(lanmeLorFeedVideoAD)).setSeriesDrawAdConfig(new SeriesDrawAdConfigImpl(lanmeLorFeedVideoAD)).setOnlySeries(true).setHostSeriesInsertAdProvider(new HostSeriesInsertAdProviderImpl(lanmeLorFeedVideoAD)).build());

        DouYinSDK.getInstance().intVideoConfig(new VideoInitConfig.Builder().setFeedDrawAdConfig(
                new MgVideoFeedConfig(lanmeLorFeedVideoAD)).setHostFeedInsertAdProvider(new MgVideoFeed(lanmeLorFeedVideoAD)).build());



        // The lock position and unlock count are constants here (4 and 2) rather than being read
        // from the unlock fields of the ad config.
        MgspParam mgspParam = new MgspParam();
        mgspParam.appId = lanmeLorFeedVideoAD.getDouyinAppId();
        mgspParam.lockIndex = 4;
        mgspParam.unLockNum = 2;
        Global.INSTANCE.setParam(mgspParam);

        Log.d(TAG, "douyinSDK: aaaaaaaaaaaaaaaaaaaaa");

    }

    @Override
    public void openMainPage(Context context) {
        // 跳转到首页
        Log.d(TAG, "openMainPage: ");
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context, and none of these intents set it. Callers should therefore pass an Activity.
        Intent intent = new Intent(context, HostActivity.class);
        intent.putExtra("param_class", MainShowFragment.class);
        context.startActivity(intent);
    }

    @Override
    public void openFoundPage(Context context, boolean mgShortBack, boolean mgShortBack2, boolean mgShortSearch, String mgShortTitle) {
        Log.d(TAG, "openFoundPage: ");
        Intent intent = new Intent(context, HostActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("params1", mgShortBack);
        // immersive is always true on this page, while openPlayletPage always sends false.
        bundle.putBoolean("immersive", true);
        bundle.putBoolean("shortBack", mgShortBack2);
        bundle.putBoolean("shortSearch", mgShortSearch);
        bundle.putString("shortTitleName", mgShortTitle);
        intent.putExtra("param_class", FoundInfoFragment.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void openPlayletPage(Context context, boolean mgShortBack) {
        Log.d(TAG, "openPlayletPage: " + mgShortBack);
        Intent intent = new Intent(context, HostActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("params1", mgShortBack);
        bundle.putBoolean("immersive", false);
        intent.putExtra("param_class", PlayDetialAFragment.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void openVideoPage(Context context) {
        Log.d(TAG, "openVideoPage: ");
        DouYinSDK.getInstance().openSVideoFeedActivity(context);
    }

    @Override
    public void reqeustShortInfo(Context context, int page, int pageSize, String tags, LanmeLorShortInfoListener lanmeLorShortInfoListener) {
        // The dispatched array is positional: page, pageSize, tags, context, listener. Keep that
        // order when changing the arguments.
        TelreDorDispatcher.dispatcher(new LanmeLorGetShortInfoServer(), new Object[]{page, pageSize, tags, context, lanmeLorShortInfoListener});
    }

    @Override
    public void openPlayletPlayPage(Context context, long id) {
        Intent intent = new Intent(context, HostActivity.class);
        intent.putExtra("param_class", PlayDetialAFragment.class);
        // id is stored as a long extra and -1 as an int extra, so whatever reads them must use the
        // matching getter types.
        intent.putExtra("param_p1", id);
        intent.putExtra("param_p2", -1);
        context.startActivity(intent);
    }

    @Override
    public void openPlayletPlayPageInfo(Context context, JsonElement item) {
        // Gson's getAsJsonObject throws IllegalStateException when item is not a JSON object. The
        // object is then turned back into text so it can be parsed into SeriesInfoDTO.
        JsonObject jsonObject = item.getAsJsonObject();
        Log.d(TAG, "openPlayletPlayPageInfo: jsonObject:" + jsonObject.toString());


        SeriesInfoDTO seriesInfoDTO = new Gson().fromJson(jsonObject.toString(), SeriesInfoDTO.class);

        // Series ids are compared with equals, so a duplicate leaves the list unchanged and skips
        // the save. For example, if the history holds ids 7 and 9, opening 9 adds nothing, while
        // opening 12 appends it and saves the whole list.
        if (!MgShortGlobal.getInstance().seriesInfoDTOS.isEmpty()) {
            // 已在历史记录中的短剧不再重复添加
            boolean exists = false;
            for (SeriesInfoDTO seriesInfoDTO1 : MgShortGlobal.getInstance().seriesInfoDTOS) {
                if (seriesInfoDTO1.getSeriesId().equals(seriesInfoDTO.getSeriesId())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                MgShortGlobal.getInstance().seriesInfoDTOS.add(seriesInfoDTO);
                AppCache.getInstance().saveHistoryList(context, MgShortGlobal.getInstance().seriesInfoDTOS);
            }
        } else {
            MgShortGlobal.getInstance().seriesInfoDTOS.add(seriesInfoDTO);
            AppCache.getInstance().saveHistoryList(context, MgShortGlobal.getInstance().seriesInfoDTOS);
        }

        // Unboxes the series id, which fails if the parsed JSON had no id.
        long longValue = seriesInfoDTO.getSeriesId();
        Intent intent = new Intent(context, HostActivity.class);
        intent.putExtra("param_class", PlayDetialAFragment.class);
        intent.putExtra("param_p1", longValue);
        intent.putExtra("param_p2", -1);
        context.startActivity(intent);
    }

    @Override
    public void setUidCallback(MgspUidCallback mgspUidCallback) {
        // Stores the callback in the process-wide Global, so a later call replaces the earlier
        // callback for every caller.
        Global.INSTANCE.setUidCallback(mgspUidCallback);
    }

}
