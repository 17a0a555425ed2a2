/*
 * Gson model for the top-level search response: success, code and msg describe the outcome, and
 * data wraps the series list as a DataBean; objectFromData(str) parses the response directly,
 * while the keyed variant first pulls a nested JSON string out by key.
 */
package com.pelmebex.start.shortinfo.searcha;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchInfo {
  @SerializedName("data") private DataBean data;

  @SerializedName("success") private Boolean success;
  @SerializedName("code") private Integer code;
  @SerializedName("msg") private String msg;

  public static SearchInfo objectFromData(String str) {

    return new Gson().fromJson(str, SearchInfo.class);
  }

  public static SearchInfo objectFromData(String str, String key) {

    try {
      JSONObject jsonObject = new JSONObject(str);

      return new Gson().fromJson(jsonObject.getString(key), SearchInfo.class);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns the boxed flag as parsed, so it is null when the response has no success key, and
   * unboxing it in a condition would then throw NullPointerException.
   */
  public Boolean isSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }
}
