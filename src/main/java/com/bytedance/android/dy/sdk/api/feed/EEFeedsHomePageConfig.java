/*
 * Plain settings object handed to openFeedActivity; callers set its public fields directly, and
 * the defaults give a full-screen page with a back button.
 */
package com.bytedance.android.dy.sdk.api.feed;

import org.json.JSONObject;

public class EEFeedsHomePageConfig {

    public boolean fullScreen = true;

    /**
     * Pixel margin paired with fullScreen; zero unless set.
     */
    public int bottomMarginPxIfNotFullScreen = 0;

    public String enterFrom = null;

    public String enterAid = null;
    public String enterAids = null;

    public boolean showBackButton = true;

    // 是否判断页面状态（isOnPause,isOnResume,isOnDestory),若判断页面状态，则不应该该feed流引起的页面状态更新而改变在之前保留的状态
    public boolean ignorePageStatusControl = false;

    // 播放评论弹框对象时，自动进入直播间设置对应的ROOMID, 内容为：ROOMID, 不拼接房间which_room参数，具体参数由e**实现
    public String liveRoomId = null;

    /**
     * Starts as an empty JSONObject rather than null, so callers can put keys directly without
     * creating one first.
     */
    public JSONObject extraEventParams = new JSONObject();

    public boolean hideLongPressTab = false;

    //是否未青少年模式，若为青少年模式，不在内部做弹窗指导，而是通过内部抛出
    public boolean isTeenagerModel = false;

    public boolean uselessFollowChannel = false;

    public boolean showSeriesChannel = false;

    // 是否显示评论按钮，当showComment为null时，内部会默认为true
    public Boolean showComment;

    // 是否显示收藏按钮，当showCollect为null时，内部会默认为true
    public Boolean showCollect;

    // 告诉e**本次来源为短剧及短剧id的payload
    public JSONObject series;

    public  String contentScene;

}
