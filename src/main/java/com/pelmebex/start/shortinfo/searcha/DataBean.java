/*
 * Gson model for the data object of SearchInfo, holding the series_info array as SeriesInfoBean
 * items, with the same two parsing factories as CoversBean.
 */
package com.pelmebex.start.shortinfo.searcha;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBean {
  @SerializedName("series_info") private List<SeriesInfoBean> seriesInfo;

  public static DataBean objectFromData(String str) {

    return new Gson().fromJson(str, DataBean.class);
  }

  /**
   * Same key lookup as CoversBean: a JSONException from bad text or a missing key is printed and
   * turns into null.
   */
  public static DataBean objectFromData(String str, String key) {

    try {
      JSONObject jsonObject = new JSONObject(str);

      return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  public List<SeriesInfoBean> getSeriesInfo() {
    return seriesInfo;
  }

  public void setSeriesInfo(List<SeriesInfoBean> seriesInfo) {
    this.seriesInfo = seriesInfo;
  }
}
