/*
 * Maps one record with audit fields, an order number and money figures from JSON through the
 * @SerializedName keys. The same class is the element type of ExportGoldMoneyInfo's data list, so
 * Gson fills one instance per array entry there. The static objectFromData overloads parse
 * standalone text, and missing keys leave fields null.
 */
package com.telredor.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBeanXXXXXXXXXXXX {
    /**
     * Object-typed, so Gson keeps whatever JSON token arrives: a string stays a String, a number
     * becomes a Double, and an object becomes a map.
     */
    @SerializedName("createBy")
    private Object nullCreateBy;
    /**
     * Timestamps are kept as raw strings; no date parsing happens here, so their format is
     * whatever the JSON sends.
     */
    @SerializedName("createTime")
    private String nullCreateTime;
    @SerializedName("updateBy")
    private Object nullUpdateBy;
    @SerializedName("updateTime")
    private String nullUpdateTime;
    @SerializedName("remark")
    private String nullRemark;
    @SerializedName("id")
    private Integer nullId;
    @SerializedName("userId")
    private Integer nullUserId;
    @SerializedName("nickname")
    private Object nullNickname;
    @SerializedName("orderNo")
    private String nullOrderNo;
    /**
     * amount, actualAmount and fee are parsed independently; nothing here checks how they relate,
     * and each is null when its key is absent.
     */
    @SerializedName("amount")
    private Double nullAmount;
    @SerializedName("actualAmount")
    private Double nullActualAmount;
    @SerializedName("fee")
    private Double nullFee;
    /**
     * status and type are plain integer codes that nothing in this class interprets; 2.0 parses as
     * 2, but 2.5 makes Gson throw.
     */
    @SerializedName("status")
    private Integer nullStatus;
    @SerializedName("type")
    private Integer nullType;

    public static DataBeanXXXXXXXXXXXX objectFromData(String str) {

        return new Gson().fromJson(str, DataBeanXXXXXXXXXXXX.class);
    }

    /**
     * Same two-step parse as the one-argument form, but on the string found under key; a
     * JSONException from a bad outer object or an absent key is printed and yields null.
     */
    public static DataBeanXXXXXXXXXXXX objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DataBeanXXXXXXXXXXXX.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Object getCreateBy() {
        return nullCreateBy;
    }

    public void setCreateBy(Object createBy) {
        this.nullCreateBy = createBy;
    }

    public String getCreateTime() {
        return nullCreateTime;
    }

    public void setCreateTime(String createTime) {
        this.nullCreateTime = createTime;
    }

    public Object getUpdateBy() {
        return nullUpdateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.nullUpdateBy = updateBy;
    }

    public String getUpdateTime() {
        return nullUpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.nullUpdateTime = updateTime;
    }

    public String getRemark() {
        return nullRemark;
    }

    public void setRemark(String remark) {
        this.nullRemark = remark;
    }

    public Integer getId() {
        return nullId;
    }

    public void setId(Integer id) {
        this.nullId = id;
    }

    public Integer getUserId() {
        return nullUserId;
    }

    public void setUserId(Integer userId) {
        this.nullUserId = userId;
    }

    public Object getNickname() {
        return nullNickname;
    }

    public void setNickname(Object nickname) {
        this.nullNickname = nickname;
    }

    public String getOrderNo() {
        return nullOrderNo;
    }

    public void setOrderNo(String orderNo) {
        this.nullOrderNo = orderNo;
    }

    public Double getAmount() {
        return nullAmount;
    }

    public void setAmount(Double amount) {
        this.nullAmount = amount;
    }

    public Double getActualAmount() {
        return nullActualAmount;
    }

    public void setActualAmount(Double actualAmount) {
        this.nullActualAmount = actualAmount;
    }

    public Double getFee() {
        return nullFee;
    }

    public void setFee(Double fee) {
        this.nullFee = fee;
    }

    public Integer getStatus() {
        return nullStatus;
    }

    public void setStatus(Integer status) {
        this.nullStatus = status;
    }

    public Integer getType() {
        return nullType;
    }

    public void setType(Integer type) {
        this.nullType = type;
    }
}
