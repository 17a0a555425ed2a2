/*
 * Singleton store over one private SharedPreferences file, holding string flags, int counters and
 * four append-only JSON record lists. init must run before any other call, because sp and editor
 * stay null until then. Scalar setters put through the one shared editor and commit synchronously.
 * The list savers read the current list, append one item, serialize the whole list with Gson and
 * apply asynchronously. Scalar getters catch read errors and return a default that varies by
 * method: "", "0", 0, or null in getFirstOpen.
 */
package com.pelmebex.shortplay.ui.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmebex.shortplay.ui.fragment.infos.HistoryShortInfo;
import com.pelmebex.shortplay.ui.fragment.infos.UserExportCardInfo;
import com.pelmebex.shortplay.ui.fragment.infos.UserGoldInfo;
import com.pelmebex.shortplay.ui.fragment.infos.UserSuiPianInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MgShortCache {

    /**
     * Created lazily on the first getInstance call, with no locking; the private constructor
     * leaves this as the only way to get an instance.
     */
    private static MgShortCache instance;
    private SharedPreferences sp;
    /**
     * Obtained once in init and reused by every writer; each writer puts its values and flushes
     * them itself in the same call.
     */
    private SharedPreferences.Editor editor;

    public static MgShortCache getInstance() {
        if (instance == null) {
            instance = new MgShortCache();
        }
        return instance;
    }

    /**
     * The application context keeps the singleton from holding an Activity; a second call replaces
     * both sp and editor.
     */
    public void init(Context context){
        sp = context.getApplicationContext().getSharedPreferences("mg_short_cache", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    private MgShortCache() {
    }

    public void saveFirstOpen(String saveFirstOpen) {
        editor.putString("openFirst", saveFirstOpen);
        // commit blocks until written, so the value is on disk when the method returns; before any
        // save getFirstOpen yields "".
        editor.commit();
    }
    public String getFirstOpen() {
        try {
            return sp.getString("openFirst", "");
        }catch (Exception exception){
            return null;
        }
    }

    public void setsdkVer(String sdkVerior) {
        editor.putString("sdkVer_ztop", sdkVerior);
        editor.commit();
    }
    public String getsdkVer() {
        try {
            return sp.getString("sdkVer_ztop", "");
        }catch (Exception exception){
            return null;
        }
    }

    public void setsdkValue(String key, String value) {//app的信息
        // Any caller key works here, and getsdkValue reads it back with default "0", while
        // getValue reads the same keys with default "".
        editor.putString(key, value);
        editor.commit();
    }
    public String getsdkValue(String key) {
        try {
            // Also returns "0" when the key holds a non-string, e.g. an int counter, since
            // getString then throws ClassCastException.
            return sp.getString(key, "0");
        }catch (Exception exception){
            return "0";
        }
    }

    public void setValue(String phoneKey,String phoneNumber){
        // Caller keys share the file with the fixed keys in this class; storing a string under
        // "adCount" would make getAdCount's getInt throw and return 0.
        editor.putString(phoneKey,phoneNumber);
        editor.commit();
    }

    public void setAdConfigCache(String data){
        editor.putString("adConfigCache",data);
        editor.commit();
    }
    public String getAdConfigCache(){
        try{
            return sp.getString("adConfigCache","");
        }catch (Exception e){
            return "";
        }
    }

    public String getValue(String key){
        try{
            return sp.getString(key,"");
        }catch (Exception e){
            return "";
        }

    }

    /**
     * 保存唯一ID
     * */
    public void setUUid(String uuid,String getUUid){
        // The first argument is the key and the second the value stored under it.
        editor.putString(uuid,getUUid);
        editor.commit();
    }

    /**
     * 获得唯一ID
     * */
    public String getUUid(String uuid){
        try{
            return sp.getString(uuid,"");
        }catch (Exception e){
            return "";
        }
    }


    /**
     * Removes the key through the shared editor and commits it at once.
     */
    public void remove(String uuid){
        // Works for any key, including counters and record lists; removing a list key makes its
        // getter return an empty list again.
        editor.remove(uuid);
        editor.commit();
    }



    /**
     * 保存广告次数
     * */
    public void saveShortAdCount(int count){
        // This and the counter pairs below only store and read a plain int under their own key;
        // nothing here increments, so callers read, change and save the value themselves.
        editor.putInt("shortAdCount",count);
        editor.commit();
    }
    /**
     * 获取广告次数
     * */
    public int getShortAdCount(){
        try{
            return sp.getInt("shortAdCount",0);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * 保存广告次数
     * */
    public void saveVideoAdCount(int count){
        editor.putInt("videoAdCount",count);
        editor.commit();
    }
    /**
     * 获取广告次数
     * */
    public int getVideoAdCount(){
        try{
            return sp.getInt("videoAdCount",0);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * 保存签到天数
     * */
    public void saveSignDayCount(int dayCount,String signTime){
        editor.putInt("dayCount",dayCount);
        // dayCount is always written, but signTime only when non-empty, so passing "" updates the
        // count and keeps the last sign time; a null signTime throws at equals before the commit.
        if (!signTime.equals("")){
            editor.putString("signTime",signTime);
        }

        editor.commit();
    }
    /**
     * 获取签到天数
     * */
    public int getSignDayCount(){
        try{
            return sp.getInt("dayCount",0);
        }catch (Exception e){
            return 0;
        }
    }

    public String getSignTime(){
        try {
            // "0" is returned when no sign time was ever saved.
            return  sp.getString("signTime", "0");
        }catch (Exception e){
            return "0";
        }
    }

    /**
     * 保存金币数量
     * */
    public void saveSignGoldCount(int goldCount){
        editor.putInt("goldCount",goldCount);
        editor.commit();
    }
    /**
     * 获取金币数量
     * */
    public int getSignGoldCount(){
        try{
            return sp.getInt("goldCount",0);
        }catch (Exception e){
            return 0;
        }
    }
    /**
     * 保存可导出卡的数量
     * */
    public void saveExportCardCount(int saveExportCardCount){
        editor.putInt("exportCardCount",saveExportCardCount);
        editor.commit();
    }
    /**
     * 获取可导出卡的数量
     * */
    public int getExportCardCount(){
        try{
            return sp.getInt("exportCardCount",0);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * 保存碎片的数量
     * */
    public void saveSuiPianCount(int count){
        editor.putInt("suipianCount",count);
        editor.commit();
    }
    /**
     * 获取碎片的数量
     * */
    public int getSuiPianCount(){
        try{
            return sp.getInt("suipianCount",0);
        }catch (Exception e){
            return 0;
        }
    }

    public void setBreak(int countdown){
        // Stored under the key "setBreak"; getBreak returns 0 until first set.
        editor.putInt("setBreak",countdown);
        editor.commit();
    }

    public int getBreak(){
        try {
            return sp.getInt("setBreak",0);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * 获取奖励广告次数
     */
    public int getPrizeAdCount() {
        try {
            return sp.getInt("prizeAdCount", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 保存奖励广告次数
     */
    public void savePrizeAdCount(int count) {
        editor.putInt("prizeAdCount", count);
        editor.commit();
    }

    /**
     * 获取广告次数
     */
    public int getAdCount() {
        try {
            return sp.getInt("adCount", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 保存广告次数
     */
    public void saveAdCount(int count) {
        editor.putInt("adCount", count);
        editor.commit();
    }


    /**
     * 保存金币收益记录
     * */
    public void saveUserGoldInfo(UserGoldInfo userGoldInfo) {
        // Copied into a new ArrayList because the getter may return the immutable
        // Collections.emptyList, where add would throw UnsupportedOperationException.
        List<UserGoldInfo> userGoldInfoList = new ArrayList<>(getUserGoldInfoList());
        userGoldInfoList.add(userGoldInfo);
        Gson gson = new Gson();
        // The whole list is re-serialized on every save, so the stored string and the work grow
        // with each record; the shown code sets no size limit.
        String json = gson.toJson(userGoldInfoList);
        Log.d("saveUserGoldInfo", "saveUserGoldInfo: json:" + json);
        editor.putString("user_info_gold_list", json);
        // apply updates the in-memory store at once and writes to disk in the background, so an
        // immediate getUserGoldInfoList already sees the new record.
        editor.apply();
    }

    // 获取金币收益记录
    public List<UserGoldInfo> getUserGoldInfoList() {
        Gson gson = new Gson();
        // The null default tells "never saved" apart from a stored list.
        String json = sp.getString("user_info_gold_list", null);
        if (json == null) {
            return Collections.emptyList();
        }
        // Builds the runtime type List<UserGoldInfo> so Gson creates UserGoldInfo objects rather
        // than generic maps.
        Type type = TypeToken.getParameterized(List.class, UserGoldInfo.class).getType();
        return gson.fromJson(json, type);
    }




    /**
     * 保存导出记录
     * */
    public void saveUserExportCardInfo(UserExportCardInfo userExportCardInfo) {
        // Same read, copy, append, serialize and apply sequence as the gold records, under its own
        // key.
        List<UserExportCardInfo> userExportCardInfoList = new ArrayList<>(getUserExportCardList());
        userExportCardInfoList.add(userExportCardInfo);
        Gson gson = new Gson();
        String json = gson.toJson(userExportCardInfoList);
        Log.d("saveUserExportCardInfo", "saveUserExportCardInfo: json:" + json);
        editor.putString("user_info_export_card_list", json);
        editor.apply();
    }

    // 获取导出记录
    public List<UserExportCardInfo> getUserExportCardList() {
        Gson gson = new Gson();
        String json = sp.getString("user_info_export_card_list", null);
        if (json == null) {
            return Collections.emptyList();
        }
        Type type = TypeToken.getParameterized(List.class, UserExportCardInfo.class).getType();
        return gson.fromJson(json, type);
    }

    /**
     * 保存碎片记录
     * */
    public void saveUserSuiPianInfo(UserSuiPianInfo userSuiPianInfo) {
        // Same pattern again; the copy is needed for the same emptyList reason.
        List<UserSuiPianInfo> userSuiPianInfoList = new ArrayList<>(getUserSuiPianList());
        userSuiPianInfoList.add(userSuiPianInfo);
        Gson gson = new Gson();
        String json = gson.toJson(userSuiPianInfoList);
        Log.d("saveUserSuiPianInfo", "saveUserSuiPianInfo: json:" + json);
        editor.putString("user_info_suipian_list", json);
        editor.apply();
    }

    // 获取碎片记录
    public List<UserSuiPianInfo> getUserSuiPianList() {
        Gson gson = new Gson();
        String json = sp.getString("user_info_suipian_list", null);
        if (json == null) {
            return Collections.emptyList();
        }
        Type type = TypeToken.getParameterized(List.class, UserSuiPianInfo.class).getType();
        return gson.fromJson(json, type);
    }

    /**
     * 保存播放视频历史记录
     * */
    public void saveShortHistoryInfo(HistoryShortInfo historyShortInfo) {
        // Records are appended in call order, so the history is oldest first and keeps duplicates
        // if the same item is saved twice.
        List<HistoryShortInfo> historyShortInfoList = new ArrayList<>(getUserShortHistoryList());
        historyShortInfoList.add(historyShortInfo);
        Gson gson = new Gson();
        String json = gson.toJson(historyShortInfoList);
        Log.d("saveShortHistoryInfo", "saveShortHistoryInfo: json:" + json);
        editor.putString("user_short_history", json);
        editor.apply();
    }

    // 获取短剧历史记录
    public List<HistoryShortInfo> getUserShortHistoryList() {
        Gson gson = new Gson();
        String json = sp.getString("user_short_history", null);
        if (json == null) {
            return Collections.emptyList();
        }
        Type type = TypeToken.getParameterized(List.class, HistoryShortInfo.class).getType();
        // Returns a new list parsed from the stored JSON on every call.
        return gson.fromJson(json, type);
    }

}
