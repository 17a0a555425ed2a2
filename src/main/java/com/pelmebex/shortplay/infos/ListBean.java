/*
 * Models one entry of the list inside DataBeanX: an id, a reward time string, the source user's
 * nickname and id, the withdraw and reward amounts, and a status, each mapped by Gson from the
 * annotated member name. The static factories parse a standalone entry the same way the other
 * beans do.
 */
package com.pelmebex.shortplay.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class ListBean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("rewardTime")
    private String rewardTime;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a string stays a String, a
     * number becomes a Double and an object becomes a map. Callers must check the type before
     * casting.
     */
    @SerializedName("fromUserNickname")
    private Object fromUserNickname;
    @SerializedName("fromUserId")
    private Integer fromUserId;
    @SerializedName("withdrawAmount")
    private Double withdrawAmount;
    @SerializedName("rewardAmount")
    private Double rewardAmount;
    /**
     * Uses the same Object typing as fromUserNickname, so a numeric status such as 1 comes back as
     * the Double 1.0.
     */
    @SerializedName("status")
    private Object status;

    public static ListBean objectFromData(String str) {

        return new Gson().fromJson(str, ListBean.class);
    }

    public static ListBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), ListBean.class);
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

    public String getRewardTime() {
        return rewardTime;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }

    public Object getFromUserNickname() {
        return fromUserNickname;
    }

    public void setFromUserNickname(Object fromUserNickname) {
        this.fromUserNickname = fromUserNickname;
    }

    public Integer getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(Integer fromUserId) {
        this.fromUserId = fromUserId;
    }

    public Double getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(Double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public Double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(Double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }
}
