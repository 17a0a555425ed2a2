/*
 * Holds one ad record as Gson maps it from JSON. Each field takes the value of the JSON key named
 * in its @SerializedName, and the nested convUrl object is parsed into a ConvUrlDTO. Every field
 * is a boxed or reference type, so a key missing from the JSON leaves null rather than zero or
 * false, and callers must null-check before unboxing. The class only stores and hands back values
 * and does no validation or conversion of its own.
 */
package com.lanmelor.infos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so a whole record can go through Java serialization; the nested
 * ConvUrlDTO implements Serializable as well, which that needs.
 */
public class AdBaseInfoDTO implements Serializable {

    @SerializedName("adActionDescription")
    private String adActionDescription;
    @SerializedName("adDescription")
    private String adDescription;
    /**
     * For every Integer field, Gson accepts a whole JSON number such as 12 but throws a
     * JsonSyntaxException for a fractional one such as 12.5, which fails the whole parse instead
     * of truncating.
     */
    @SerializedName("adOperationType")
    private Integer adOperationType;
    @SerializedName("adScreenType")
    private Integer adScreenType;
    @SerializedName("adShowDuration")
    private Integer adShowDuration;
    @SerializedName("adTitle")
    private String adTitle;
    @SerializedName("adid")
    private Integer adid;
    @SerializedName("appIconUrl")
    private String appIconUrl;
    @SerializedName("appName")
    private String appName;
    @SerializedName("appPackageName")
    private String appPackageName;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string gives String,
     * a number Double, an object a map, an array a list, and JSON null stays null. Callers must
     * check the type before casting.
     */
    @SerializedName("appPermissionInfoUrl")
    private Object appPermissionInfoUrl;
    @SerializedName("appPrivacyUrl")
    private Object appPrivacyUrl;
    @SerializedName("appScore")
    private Integer appScore;
    @SerializedName("appSize")
    private Integer appSize;
    @SerializedName("appVersion")
    private Object appVersion;
    @SerializedName("biddingType")
    private Integer biddingType;
    @SerializedName("callClick")
    private Integer callClick;
    @SerializedName("cid")
    private Object cid;
    /**
     * Parsed as a nested ConvUrlDTO from a JSON object under this key. If the key is missing or
     * null, this field stays null.
     */
    @SerializedName("convUrl")
    private ConvUrlDTO convUrl;
    @SerializedName("corporationName")
    private Object corporationName;
    /**
     * The Java field name differs in case from the JSON key countDownStyle. Only the annotation
     * string decides the mapping, so renaming the field does not affect parsing, but editing the
     * string does.
     */
    @SerializedName("countDownStyle")
    private Integer countdownStyle;
    @SerializedName("creativeId")
    private Integer creativeId;
    @SerializedName("expirationTime")
    private Integer expirationTime;
    /**
     * The only Double field, so a fractional value such as 3.5 parses here, while the same value
     * under price, an Integer, fails the parse.
     */
    @SerializedName("integral")
    private Double integral;
    @SerializedName("introductionInfo")
    private Object introductionInfo;
    @SerializedName("introductionInfoUrl")
    private Object introductionInfoUrl;
    @SerializedName("isJustClick")
    private Integer isJustClick;
    @SerializedName("materialId")
    private Object materialId;
    @SerializedName("permissionInfo")
    private Object permissionInfo;
    @SerializedName("price")
    private Integer price;
    @SerializedName("recordNumber")
    private Object recordNumber;
    @SerializedName("shake")
    private Integer shake;
    @SerializedName("shakeGrade")
    private Integer shakeGrade;

    public String getAdActionDescription() {
        return adActionDescription;
    }

    public String getAdDescription() {
        return adDescription;
    }

    public Integer getAdOperationType() {
        return adOperationType;
    }

    public Integer getAdScreenType() {
        return adScreenType;
    }

