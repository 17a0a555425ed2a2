/*
 * Wraps a response of code and message around a DataBeanX page under data. One Gson parse of the
 * full text fills the envelope, the page and each ListBean in its list.
 */
package com.pelmebex.shortplay.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class SplitDetailInfo {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataBeanX data;

    public static SplitDetailInfo objectFromData(String str) {

        return new Gson().fromJson(str, SplitDetailInfo.class);
    }

    /**
     * Reads the member named key from the outer object and parses its string as the envelope; a
     * JSONException is printed and yields null.
     */
    public static SplitDetailInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), SplitDetailInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }


}
