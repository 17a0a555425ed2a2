/*
 * Holds user-profile fields filled by Gson from a JSON object whose keys are bound through
 * @SerializedName, so the null-prefixed Java names do not affect parsing. Instances come from
 * either factory and then only pass through getters and setters.
 */
package com.telredor.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WxUserInfo {

    @SerializedName("openid")
    private String nullOpenid;
    @SerializedName("nickname")
    private String nullNickname;
    /**
     * Boxed Integer that is null when the key is missing, so check for null or compare with equals
     * before unboxing.
     */
    @SerializedName("sex")
    private Integer nullSex;
    @SerializedName("language")
    private String nullLanguage;
    @SerializedName("city")
    private String nullCity;
    @SerializedName("province")
    private String nullProvince;
    @SerializedName("country")
    private String nullCountry;
    @SerializedName("headimgurl")
    private String nullHeadimgurl;
    @SerializedName("unionid")
    private String nullUnionid;
    /**
     * Wildcard element type, which Gson treats as Object: string elements stay String and numeric
     * ones become Double by default.
     */
    @SerializedName("privilege")
    private List<?> nullPrivilege;

    /**
     * Whole-string parse; malformed JSON throws JsonSyntaxException from Gson, which is not caught
     * here.
     */
    public static WxUserInfo objectFromData(String str) {

        return new Gson().fromJson(str, WxUserInfo.class);
    }

    /**
     * Reads the string under key from an outer object and parses it. For example, key "user" on
     * {"user":"{\"city\":\"X\"}"} gives getCity() "X".
     */
    public static WxUserInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), WxUserInfo.class);
        } catch (JSONException e) {
            // A bad outer document or a missing key is logged and becomes a null return.
            e.printStackTrace();
        }
        return null;
    }

    public String getOpenid() {
        return nullOpenid;
    }

    public void setOpenid(String nullOpenid) {
        this.nullOpenid = nullOpenid;
    }

    public String getNickname() {
        return nullNickname;
    }

    public void setNickname(String nullNickname) {
        this.nullNickname = nullNickname;
    }

    public Integer getSex() {
        return nullSex;
    }

    public void setSex(Integer nullSex) {
        this.nullSex = nullSex;
    }

    public String getLanguage() {
        return nullLanguage;
    }

    public void setLanguage(String nullLanguage) {
        this.nullLanguage = nullLanguage;
    }

    public String getCity() {
        return nullCity;
    }

    public void setCity(String nullCity) {
        this.nullCity = nullCity;
    }

    public String getProvince() {
        return nullProvince;
    }

    public void setProvince(String nullProvince) {
        this.nullProvince = nullProvince;
    }

    public String getCountry() {
        return nullCountry;
    }

    public void setCountry(String nullCountry) {
        this.nullCountry = nullCountry;
    }

    public String getHeadimgurl() {
        return nullHeadimgurl;
    }

    public void setHeadimgurl(String nullHeadimgurl) {
        this.nullHeadimgurl = nullHeadimgurl;
    }

    public String getUnionid() {
        return nullUnionid;
    }

    public void setUnionid(String nullUnionid) {
        this.nullUnionid = nullUnionid;
    }

    public List<?> getPrivilege() {
        return nullPrivilege;
    }

    public void setPrivilege(List<?> nullPrivilege) {
        this.nullPrivilege = nullPrivilege;
    }
}
