/*
 * Holds the settings the SDK setup reads: app ids, reward and draw ad slot ids, unlock counters,
 * device-permission flags and two listeners. Instances are meant to come from the nested Builder,
 * whose build() copies its values into a fresh object. The two listener fields are not part of the
 * Builder and must be set on the built object through its own setters. MgspSdkImpl.init and
 * douyinSDK then read this object through the getters, and pass the same instance into every ad
 * config they create.
 */
package com.pelmebex.start;

import com.pelmebex.start.interfaces.MgShortPlayletStatusListener;

import java.io.Serializable;

public class LanmeLorFeedVideoAD implements Serializable {

    private String appid;
    private String douyinAppId;
    private String rewardVideoId;
    private String drawVideoId;
    private boolean isCanUseIccid;
    private boolean isCanUseImei;
    private boolean isCanUsePhoneState;
    private boolean isCanWifiState;
    /**
     * Only this flag starts true in the outer class; every other flag starts false. The defaults
     * only matter for an instance made without the Builder, because build() overwrites all of
     * these fields.
     */
    private boolean isPersonalization = true;
    private boolean isDebug;

    private int startUnLuck;   // 解锁索引
    private int unLuckIndex;  // 角标
    private int unFeedVideoNum; // 解锁多少期
    /**
     * Filled only by setOnshowAdListener, not by the Builder, so it stays null until that setter
     * runs.
     */
    private MgShortPlayRewardListener mg;
    /**
     * MgspSdkImpl.init hands this listener to the status callback server as it stands, so it must
     * be set before init if callbacks are wanted; otherwise null is passed.
     */
    private MgShortPlayletStatusListener mgShortPlayletStatusListener;
    private boolean isDuanJuToVideoFeed;

    public MgShortPlayRewardListener getMg() {
        return mg;
    }

    public MgShortPlayletStatusListener getMgShortPlayletStatusListener() {
        return mgShortPlayletStatusListener;
    }


    public void setMgShortPlayletStatusListener(MgShortPlayletStatusListener mgShortPlayletStatusListener) {
        this.mgShortPlayletStatusListener = mgShortPlayletStatusListener;
    }

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * The setter's name differs from the field, but this is the only way to fill the value that
     * getMg returns.
     */
    public void setOnshowAdListener(MgShortPlayRewardListener mg) {
        this.mg = mg;
    }

    public boolean isCanUseImei() {
        return isCanUseImei;
    }

    public boolean isPersonalization() {
        return isPersonalization;
    }

    public boolean isCanWifiState() {
        return isCanWifiState;
    }

    public boolean isCanUseIccid() {
        return isCanUseIccid;
    }

    public boolean isCanUsePhoneState() {
        return isCanUsePhoneState;

    }

    /**
     * This getter and isDuanjuToVideoFeed, which differs only in letter case, both return the same
     * field.
     */
    public boolean isDuanJuToVideoFeed(){
        return isDuanJuToVideoFeed;
    }
    public boolean isDuanjuToVideoFeed(){
        return isDuanJuToVideoFeed;
    }

    public String getAppid() {
        return appid;
    }

