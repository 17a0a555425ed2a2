/*
 * Holds one JSON object of invite and earnings figures. Gson fills it through the @SerializedName
 * keys, not the Java field names, so a field can be renamed freely but its annotation string must
 * match the JSON key. The two static objectFromData methods are the entry points: one parses the
 * whole text, and the other first pulls a named entry out of an outer object with org.json. Keys
 * left out of the JSON leave their fields null.
 */
package com.telredor.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBeanXXXXXXXXXXX implements Serializable {
    /**
     * Typed as Object, so Gson picks the Java type from the JSON token: 123 arrives as Double
     * 123.0, text as a String, and an object as a map.
     */
    @SerializedName("parentInviteCode")
    private Object nullParentInviteCode;

    /**
     * Boxed counts stay null when the key is absent, so check before unboxing; a fractional value
     * such as 3.5 makes Gson throw rather than truncate.
     */
    @SerializedName("toDayRegCount")
    private Integer toDayRegCount;//今日注册人数
    @SerializedName("yestDayRegCount")
    private Integer yestDayRegCount;//昨日注册人数

    @SerializedName("toDayAmount")
    private Double toDayAmount;//今日金额
    @SerializedName("yestAmount")
    private Double yestAmount;//昨日金额


    @SerializedName("userId")
    private Integer nullUserId;
    @SerializedName("nickname")
    private String nullNickname;
    @SerializedName("avatarUrl")
    private String nullAvatarUrl;
    @SerializedName("inviteCode")
    private String nullInviteCode;
    @SerializedName("qrcodeUrl")
    private String nullQrcodeUrl;
    @SerializedName("directInviteCount")
    private Integer nullDirectInviteCount;
    @SerializedName("teamTotalCount")
    private Integer nullTeamTotalCount;
    @SerializedName("totalCommission")
    private Double nullTotalCommission;
    @SerializedName("availableBalance")
    private Double nullAvailableBalance;
    /**
     * Gson reads the element type from the field's generic signature, so each array entry becomes
     * a RecentInvitesBean; an empty array gives an empty list, and an absent key gives null.
     */
    @SerializedName("recentInvites")
    private List<RecentInvitesBean> nullRecentInvites;
    /**
     * The wildcard gives Gson no element type, so entries come back in its generic form, for
     * example [1,2] as [1.0, 2.0].
     */
    @SerializedName("commissionTrend")
    private List<?> nullCommissionTrend;

    /**
     * Uses a fresh Gson per call; malformed JSON throws Gson's unchecked JsonSyntaxException,
     * which is not caught here.
     */
    public static DataBeanXXXXXXXXXXX objectFromData(String str) {

        return new Gson().fromJson(str, DataBeanXXXXXXXXXXX.class);
    }

    /**
     * Reads str as an outer JSON object, takes the value under key as text and parses that text as
     * this class; an outer object whose entry d is the string {"userId":7} yields userId 7 for key
     * d.
     */
    public static DataBeanXXXXXXXXXXX objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DataBeanXXXXXXXXXXX.class);
        } catch (JSONException e) {
            // A missing key, or a str that is not a JSON object, ends here: the trace is printed
            // and null is returned, so callers must null-check the result.
            e.printStackTrace();
        }
        return null;
    }

    public Object getParentInviteCode() {
        return nullParentInviteCode;
    }

    public void setParentInviteCode(Object parentInviteCode) {
        this.nullParentInviteCode = parentInviteCode;
    }

    public Integer getToDayRegCount() {
        return toDayRegCount;
    }

    public void setToDayRegCount(Integer toDayRegCount) {
        this.toDayRegCount = toDayRegCount;
    }

    public Integer getYestDayRegCount() {
        return yestDayRegCount;
    }

    public void setYestDayRegCount(Integer yestDayRegCount) {
        this.yestDayRegCount = yestDayRegCount;
    }

    public Double getToDayAmount() {
        return toDayAmount;
    }

    public void setToDayAmount(Double toDayAmount) {
        this.toDayAmount = toDayAmount;
    }

    public Double getYestAmount() {
        return yestAmount;
    }

    public void setYestAmount(Double yestAmount) {
        this.yestAmount = yestAmount;
    }

    public Integer getUserId() {
        return nullUserId;
    }

    public void setUserId(Integer userId) {
        this.nullUserId = userId;
    }

    public String getNickname() {
        return nullNickname;
    }

    public void setNickname(String nickname) {
        this.nullNickname = nickname;
    }

    public String getAvatarUrl() {
        return nullAvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.nullAvatarUrl = avatarUrl;
    }

    public String getInviteCode() {
        return nullInviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.nullInviteCode = inviteCode;
    }

    public String getQrcodeUrl() {
        return nullQrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.nullQrcodeUrl = qrcodeUrl;
    }

    public Integer getDirectInviteCount() {
        return nullDirectInviteCount;
    }

    public void setDirectInviteCount(Integer directInviteCount) {
        this.nullDirectInviteCount = directInviteCount;
    }

    public Integer getTeamTotalCount() {
        return nullTeamTotalCount;
    }

    public void setTeamTotalCount(Integer teamTotalCount) {
        this.nullTeamTotalCount = teamTotalCount;
    }

    public Double getTotalCommission() {
        return nullTotalCommission;
    }

    public void setTotalCommission(Double totalCommission) {
        this.nullTotalCommission = totalCommission;
    }

    public Double getAvailableBalance() {
        return nullAvailableBalance;
    }

    public void setAvailableBalance(Double availableBalance) {
        this.nullAvailableBalance = availableBalance;
    }

    public List<RecentInvitesBean> getRecentInvites() {
        return nullRecentInvites;
    }

    public void setRecentInvites(List<RecentInvitesBean> recentInvites) {
        this.nullRecentInvites = recentInvites;
    }

    public List<?> getCommissionTrend() {
        return nullCommissionTrend;
    }

    public void setCommissionTrend(List<?> commissionTrend) {
        this.nullCommissionTrend = commissionTrend;
    }


}
