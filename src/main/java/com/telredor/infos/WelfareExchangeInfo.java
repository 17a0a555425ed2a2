/*
 * Gson-bound response wrapper holding a code, an untyped message, a success flag and a list of
 * DataBeanXXXXXXX entries. It is built by the same pair of factories as the other beans in this
 * package.
 */
package com.telredor.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareExchangeInfo {

    @SerializedName("code")
    private Integer nullCode;
    @SerializedName("msg")
    private Object nullMsg;
    @SerializedName("success")
    private Boolean nullSuccess;
    @SerializedName("data")
    private List<DataBeanXXXXXXX> nullData;

    public static WelfareExchangeInfo objectFromData(String str) {

        return new Gson().fromJson(str, WelfareExchangeInfo.class);
    }

    public static WelfareExchangeInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // Prints a trace and returns null when the outer JSON or the key is bad.
            return new Gson().fromJson(jsonObject.getString(key), WelfareExchangeInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Boxed Boolean: it is null if the key was absent, and using it directly in an if would throw
     * NullPointerException on unboxing.
     */
    public Boolean isSuccess() {
        return nullSuccess;
    }

    public void setSuccess(Boolean nullSuccess) {
        this.nullSuccess = nullSuccess;
    }

    public Integer getCode() {
        return nullCode;
    }

    public void setCode(Integer nullCode) {
        this.nullCode = nullCode;
    }

    public Object getMsg() {
        return nullMsg;
    }

    public void setMsg(Object nullMsg) {
        this.nullMsg = nullMsg;
    }

    public List<DataBeanXXXXXXX> getData() {
        return nullData;
    }

    public void setData(List<DataBeanXXXXXXX> nullData) {
        this.nullData = nullData;
    }



}
