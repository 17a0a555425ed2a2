/*
 * Channel configuration record parsed by Gson: identifiers, Integer switch flags, ad-related id
 * strings and a nested list of RedPackageConfigListBean entries. Unlike the beans in
 * com.telredor.infos, it offers only the keyed factory, so the input must be an outer object
 * holding this record under some key. The getters and setters only read and write the fields.
 */
package com.telredor.infos.init;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("channelCode")
    private String channelCode;
    @SerializedName("channelName")
    private String channelName;
    /**
     * The switch and source flags are boxed Integer, so a missing key reads as null. This class
     * does not check their range.
     */
    @SerializedName("redPopupSwitch")
    private Integer redPopupSwitch;
    @SerializedName("adSwitch")
    private Integer adSwitch;
    @SerializedName("adSource")
    private Integer adSource;
    @SerializedName("appId")
    private String appId;
    @SerializedName("appKey")
    private String appKey;
    @SerializedName("splashId")
    private String splashId;
    @SerializedName("feedId")
    private String feedId;
    @SerializedName("chapingId")
    private String chapingId;
    @SerializedName("rewardVideoId")
    private String rewardVideoId;
    /**
     * Gson builds one RedPackageConfigListBean per array element. An absent key leaves this null,
     * and an empty JSON array gives an empty list.
     */
    @SerializedName("redPackageConfigList")
    private List<RedPackageConfigListBean> redPackageConfigList;


    /**
     * Parses str as a JSON object, reads the value under key, and hands it to Gson. A missing key
     * or an unparsable str prints a trace and returns null. Example: key "data" on
     * {"data":"{\"id\":7}"} gives getId() 7.
     */
    public static DataBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // Only JSONException is caught; a JsonSyntaxException from Gson on the inner text
            // propagates to the caller.
            return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public Integer getRedPopupSwitch() {
        return redPopupSwitch;
    }

    public void setRedPopupSwitch(Integer redPopupSwitch) {
        this.redPopupSwitch = redPopupSwitch;
    }

    public Integer getAdSwitch() {
        return adSwitch;
    }

    public void setAdSwitch(Integer adSwitch) {
        this.adSwitch = adSwitch;
    }

    public Integer getAdSource() {
        return adSource;
    }

    public void setAdSource(Integer adSource) {
        this.adSource = adSource;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSplashId() {
        return splashId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public String getChapingId() {
        return chapingId;
    }

    public void setChapingId(String chapingId) {
        this.chapingId = chapingId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public void setRewardVideoId(String rewardVideoId) {
        this.rewardVideoId = rewardVideoId;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public List<RedPackageConfigListBean> getRedPackageConfigList() {
        return redPackageConfigList;
    }

    public void setRedPackageConfigList(List<RedPackageConfigListBean> redPackageConfigList) {
        this.redPackageConfigList = redPackageConfigList;
    }


}