    public Integer getAdShowDuration() {
        return adShowDuration;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public Integer getAdid() {
        return adid;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public Object getAppPermissionInfoUrl() {
        return appPermissionInfoUrl;
    }

    public Object getAppPrivacyUrl() {
        return appPrivacyUrl;
    }

    public Integer getAppScore() {
        return appScore;
    }

    public Integer getAppSize() {
        return appSize;
    }

    public Object getAppVersion() {
        return appVersion;
    }

    public Integer getBiddingType() {
        return biddingType;
    }

    public Integer getCallClick() {
        return callClick;
    }

    public Object getCid() {
        return cid;
    }

    /**
     * Returns the nested object itself, not a copy; changes made through it alter this record.
     */
    public ConvUrlDTO getConvUrl() {
        return convUrl;
    }

    public Object getCorporationName() {
        return corporationName;
    }

    public Integer getCountdownStyle() {
        return countdownStyle;
    }

    public Integer getCreativeId() {
        return creativeId;
    }

    public Integer getExpirationTime() {
        return expirationTime;
    }

    public Double getIntegral() {
        return integral;
    }

    public Object getIntroductionInfo() {
        return introductionInfo;
    }

    public Object getIntroductionInfoUrl() {
        return introductionInfoUrl;
    }

    public Integer getIsJustClick() {
        return isJustClick;
    }

    public Object getMaterialId() {
        return materialId;
    }

    public Object getPermissionInfo() {
        return permissionInfo;
    }

    public Integer getPrice() {
        return price;
    }

    public Object getRecordNumber() {
        return recordNumber;
    }

    public Integer getShake() {
        return shake;
    }

    public Integer getShakeGrade() {
        return shakeGrade;
    }

    /**
     * The setters store the given value as is, with no checks, and null is accepted and overwrites
     * any previous value.
     */
    public void setAdActionDescription(String adActionDescription) {
        this.adActionDescription = adActionDescription;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public void setAdOperationType(Integer adOperationType) {
        this.adOperationType = adOperationType;
    }

    public void setAdScreenType(Integer adScreenType) {
        this.adScreenType = adScreenType;
    }

    public void setAdShowDuration(Integer adShowDuration) {
        this.adShowDuration = adShowDuration;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAdid(Integer adid) {
        this.adid = adid;
    }

    public void setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setAppPermissionInfoUrl(Object appPermissionInfoUrl) {
        this.appPermissionInfoUrl = appPermissionInfoUrl;
    }

    public void setAppPrivacyUrl(Object appPrivacyUrl) {
        this.appPrivacyUrl = appPrivacyUrl;
    }

    public void setAppScore(Integer appScore) {
        this.appScore = appScore;
    }

    public void setAppSize(Integer appSize) {
        this.appSize = appSize;
    }

    public void setAppVersion(Object appVersion) {
        this.appVersion = appVersion;
    }

    public void setBiddingType(Integer biddingType) {
        this.biddingType = biddingType;
    }

    public void setCallClick(Integer callClick) {
        this.callClick = callClick;
    }

    public void setCid(Object cid) {
        this.cid = cid;
    }

    public void setConvUrl(ConvUrlDTO convUrl) {
        this.convUrl = convUrl;
    }

    public void setCorporationName(Object corporationName) {
        this.corporationName = corporationName;
    }

    public void setCountdownStyle(Integer countdownStyle) {
        this.countdownStyle = countdownStyle;
    }

    public void setCreativeId(Integer creativeId) {
        this.creativeId = creativeId;
    }

    public void setExpirationTime(Integer expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setIntegral(Double integral) {
        this.integral = integral;
    }

    public void setIntroductionInfo(Object introductionInfo) {
        this.introductionInfo = introductionInfo;
    }

    public void setIntroductionInfoUrl(Object introductionInfoUrl) {
        this.introductionInfoUrl = introductionInfoUrl;
    }

    public void setIsJustClick(Integer isJustClick) {
        this.isJustClick = isJustClick;
    }

    public void setMaterialId(Object materialId) {
        this.materialId = materialId;
    }

    public void setPermissionInfo(Object permissionInfo) {
        this.permissionInfo = permissionInfo;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRecordNumber(Object recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setShake(Integer shake) {
        this.shake = shake;
    }

    public void setShakeGrade(Integer shakeGrade) {
        this.shakeGrade = shakeGrade;
    }
}
