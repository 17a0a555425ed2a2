/*
 * Plain public settings with defaults: the ad and app ids start empty, douyinChannel starts as
 * "default", lockIndex is 4, unLockNum is 2, and customShortInfo starts null.
 */
package com.pelmebex.shortplay;

public class MgspParam {
    public String appId = "";

    public String rewardAdId = "";

    public String bannerAdId = "";

    public String searchAdId = "";

    public String csjAppId = "";

    public String douyinAppId = "";

    public String douyinAppName = "";

    public String douyinChannel = "default";

    /**
     * 解锁索引
     */
    public int lockIndex = 4;

    /**
     * 解锁集数
     */
    public int unLockNum = 2;

    /**
     * 自定义短剧信息
     */
    public String customShortInfo;

}
