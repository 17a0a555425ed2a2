/*
 * Gson model of one series entry in a search result, with a charge flag, seq_count, id, name,
 * update status, intro, tags, score and a list of CoversBean images, plus the two objectFromData
 * factories shared by this package.
 */
package com.pelmebex.start.shortinfo.searcha;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SeriesInfoBean {
  @SerializedName("is_charge") private Boolean isCharge;
  @SerializedName("seq_count") private Integer seqCount;
  @SerializedName("series_id") private String seriesId;
  @SerializedName("series_name") private String seriesName;
  @SerializedName("update_status") private Integer updateStatus;
  @SerializedName("intro") private String intro;
  /**
   * tags is one plain string as sent, not a list; any splitting is up to the caller.
   */
  @SerializedName("tags") private String tags;
  /**
   * Declared as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double, a
   * string a String and an object a map, and callers must check the type before using it.
   */
  @SerializedName("score") private Object score;
  @SerializedName("covers") private List<CoversBean> covers;

  public static SeriesInfoBean objectFromData(String str) {

    return new Gson().fromJson(str, SeriesInfoBean.class);
  }

  /**
   * Returns null, after printing the stack trace, when str is not a JSON object or key is missing.
   */
  public static SeriesInfoBean objectFromData(String str, String key) {

    try {
      JSONObject jsonObject = new JSONObject(str);

      return new Gson().fromJson(jsonObject.getString(key), SeriesInfoBean.class);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Boxed, so null when is_charge is absent from the JSON.
   */
  public Boolean isIsCharge() {
    return isCharge;
  }

  public void setIsCharge(Boolean isCharge) {
    this.isCharge = isCharge;
  }

  public Integer getSeqCount() {
    return seqCount;
  }

  public void setSeqCount(Integer seqCount) {
    this.seqCount = seqCount;
  }

  public String getSeriesId() {
    return seriesId;
  }

  public void setSeriesId(String seriesId) {
    this.seriesId = seriesId;
  }

  public String getSeriesName() {
    return seriesName;
  }

  public void setSeriesName(String seriesName) {
    this.seriesName = seriesName;
  }

  public Integer getUpdateStatus() {
    return updateStatus;
  }

  public void setUpdateStatus(Integer updateStatus) {
    this.updateStatus = updateStatus;
  }

  public String getIntro() {
    return intro;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public String getTags() {
    return tags;
  }

  public void setTags(String tags) {
    this.tags = tags;
  }

  public Object getScore() {
    return score;
  }

  public void setScore(Object score) {
    this.score = score;
  }

  public List<CoversBean> getCovers() {
    return covers;
  }

  public void setCovers(List<CoversBean> covers) {
    this.covers = covers;
  }
}
