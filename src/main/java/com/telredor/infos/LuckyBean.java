/*
 * Maps one record from JSON through the @SerializedName keys: ids, audit fields, ad and business
 * type codes, a name, a luckNum count and ten numbered integer slots from luckOne to luckTen. Gson
 * builds it through the implicit no-argument constructor and sets fields directly, so the getters
 * and setters serve only callers and run no logic. Any key missing from the JSON leaves its field
 * null, which matters for every boxed Integer here.
 */
package com.telredor.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class LuckyBean {
    /**
     * Kept as a String, so Gson turns a numeric JSON id such as 42 into "42", and ids beyond the
     * range of int still fit.
     */
    @SerializedName("id")
    private String nullId;
    /**
     * adType and bizType are integer codes that nothing in this class interprets; a quoted number
     * such as "3" is still accepted by Gson's int reader.
     */
    @SerializedName("adType")
    private Integer nullAdType;
    @SerializedName("bizType")
    private Integer nullBizType;
    /**
     * adsId, channelId and polymerizeId are opaque strings passed through unchanged.
     */
    @SerializedName("adsId")
    private String nullAdsId;
    @SerializedName("channelId")
    private String nullChannelId;
    /**
     * Unlike the Object-typed audit fields in the other records, createBy and updateBy here are
     * Strings, so a JSON object under these keys makes Gson throw.
     */
    @SerializedName("createBy")
    private String nullCreateBy;
    @SerializedName("createTime")
    private String nullCreateTime;
    @SerializedName("updateBy")
    private String nullUpdateBy;
    @SerializedName("updateTime")
    private String nullUpdateTime;
    /**
     * delFlag is read as a plain integer; nothing here filters records on its value.
     */
    @SerializedName("delFlag")
    private Integer nullDelFlag;
    @SerializedName("name")
    private String nullName;
    /**
     * luckNum and the ten slots that follow are independent boxed integers; no rule here links
     * luckNum to how many slots are set, and an absent slot stays null rather than 0.
     */
    @SerializedName("luckNum")
    private Integer nullLuckNum;
    @SerializedName("luckOne")
    private Integer nullLuckOne;
    @SerializedName("luckTwo")
    private Integer nullLuckTwo;
    @SerializedName("luckThree")
    private Integer nullLuckThree;
    @SerializedName("luckFour")
    private Integer nullLuckFour;
    @SerializedName("luckFive")
    private Integer nullLuckFive;
    @SerializedName("luckSix")
    private Integer nullLuckSix;
    @SerializedName("luckSeven")
    private Integer nullLuckSeven;
    @SerializedName("luckEight")
    private Integer nullLuckEight;
    @SerializedName("luckNine")
    private Integer nullLuckNine;
    @SerializedName("luckTen")
    private Integer nullLuckTen;
    @SerializedName("polymerizeId")
    private String nullPolymerizeId;
    @SerializedName("remark")
    private String nullRemark;
    @SerializedName("status")
    private Integer nullStatus;
    /**
     * Object-typed, so a numeric tenant id such as 5 comes back as Double 5.0, and a string as a
     * String.
     */
    @SerializedName("tenantId")
    private Object nullTenantId;

    /**
     * Builds a new Gson per call, so no parser state is shared between calls; a JSON null literal
     * as input gives back null.
     */
    public static LuckyBean objectFromData(String str) {

        return new Gson().fromJson(str, LuckyBean.class);
    }

    /**
     * Parses str as an outer object with org.json, then hands the text stored under key to Gson,
     * which needs that text to be a full LuckyBean object.
     */
    public static LuckyBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), LuckyBean.class);
        } catch (JSONException e) {
            // Only org.json errors, meaning a non-object str or an absent key, are caught here;
            // the trace goes to standard error and null is returned, while Gson errors from the
            // inner parse are not caught.
            e.printStackTrace();
        }
        return null;
    }

    public String getId() {
        return nullId;
    }

    public void setId(String id) {
        this.nullId = id;
    }

    public String getCreateBy() {
        return nullCreateBy;
    }

    public void setCreateBy(String createBy) {
        this.nullCreateBy = createBy;
    }

    public String getCreateTime() {
        return nullCreateTime;
    }

    public void setCreateTime(String createTime) {
        this.nullCreateTime = createTime;
    }

    public String getUpdateBy() {
        return nullUpdateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.nullUpdateBy = updateBy;
    }

    public String getUpdateTime() {
        return nullUpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.nullUpdateTime = updateTime;
    }

    public Integer getAdType() {
        return nullAdType;
    }

    public void setAdType(Integer adType) {
        this.nullAdType = adType;
    }

    public Integer getBizType() {
        return nullBizType;
    }

    public void setBizType(Integer bizType) {
        this.nullBizType = bizType;
    }

    public String getAdsId() {
        return nullAdsId;
    }

    public void setAdsId(String adsId) {
        this.nullAdsId = adsId;
    }

    public String getChannelId() {
        return nullChannelId;
    }

    public void setChannelId(String channelId) {
        this.nullChannelId = channelId;
    }

    public Integer getDelFlag() {
        return nullDelFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.nullDelFlag = delFlag;
    }

    public String getName() {
        return nullName;
    }

    public void setName(String name) {
        this.nullName = name;
    }

    public Integer getLuckNum() {
        return nullLuckNum;
    }

    public void setLuckNum(Integer luckNum) {
        this.nullLuckNum = luckNum;
    }

    public Integer getLuckOne() {
        return nullLuckOne;
    }

    public void setLuckOne(Integer luckOne) {
        this.nullLuckOne = luckOne;
    }

    public Integer getLuckTwo() {
        return nullLuckTwo;
    }

    public void setLuckTwo(Integer luckTwo) {
        this.nullLuckTwo = luckTwo;
    }

    public Integer getLuckThree() {
        return nullLuckThree;
    }

    public void setLuckThree(Integer luckThree) {
        this.nullLuckThree = luckThree;
    }

    public Integer getLuckFour() {
        return nullLuckFour;
    }

    public void setLuckFour(Integer luckFour) {
        this.nullLuckFour = luckFour;
    }

    public Integer getLuckFive() {
        return nullLuckFive;
    }

    public void setLuckFive(Integer luckFive) {
        this.nullLuckFive = luckFive;
    }

    public Integer getLuckSix() {
        return nullLuckSix;
    }

    public void setLuckSix(Integer luckSix) {
        this.nullLuckSix = luckSix;
    }

    public Integer getLuckSeven() {
        return nullLuckSeven;
    }

    public void setLuckSeven(Integer luckSeven) {
        this.nullLuckSeven = luckSeven;
    }

    public Integer getLuckEight() {
        return nullLuckEight;
    }

    public void setLuckEight(Integer luckEight) {
        this.nullLuckEight = luckEight;
    }

    public Integer getLuckNine() {
        return nullLuckNine;
    }

    public void setLuckNine(Integer luckNine) {
        this.nullLuckNine = luckNine;
    }

    public Integer getLuckTen() {
        return nullLuckTen;
    }

    public void setLuckTen(Integer luckTen) {
        this.nullLuckTen = luckTen;
    }

    public String getPolymerizeId() {
        return nullPolymerizeId;
    }

    public void setPolymerizeId(String polymerizeId) {
        this.nullPolymerizeId = polymerizeId;
    }

    public String getRemark() {
        return nullRemark;
    }

    public void setRemark(String remark) {
        this.nullRemark = remark;
    }

    public Integer getStatus() {
        return nullStatus;
    }

    public void setStatus(Integer status) {
        this.nullStatus = status;
    }

    public Object getTenantId() {
        return nullTenantId;
    }

    public void setTenantId(Object tenantId) {
        this.nullTenantId = tenantId;
    }
}
