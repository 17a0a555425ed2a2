/*
 * Static wrapper around Android SharedPreferences in which every call names the preferences file
 * to use. Each method opens that file in private mode from the context stored by attatch, so
 * attatch must run first; until then sContext is null and every call fails with a
 * NullPointerException. Writes open a fresh editor and commit synchronously, one key per call.
 * Objects are stored as JSON strings through GsonUtils and read back by fetching the string and
 * parsing it into the requested type.
 */
package com.pelmebex.alib.appbase;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.pelmebex.alib.common.GsonUtils;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences 封装
 */
public class SpUtils {
    /**
     * Set once by attatch and shared by every method and by SpSettings.
     */
    private static Context sContext;

    public static void attatch(Context ctx){
        sContext=ctx;
    }


    public static Map<String, ?> getAll(String name) {
        return sContext.getSharedPreferences(name, Context.MODE_PRIVATE).getAll();
    }

    public static void put(String name,String key, String value) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes to disk before returning; its success flag is dropped, so callers cannot
        // see a failed write.
        editor.commit();
    }

    public static void put(String name, String key, Set<String> value) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    public static void put(String name, String key, int value) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void put(String name, String key, long value) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void put(String name,String key, boolean value) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    /**
     * Reads the current value, or defValue when the key is missing, then stores and returns its
     * negation; stored true becomes false.
     */
    public static boolean reverse(String name, String key, boolean defValue) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        boolean old = sp.getBoolean(key, defValue);
        boolean newValue = !old;
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, newValue);
        editor.commit();
        return newValue;

    }

    public static void put(String name, String key, float value) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * Overload resolution uses the static type: a String argument picks put(String) and stores it
     * raw, while an Integer typed as Object lands here and is stored as JSON text.
     */
    public static void put(String name, String key, Object object) {
        put(name,key, GsonUtils.toJson(object));

    }
    public static void putObject(String name, String key, Object object) {
        // Same storage as put(Object), named explicitly so no overload of a primitive or String is
        // chosen by mistake.
        put(name, key, GsonUtils.toJson(object));
    }

    public static int getInt(String name, String key, int defValue) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static long getLong(String name, String key, long defValue) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    public static boolean getBoolean(String name,String key, boolean defValue) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static float getFloat(String name, String key, float defValue) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getFloat(key, defValue);
    }

    public static String getString(String name, String key, String defValue) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * The returned set comes from SharedPreferences itself; Android advises against modifying it.
     */
    public static Set<String> getStringSet(String name, String key, Set<String> defValue) {
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getStringSet(key, defValue);
    }

    /**
     * Passes the stored string, or an empty string for a missing key, to GsonUtils.fromJson; a key
     * stored as another type makes getString throw ClassCastException.
     */
    public static <T> T getObject(String name,String key, Type type)
    {
        return GsonUtils.fromJson(getString(name, key, ""), type);
    }

    /**
     * Unwraps the TypeToken so generic targets keep their type arguments during parsing.
     */
    public static <T> T getObject(String name, String key, TypeToken type)
    {
        return GsonUtils.fromJson(getString(name, key, ""), type.getType());
    }

    public static <T> T getObject(String name,String key,Class<T> type)
    {
        return GsonUtils.fromJson(getString(name, key, ""), type);
    }

    public static boolean has(String name,String key){
        SharedPreferences sp = sContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.contains(key);
    }
    public static void remove(String name,String key)
    {
        // Removal is committed at once; clear below empties the whole named file in the same way.
        sContext.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    public static void clear(String name)
    {
        sContext.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Returns an uncommitted editor for batching several changes; nothing is saved until the
     * caller commits or applies it.
     */
    public static SharedPreferences.Editor edit(String name){
        return sContext.getSharedPreferences(name,Context.MODE_PRIVATE).edit();
    }

}
