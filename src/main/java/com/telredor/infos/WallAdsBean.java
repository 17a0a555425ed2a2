/*
 * Plain data holder that Gson fills from a JSON object. Each @SerializedName annotation binds a
 * JSON key to a field, so the null-prefixed Java field names play no part in which keys are read.
 * The two static factories build an instance either from the whole string or from one keyed value
 * inside an outer object. The getters and setters only read and write the fields and share no
 * other state. A key missing from the JSON leaves its field null, including the boxed Integer
 * ones.
 */
package com.telredor.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class WallAdsBean {

    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string stays a String, a
     * number becomes a Double by default, and a nested object becomes a map. Callers must check
     * the runtime type before casting, and the same holds for the other Object fields here.
     */
    @SerializedName("id")
    private Object nullId;
    @SerializedName("createBy")
    private String nullCreateBy;
    @SerializedName("createTime")
    private String nullCreateTime;
    @SerializedName("updateBy")
    private String nullUpdateBy;
    @SerializedName("updateTime")
    private String nullUpdateTime;
    @SerializedName("tenantId")
    private Object nullTenantId;
    @SerializedName("channelId")
    private String nullChannelId;
    /**
     * Boxed Integer, so an absent key reads back as null. A fractional JSON value such as 1.5
     * makes Gson throw rather than truncate.
     */
    @SerializedName("cycle")
    private Integer nullCycle;
    @SerializedName("delFlag")
    private Integer nullDelFlag;
    @SerializedName("remark")
    private Object nullRemark;
    @SerializedName("frequency")
    private Integer nullFrequency;
    @SerializedName("json")
    private Object nullJson;
    @SerializedName("name")
    private String nullName;
    @SerializedName("coin")
    private Object nullCoin;
    @SerializedName("type")
    private Integer nullType;
    @SerializedName("status")
    private Integer nullStatus;
    @SerializedName("sort")
    private Integer nullSort;
    @SerializedName("haloPackage")
    private Object nullHaloPackage;
    @SerializedName("btn")
    private String btn;

    /**
     * Parses the whole string as this bean. Malformed JSON makes Gson throw an unchecked
     * JsonSyntaxException that is not caught here, and a null string yields null.
     */
    public static WallAdsBean objectFromData(String str) {

        return new Gson().fromJson(str, WallAdsBean.class);
    }

    /**
     * Two-step parse for a wrapped payload: org.json opens the outer object, the value under key
     * is read as a string, and Gson parses that string. Example: {"data":"{\"btn\":\"go\"}"} with
     * key "data" gives an instance whose getBtn() is "go".
     */
    public static WallAdsBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), WallAdsBean.class);
        } catch (JSONException e) {
            // An unparsable outer string or a missing key lands here. The trace is printed and the
            // method falls through to return null, so callers must null-check.
            e.printStackTrace();
        }
        return null;
    }

    public String getBtn() {
        return btn;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public Object getId() {
        return nullId;
    }

    public void setId(Object nullId) {
        this.nullId = nullId;
    }

    public String getCreateBy() {
        return nullCreateBy;
    }

    public void setCreateBy(String nullCreateBy) {
        this.nullCreateBy = nullCreateBy;
    }

    public String getCreateTime() {
        return nullCreateTime;
    }

    public void setCreateTime(String nullCreateTime) {
        this.nullCreateTime = nullCreateTime;
    }

    public String getUpdateBy() {
        return nullUpdateBy;
    }

    public void setUpdateBy(String nullUpdateBy) {
        this.nullUpdateBy = nullUpdateBy;
    }

    public String getUpdateTime() {
        return nullUpdateTime;
    }

    public void setUpdateTime(String nullUpdateTime) {
        this.nullUpdateTime = nullUpdateTime;
    }

    public String getChannelId() {
        return nullChannelId;
    }

    public void setChannelId(String nullChannelId) {
        this.nullChannelId = nullChannelId;
    }

    public Integer getCycle() {
        return nullCycle;
    }

    public void setCycle(Integer nullCycle) {
        this.nullCycle = nullCycle;
    }

    public Integer getDelFlag() {
        return nullDelFlag;
    }

    public void setDelFlag(Integer nullDelFlag) {
        this.nullDelFlag = nullDelFlag;
    }

    public Integer getFrequency() {
        return nullFrequency;
    }

    public void setFrequency(Integer nullFrequency) {
        this.nullFrequency = nullFrequency;
    }

    public Object getJson() {
        return nullJson;
    }

    public void setJson(Object nullJson) {
        this.nullJson = nullJson;
    }

    public String getName() {
        return nullName;
    }

    public void setName(String nullName) {
        this.nullName = nullName;
    }

    public Object getCoin() {
        return nullCoin;
    }

    public void setCoin(Object nullCoin) {
        this.nullCoin = nullCoin;
    }

    public Integer getType() {
        return nullType;
    }

    public void setType(Integer nullType) {
        this.nullType = nullType;
    }

    public Object getRemark() {
        return nullRemark;
    }

    public void setRemark(Object nullRemark) {
        this.nullRemark = nullRemark;
    }

    public Integer getSort() {
        return nullSort;
    }

    public void setSort(Integer nullSort) {
        this.nullSort = nullSort;
    }

    public Integer getStatus() {
        return nullStatus;
    }

    public void setStatus(Integer nullStatus) {
        this.nullStatus = nullStatus;
    }

    public Object getTenantId() {
        return nullTenantId;
    }

    public void setTenantId(Object nullTenantId) {
        this.nullTenantId = nullTenantId;
    }

    public Object getHaloPackage() {
        return nullHaloPackage;
    }

    public void setHaloPackage(Object nullHaloPackage) {
        this.nullHaloPackage = nullHaloPackage;
    }
}
