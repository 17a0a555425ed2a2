/*
 * Wraps a response envelope of a success flag, a code, a message and a list of DataBeanXXXX
 * entries, all filled by Gson from the JSON keys named in the annotations.
 */
package com.telredor.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GameGoldInfo {
    @SerializedName("success")
    private Boolean nullSuccess;
    @SerializedName("code")
    private Integer nullCode;
    /**
     * Declared Object, so any JSON type is accepted here: text stays a String, and a number
     * becomes a Double.
     */
    @SerializedName("msg")
    private Object nullMsg;
    @SerializedName("data")
    private List<DataBeanXXXX> nullData;

    public static GameGoldInfo objectFromData(String str) {

        return new Gson().fromJson(str, GameGoldInfo.class);
    }

    public static GameGoldInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), GameGoldInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the boxed flag, which is null when success is missing, so an if on it directly would
     * throw on unboxing; Boolean.TRUE.equals(isSuccess()) treats a missing flag as false.
     */
    public Boolean isSuccess() {
        return nullSuccess;
    }

    public void setSuccess(Boolean success) {
        this.nullSuccess = success;
    }

    public Integer getCode() {
        return nullCode;
    }

    public void setCode(Integer code) {
        this.nullCode = code;
    }

    public Object getMsg() {
        return nullMsg;
    }

    public void setMsg(Object msg) {
        this.nullMsg = msg;
    }

    public List<DataBeanXXXX> getData() {
        return nullData;
    }

    public void setData(List<DataBeanXXXX> data) {
        this.nullData = data;
    }


}
