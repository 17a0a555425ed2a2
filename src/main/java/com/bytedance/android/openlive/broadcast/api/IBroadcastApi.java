package com.bytedance.android.openlive.broadcast.api;

import android.app.Activity;

import com.bytedance.android.openlive.broadcast.api.model.CamType;
import com.bytedance.android.openlive.broadcast.api.model.EndLiveResp;
import com.bytedance.android.openlive.broadcast.api.model.LiveAngle;
import com.bytedance.android.openlive.broadcast.api.model.StartLiveResp;

/**
 * 对外暴露的接口
 */
public interface IBroadcastApi {

    /**
     * OpenLive SDK开播，结果通过回调返回
     *
     * @param liveAngle  开播类型
     * @param camType, 广播方式
     */
    void startBroadcast(LiveAngle liveAngle, CamType camType, final OnBroadcastCallback onBroadcastCallback);

    /**
     * 创建开播视图
     *
     * @param liveAngle  开播类型
     * @param camType    广播方式
     * @param callback   开播视图回调
     * @return ILiveOuterBroadcastView
     */
    ILiveOuterBroadcastView createBroadcastView(Activity activity, LiveAngle liveAngle, CamType camType, IBroadcastViewCallback callback);

    /**
     * 打开开播页面
     *
     * @param activity     启动的页面
     * @param liveAngle    开播类型
     * @param camType      摄像头类型
     */
    void startBroadcastPage(Activity activity, LiveAngle liveAngle, CamType camType, IBroadcastRoomCallback roomCallback);

    /**
     * The view methods below act on the view made by createBroadcastView.
     */
    void exitBroadcastView();

    void showBroadcastView();

    void showBroadcastViewBg(Boolean enableBg);

    /**
     * Returns the result directly to the caller instead of through a callback.
     */
    EndLiveResp turnOffBroadcast(String extra);

    /**
     * Same inputs as the callback overload, but returns the result directly.
     */
    StartLiveResp startBroadcast(LiveAngle liveAngle, CamType camType);

}