    public String getDouyinAppId() {
        return douyinAppId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public String getDrawVideoId() {
        return drawVideoId;
    }

    public int getStartUnLuck() {
        return startUnLuck;
    }

    public int getUnLuckIndex() {
        return unLuckIndex;
    }

    public int getUnFeedVideoNum() {
        return unFeedVideoNum;
    }

    /**
     * Each setter stores one value and returns this, so calls can be chained in any order before
     * build(). A value that is never set keeps the default declared below.
     */
    public static class Builder {
        private String appid;
        private String douyinAppId;
        private String rewardVideoId;
        private String drawVideoId;
        private int startUnLuck;   // 解锁索引
        private int unLuckIndex;  // 角标
        private int unFeedVideoNum; // 解锁多少期

        /**
         * This defaults to true in the Builder, while a bare outer instance starts with false.
         */
        private boolean isDuanJuToVideoFeed = true;

        /**
         * All privacy flags default to true here. douyinSDK forwards the ICCID, IMEI and WiFi
         * flags into the Douyin privacy config.
         */
        private boolean isCanUseImei = true;
        private boolean isCanWifiState = true;
        private boolean isCanUseIccid = true;
        private boolean isCanUsePhoneState = true;
        private boolean isPersonalization = true;
        /**
         * Debug also defaults to true here. MgspSdkImpl.init turns HTTP and logger debugging off
         * without reading it.
         */
        private boolean isDebug = true;
        private ShowRewardListener mgToFengChaoInterface;


        public Builder setAppId(String appId) {
            this.appid = appId;
            return this;
        }

        public Builder setDouYinAppid(String douYinAppid) {
            this.douyinAppId = douYinAppid;
            return this;
        }


        public Builder setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
            return this;
        }

        public Builder setDrawVideoId(String drawVideoId) {
            this.drawVideoId = drawVideoId;
            return this;
        }

        public Builder setStartUnLuck(int startUnLuck) {
            this.startUnLuck = startUnLuck;
            return this;
        }

        public Builder setUnLuckIndex(int unLuckIndex) {

            this.unLuckIndex = unLuckIndex;
            return this;
        }

        public Builder setUnFeedVideoNum(int unFeedVideoNum) {
            this.unFeedVideoNum = unFeedVideoNum;
            return this;
        }


        public Builder setDuanJuToVideoFeed(boolean duanJuToVideoFeed) {
            this.isDuanJuToVideoFeed = duanJuToVideoFeed;
            return this;
        }


        public Builder setCanUseImei(boolean canUseImei) {
            this.isCanUseImei = canUseImei;
            return this;
        }

        public Builder setCanWifiState(boolean canWifiState) {
            this.isCanWifiState = canWifiState;
            return this;
        }

        public Builder setCanUseIccid(boolean canUseIccid) {
            this.isCanUseIccid = canUseIccid;
            return this;
        }

        public Builder setCanUsePhoneState(boolean canUsePhoneState) {
            this.isCanUsePhoneState = canUsePhoneState;
            return this;
        }

        public Builder setIsDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }


        public Builder setIsPersonalization(boolean personalization) {
            this.isPersonalization = personalization;
            return this;
        }

        public Builder setMgToFengChaoInterface(ShowRewardListener mgJinChuangGdtInterface) {
            this.mgToFengChaoInterface = mgJinChuangGdtInterface;
            return this;
        }

        /**
         * Each call creates a new object and copies the fields in one pass, so one Builder can
         * produce several independent configs. The two listener fields are left null.
         */
        public LanmeLorFeedVideoAD build() {
            LanmeLorFeedVideoAD lanmeLorFeedVideoAD = new LanmeLorFeedVideoAD();
            lanmeLorFeedVideoAD.appid = appid;
            lanmeLorFeedVideoAD.douyinAppId = douyinAppId;
            lanmeLorFeedVideoAD.rewardVideoId = rewardVideoId;
            lanmeLorFeedVideoAD.drawVideoId = drawVideoId;
            lanmeLorFeedVideoAD.startUnLuck = startUnLuck;
            lanmeLorFeedVideoAD.unLuckIndex = unLuckIndex;
            lanmeLorFeedVideoAD.unFeedVideoNum = unFeedVideoNum;
            lanmeLorFeedVideoAD.isDuanJuToVideoFeed = isDuanJuToVideoFeed;
            lanmeLorFeedVideoAD.isCanUseIccid = isCanUseIccid;
            lanmeLorFeedVideoAD.isCanUseImei = isCanUseImei;
            lanmeLorFeedVideoAD.isCanUsePhoneState = isCanUsePhoneState;
            lanmeLorFeedVideoAD.isCanWifiState = isCanWifiState;
            lanmeLorFeedVideoAD.isDebug = isDebug;
            lanmeLorFeedVideoAD.isPersonalization = isPersonalization;
            return lanmeLorFeedVideoAD;
        }
    }
}
