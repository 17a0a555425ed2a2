/*
 * Wraps a response envelope of a code, a message and a list of DataBeanXXXXXXXXXXXX records, with
 * Gson building the whole tree in one fromJson call from the outer text.
 */
package com.telredor.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExportGoldMoneyInfo {

  @SerializedName("code")
  private Integer nullCode;
  @SerializedName("message")
  private String nullMessage;
  /**
   * Gson uses the generic type of this field to build every array element as a
   * DataBeanXXXXXXXXXXXX; an absent data key leaves it null rather than empty.
   */
  @SerializedName("data")
  private List<DataBeanXXXXXXXXXXXX> nullData;

  public static ExportGoldMoneyInfo objectFromData(String str) {

    return new Gson().fromJson(str, ExportGoldMoneyInfo.class);
  }

  public static ExportGoldMoneyInfo objectFromData(String str, String key) {

    try {
      JSONObject jsonObject = new JSONObject(str);

      return new Gson().fromJson(jsonObject.getString(key), ExportGoldMoneyInfo.class);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  public Integer getCode() {
    return nullCode;
  }

  public void setCode(Integer code) {
    this.nullCode = code;
  }

  public String getMessage() {
    return nullMessage;
  }

  public void setMessage(String message) {
    this.nullMessage = message;
  }

  public List<DataBeanXXXXXXXXXXXX> getData() {
    return nullData;
  }

  public void setData(List<DataBeanXXXXXXXXXXXX> data) {
    this.nullData = data;
  }

}
