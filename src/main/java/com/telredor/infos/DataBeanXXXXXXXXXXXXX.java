/*
 * Holds a user count, a daily reward amount and a creation time read from JSON by Gson; the keyed
 * objectFromData variant, declared after the accessors, first extracts the named entry with
 * org.json.
 */
package com.telredor.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBeanXXXXXXXXXXXXX {
    /**
     * Null when the key is absent, so unboxing needs a check first.
     */
    @SerializedName("userCount")
    private Integer nullUserCount;
    @SerializedName("dailyReward")
    private Double nullDailyReward;
    @SerializedName("createTime")
    private String nullCreateTime;

    public static DataBeanXXXXXXXXXXXXX objectFromData(String str) {

        return new Gson().fromJson(str, DataBeanXXXXXXXXXXXXX.class);
    }

    public Integer getUserCount() {
        return nullUserCount;
    }

    public void setUserCount(Integer userCount) {
        this.nullUserCount = userCount;
    }

    public Double getDailyReward() {
        return nullDailyReward;
    }

    public void setDailyReward(Double dailyReward) {
        this.nullDailyReward = dailyReward;
    }

    public String getCreateTime() {
        return nullCreateTime;
    }

    public void setCreateTime(String createTime) {
        this.nullCreateTime = createTime;
    }


    /**
     * Returns null, after printing the trace, when str is not a JSON object or has no entry for
     * key; Gson's own syntax errors still propagate.
     */
    public static DataBeanXXXXXXXXXXXXX objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DataBeanXXXXXXXXXXXXX.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
