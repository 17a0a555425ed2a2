/*
 * Wraps a response envelope whose data list holds DataBeanXXX entries, alongside a success flag, a
 * code and a message, with Gson filling the fields from the annotated keys.
 */
package com.telredor.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldHistoryInfo {
    @SerializedName("success")
    private Boolean nullSuccess;
    @SerializedName("code")
    private Integer nullCode;
    /**
     * Unlike an Object field, a String here accepts JSON text, numbers and booleans as strings, so
     * 404 becomes "404", but a JSON object or array under msg makes Gson throw.
     */
    @SerializedName("msg")
    private String nullMsg;
    @SerializedName("data")
    private List<DataBeanXXX> nullData;

    public static GoldHistoryInfo objectFromData(String str) {

        return new Gson().fromJson(str, GoldHistoryInfo.class);
    }

    public static GoldHistoryInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), GoldHistoryInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null when success is absent, so check it before unboxing.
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

    public String getMsg() {
        return nullMsg;
    }

    public void setMsg(String msg) {
        this.nullMsg = msg;
    }

    public List<DataBeanXXX> getData() {
        return nullData;
    }

    public void setData(List<DataBeanXXX> data) {
        this.nullData = data;
    }


}
