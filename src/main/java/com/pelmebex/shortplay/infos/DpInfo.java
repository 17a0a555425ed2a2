/*
 * Wraps a response envelope of code, success flag and message around a DataBean payload under
 * data, and Gson fills all of it in one pass from the whole text.
 */
package com.pelmebex.shortplay.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class DpInfo {

    @SerializedName("code")
    private Integer code;
    /**
     * Boxed, so an absent member stays null; isSuccess returns that null, and unboxing it in a
     * condition throws NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public static DpInfo objectFromData(String str) {

        return new Gson().fromJson(str, DpInfo.class);
    }

    /**
     * Returns null, after printing the trace, when str is not a JSON object or has no member named
     * key.
     */
    public static DpInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DpInfo.class);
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

    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


}
