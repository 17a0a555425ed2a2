/*
 * Gson model for one cover image entry with height, style, url and width, built from JSON text
 * through the objectFromData factories.
 */
package com.pelmebex.start.shortinfo.searcha;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class CoversBean {
  @SerializedName("height") private Integer height;
  @SerializedName("style") private Integer style;
  @SerializedName("url") private String url;
  @SerializedName("width") private Integer width;

  /**
   * Parses the whole string as one cover; a null or empty string gives null.
   */
  public static CoversBean objectFromData(String str) {

    return new Gson().fromJson(str, CoversBean.class);
  }

  /**
   * Parses str as a JSON object, reads the value under key as a string and parses that as a cover;
   * bad str or a missing key is printed and gives null, while Gson errors propagate.
   */
  public static CoversBean objectFromData(String str, String key) {

    try {
      JSONObject jsonObject = new JSONObject(str);

      return new Gson().fromJson(jsonObject.getString(key), CoversBean.class);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  public Integer getHeight() {
    return height;
  }

  public void setHeight(Integer height) {
    this.height = height;
  }

  public Integer getStyle() {
    return style;
  }

  public void setStyle(Integer style) {
    this.style = style;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public Integer getWidth() {
    return width;
  }

  public void setWidth(Integer width) {
    this.width = width;
  }
}
