/*
 * Holds one flat record of eight string fields that Gson fills from the JSON members named in the
 * annotations, plus two static factories that build it from JSON text. DpInfo carries it as its
 * data member, so parsing a DpInfo fills one of these in the same pass.
 */
package com.pelmebex.shortplay.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBean {

    @SerializedName("date")
    private String date;
    @SerializedName("dh5")
    private String dh5;
    @SerializedName("period")
    private String period;
    @SerializedName("name")
    private String name;
    @SerializedName("channel")
    private String channel;
    @SerializedName("pid")
    private String pid;
    @SerializedName("dp")
    private String dp;
    @SerializedName("h5")
    private String h5;

    /**
     * Builds a new Gson on each call and maps members by their SerializedName names; any member
     * missing from the text leaves its field null.
     */
    public static DataBean objectFromData(String str) {

        return new Gson().fromJson(str, DataBean.class);
    }

    /**
     * Parses str as a JSON object, takes the member named key as a string and parses that text as
     * a DataBean. A malformed str or a missing key is caught, printed and gives null, while Gson
     * errors in the inner text are not caught here.
     */
    public static DataBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDh5() {
        return dh5;
    }

    public void setDh5(String dh5) {
        this.dh5 = dh5;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getDp() {
        return dp;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }
}
