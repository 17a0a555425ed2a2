/*
 * Preference access bound to one default preferences file, so callers pass only a key. Every
 * method forwards to the matching SpUtils method with the current file name sName, so SpUtils must
 * already be attached, normally through Alib.init. Changing the name with setName redirects every
 * later call to another file without moving stored values.
 */
package com.pelmebex.alib.appbase;

import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

/**
 * 默认的偏好设置
 */
public class SpSettings {
    /**
     * Defaults to a file named "SpSettings"; being static, one name is shared by the whole
     * process.
     */
    private static String sName="SpSettings";
    /**
     * 设置默认的SP文件名称
     */
    public static void setName(String name){
        sName=name;
    }


    public static Map<String, ?> getAll() {
        return SpUtils.getAll(sName);
    }

    public static void put(String key, String value) {
        SpUtils.put(sName,key,value);
    }

    public static void put(String key, Set<String> value) {
        SpUtils.put(sName,key,value);
    }

    public static void put(String key, int value) {
        SpUtils.put(sName,key,value);
    }
    public static void put(String key, long value) {
        SpUtils.put(sName,key,value);
    }
    public static void put(String key, boolean value) {
        SpUtils.put(sName,key,value);
    }
    /**
     * Flips the stored boolean and returns the new value; for a missing key with defValue false,
     * true is stored and returned.
     */
    public static boolean reverse(String key, boolean defValue)
    {
        return SpUtils.reverse(sName,key,defValue);
    }
    public static void put(String key, float value) {
        SpUtils.put(sName,key,value);
    }
    /**
     * Reached only when the argument's static type is Object; like putObject, it stores the value
     * as a JSON string.
     */
    public static void put(String key, Object object) {
        SpUtils.put(sName,key,object);
    }
    public static void putObject(String key, Object object) {
        SpUtils.putObject(sName,key,object);
    }

    public static int getInt(String key, int defValue) {
        return SpUtils.getInt(sName,key,defValue);
    }
    public static long getLong(String key, long defValue) {
        return SpUtils.getLong(sName,key,defValue);
    }
    public static boolean getBoolean(String key, boolean defValue) {
        return SpUtils.getBoolean(sName,key,defValue);
    }
    public static float getFloat(String key, float defValue) {
        return SpUtils.getFloat(sName,key,defValue);
    }
    public static String getString(String key, String defValue) {
        return SpUtils.getString(sName,key,defValue);
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return SpUtils.getStringSet(sName,key,defValue);
    }

    /**
     * Reads a value written by put(Object) or putObject; the Type form supports generic targets
     * such as a list of a given class.
     */
    public static <T> T getObject(String key, Type type)
    {
        return SpUtils.getObject(sName, key, type);
    }

    public static <T> T getObject(String key, Class<T> type)
    {
        return SpUtils.getObject(sName, key,type);
    }

    public static boolean has(String key)
    {
        return SpUtils.has(sName, key);
    }

    public static void remove(String key)
    {
        SpUtils.remove(sName, key);
    }

    /**
     * The returned editor belongs to the current default file; changes persist only after the
     * caller commits or applies them.
     */
    public static SharedPreferences.Editor edit(){
        return SpUtils.edit(sName);
    }


}
