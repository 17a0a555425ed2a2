/*
 * Process-wide singleton over one SharedPreferences file, lanmelor_short_cache, holding string
 * settings and lists of SeriesInfoDTO stored as Gson JSON. init must run before other calls, since
 * it creates the preferences and the single Editor every setter writes through. Scalar setters
 * commit synchronously; the list savers use apply, which writes in the background.
 */
package com.pelmebex.start.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmebex.start.shortinfo.SeriesInfoDTO;

import java.util.ArrayList;
import java.util.List;

/** Description:App级、全局数据操作类 */
public class AppCache {

  private static AppCache instance;
  private SharedPreferences sp;

  private SharedPreferences.Editor editor;

  /**
   * Created lazily on the first call and returned unchanged afterwards; it stays unusable until
   * init has run.
   */
  public static AppCache getInstance() {
    if (null == instance) {
      instance = new AppCache();
    }
    return instance;
  }

  /**
   * Uses the application context so the cache holds no Activity; calling init again replaces sp
   * and editor.
   */
  public void init(Context context) {
    sp = context.getApplicationContext().getSharedPreferences("lanmelor_short_cache", Context.MODE_PRIVATE);
    editor = sp.edit();
  }

  private AppCache() {
    super();
  }

  public void setsdkVer(String sdkVer) {
    editor.putString("sdkVer_ztop", sdkVer);
    editor.commit();
  }

  /**
   * Before init, the caught NullPointerException makes this return null; a missing key gives an
   * empty string.
   */
  public String getsdkVer() {
    try {
      return sp.getString("sdkVer_ztop", "");
    } catch (Exception e) {
      return null;
    }
  }

  public void setsdkValue(String key, String sdkValue) {
    editor.putString(key, sdkValue);
    editor.commit();
  }

  /**
   * Missing keys and failures both give "0", unlike getValue, which gives an empty string.
   */
  public String getsdkValue(String key) {
    try {
      return sp.getString(key, "0");
    } catch (Exception e) {
      return "0";
    }
  }

  public void setValue(String key, String value) {
    editor.putString(key, value);
    editor.commit();
  }

  public void setAdConfigCache(String adConfig) {
    editor.putString("adConfigCache", adConfig);
    editor.commit();
  }

  public String getAdConfigCache() {
    String cache = "";
    try {
      cache = sp.getString("adConfigCache", "");
    } catch (Exception e) {
    }
    return cache;
  }

  public String getValue(String key) {
    try {
      return sp.getString(key, "");
    } catch (Exception e) {
    }

    return "";
  }

  public void setUUid(String uuid, String createTime) {
    editor.putString(uuid, createTime);
    editor.commit();
  }

  public String getUUid(String uuid) {
    try {
      return sp.getString(uuid, "");
    } catch (Exception e) {
    }

    return "";
  }

  /**
   * Only stages the removal on the shared editor; it reaches storage when a later setter calls
   * commit or apply.
   */
  public void remove(String key) {
    editor.remove(key);
  }

  /**
   * type 1 writes the JSON under dianzanInfo and any other value under shouchangInfo, matching
   * getDianZanList.
   */
  public void saveDianZanList(Context context, List<SeriesInfoDTO> list, int type) {
    Gson gson = new Gson();
    String sInfoStr = gson.toJson(list);
    if (type == 1) {
      editor.putString("dianzanInfo", sInfoStr);
    } else {

      editor.putString("shouchangInfo", sInfoStr);
    }
    editor.apply();
  }

  /**
   * Returns an empty mutable list when nothing was saved for the type; unlike the string getters
   * it catches nothing, so malformed stored JSON makes Gson throw.
   */
  public List<SeriesInfoDTO> getDianZanList(Context context, int type) {
    Gson gson = new Gson();
    String sInfoStr;
    if (type == 1) {
      sInfoStr = sp.getString("dianzanInfo", null);
    } else {

      sInfoStr = sp.getString("shouchangInfo", null);
    }
    if (sInfoStr != null) {
      return gson.fromJson(sInfoStr, new TypeToken<List<SeriesInfoDTO>>() { }.getType());
    }
    return new ArrayList<SeriesInfoDTO>();
  }

  public void saveHistoryList(Context context, List<SeriesInfoDTO> list) {
    Gson gson = new Gson();
    String sInfoStr = gson.toJson(list);
    editor.putString("historyInfo", sInfoStr);
    editor.apply();
  }

  public List<SeriesInfoDTO> loadHistoryList(Context context) {
    Gson gson = new Gson();
    String sInfoStr = sp.getString("historyInfo", null);
    if (sInfoStr != null) {
      return gson.fromJson(sInfoStr, new TypeToken<List<SeriesInfoDTO>>() {}.getType());
    }
    return new ArrayList<SeriesInfoDTO>();
  }
}
