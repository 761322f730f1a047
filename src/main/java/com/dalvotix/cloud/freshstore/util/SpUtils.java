/*
 * Static helpers that read and write one value in a named SharedPreferences file. Each call
 * fetches that file in private mode, then either reads a key with a caller-supplied default or
 * writes through an editor. Every setter saves with apply(), except setIsTop, which uses commit().
 * The class keeps no state of its own, and its constructor throws, so it cannot be instantiated.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Description： <设置SharePreferences><br>
 */
public class SpUtils {

    /**
     * Private mode limits the preference file to this app.
     */
    private static final int MODE_PRIVATE = Context.MODE_PRIVATE;

    /**
     * Public, but any attempt to construct throws at runtime.
     */
    public SpUtils() {
        throw new UnsupportedOperationException("connot be instantiated");
    }

    public static void setFloat(Context context, String spName, String key, float value) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // failed write is not reported here.
        sp.edit().putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String spName, String key, float defVal) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        // Returns defVal when the key is absent; SharedPreferences throws ClassCastException if
        // the key holds a different type.
        return sp.getFloat(key, defVal);
    }

    public static void setLong(Context context, String spName, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        sp.edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String spName, String key, long defVal) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        return sp.getLong(key, defVal);
    }

    public static void setInt(Context context, String spName, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        sp.edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String spName, String key, int defVal) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        return sp.getInt(key, defVal);
    }

    public static void setString(Context context, String spName, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        sp.edit().putString(key, value).apply();
    }

    public static String getString(Context context, String spName, String key, String defVal) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        return sp.getString(key, defVal);
    }

    public static void setStringSet(Context context, String spName, String key, Set<String> value) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        sp.edit().putStringSet(key, value).apply();
    }

    public static Set<String> getStringSet(Context context, String spName, String key, Set<String> defVal) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        // Returns defVal when the key is absent.
        return sp.getStringSet(key, defVal);
    }

    public static void setBoolean(Context context, String spName, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String spName, String key, boolean defVal) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        return sp.getBoolean(key, defVal);
    }

    public static boolean isContainsByKey(Context context, String spName, String key) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        // True for a key of any stored type, including one written by a different setter.
        return sp.contains(key);
    }

    public static void removeDataByKey(Context context, String spName, String key) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        // Removing a key that does not exist leaves the file unchanged.
        sp.edit().remove(key).apply();
    }

    public static void clearAllData(Context context, String spName) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        // Clears only the file named by spName; other preference files are untouched.
        sp.edit().clear().apply();
    }

    /**
     * 以commit方式保存key为"top"的值
     */
    public static void setIsTop(Context context, String spName, String value) {
        SharedPreferences sp = context.getSharedPreferences(spName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("top", value);
        // commit() writes synchronously and returns whether it succeeded; that result is not used
        // here.
        editor.commit();
    }
}
