package com.dalvotix.freshstore.baseui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * 轻量级数据信息存取
 */
public class SpUtils {
    /**
     * 通过init(xmlName)获取的xml配置文件
     */
    private static SharedPreferences mSp;
    /**
     * All getters return a fallback and all setters do nothing until init has run; both keep that
     * state in static fields.
     */
    private static final int MODE_PRIVATE = Context.MODE_PRIVATE;
    /**
     * 对应mSp的编辑器，写入后通过apply()异步提交
     */
    private static SharedPreferences.Editor mEditor;


    /**
     * 私有化此类
     */
    private SpUtils() {
        throw new UnsupportedOperationException("初始化异常！");
    }

    /**
     * 初始化设置自定义Xml文件点名称
     *
     * @param xmlName xml文件名称
     */
    public static void init(String xmlName) {
        // Each call replaces the file that every later get and set uses, so calling init again
        // switches all callers.
        mSp = AppUtil.getContext().getSharedPreferences(xmlName, MODE_PRIVATE);
        if (mSp == null) return;
        mEditor = mSp.edit();
        if (mEditor == null) return;
        // Applies an empty edit; it changes no stored data.
        mEditor.apply();
    }

    /**
     * string存储键值对
     *
     * @param key   键
     * @param value 值
     */
    public static void setString(String key, String value) {
        // Each setter applies straight away, so a later read sees the value in memory even before
        // the write reaches disk.
        if (mEditor == null) return;
        //apply 异步存储数据 (commit 同步)
        mEditor.putString(key, value).apply();
    }

    //***********************  string取值
    public static String getString(String key) {
        // A missing key returns "" here, and so does an uninitialized store, whatever default is
        // passed to the two-argument form.
        return getString(key, "");
    }

    /**
     * 读取string值
     *
     * @param key 键
     * @param def 默认值
     * @return string
     */
    public static String getString(String key, String def) {
        // Returns "" rather than def when init has not run, unlike the other typed getters, which
        // return def.
        if (mSp == null) return "";
        return mSp.getString(key, def);
    }

    //***********************  int存储取值

    /**
     * int存储键值对
     *
     * @param key   键
     * @param value 值
     */
    public static void setInt(String key, int value) {
        if (mEditor == null) return;
        mEditor.putInt(key, value).apply();
    }

    /**
     * 取int值
     *
     * @param key 键
     * @return int
     */
    public static int getInt(String key) {
        // -1 cannot be told apart from a stored -1; use the overload with a default when -1 is a
        // valid value.
        if (mSp == null) return -1;
        return mSp.getInt(key, -1);
    }

    /**
     * 读取int
     *
     * @param key 键
     * @param def 默认值
     * @return int
     */
    public static int getInt(String key, int def) {
        if (mSp == null) return def;
        return mSp.getInt(key, def);
    }

    //***********************  long存取值

    /**
     * long存储键值对
     *
     * @param key   键
     * @param value 值
     */
    public static void setLong(String key, long value) {
        if (mEditor == null) return;
        mEditor.putLong(key, value).apply();
    }

    /**
     * long取值
     *
     * @param key 键
     * @return long
     */
    public static long getLong(String key) {
        if (mSp == null) return -1;
        return mSp.getLong(key, -1);
    }

    /**
     * 取long值
     *
     * @param key 键
     * @param def 默认值
     * @return long
     */
    public static long getLong(String key, long def) {
        if (mSp == null) return def;
        return mSp.getLong(key, def);
    }

    //***********************  float存取值

    /**
     * float存储键值对
     *
     * @param key   键
     * @param value 值
     */
    public static void setFloat(String key, float value) {
        if (mEditor == null) return;
        mEditor.putFloat(key, value).apply();
    }

    /**
     * float取值
     *
     * @param key 键
     * @return float
     */
    public static float getFloat(String key) {
        if (mSp == null) return -1;
        return mSp.getFloat(key, -1);
    }

    /**
     * 取float值
     *
     * @param key 键
     * @param def 默认值
     * @return float
     */
    public static float getFloat(String key, float def) {
        if (mSp == null) return def;
        return mSp.getFloat(key, def);
    }

    //***********************  boolean

    /**
     * boolean存储键值对
     *
     * @param key   键
     * @param value 值
     */
    public static void setBoolean(String key, boolean value) {
        if (mEditor == null) return;
        mEditor.putBoolean(key, value).apply();
    }

    /**
     * boolean取值
     *
     * @param key 键
     * @return boolean
     */
    public static boolean getBoolean(String key) {
        if (mSp == null) return false;
        return mSp.getBoolean(key, false);
    }

    /**
     * 取boolean值
     *
     * @param key 键
     * @param def 默认值
     * @return boolean
     */
    public static boolean getBoolean(String key, boolean def) {
        if (mSp == null) return def;
        return mSp.getBoolean(key, def);
    }


    /**
     * Set<String>存储键值对
     *
     * @param key   键
     * @param value 值
     */
    public static void setStringSet(String key, Set<String> value) {
        if (mEditor == null) return;
        mEditor.putStringSet(key, value).apply();
        //apply 异步存储数据 commit (同步)
    }

    /**
     * Set读取
     *
     * @param key 键
     * @return Set<String>
     */
    public static Set<String> getStringSet(String key) {
        // May return null both before init and when the key is absent.
        if (mSp == null) return null;
        return mSp.getStringSet(key, null);
    }

    public static Set<String> getStringSet(String key, Set<String> def) {

        if (mSp == null) return def;
        return mSp.getStringSet(key, def);
    }

    /**
     * 查询键值对是否存在
     *
     * @param key 键
     * @return boolean
     */
    public static boolean isContainsByKey(String key) {
        if (mSp == null) return false;
        return mSp.contains(key);
    }

    /**
     * 删除数据
     *
     * @param key 删除数据
     */
    public static void removeDataByKey(String key) {
        if (mEditor == null) return;
        mEditor.remove(key).apply();
    }

    /**
     * 获取所有存储数据
     */
    public static Map<String, ?> getAllData() {
        // Null before init, not an empty map.
        if (mSp == null) return null;
        return mSp.getAll();
    }


    /**
     * 清除本地缓存
     */
    public static void clearAll() {
        // Removes every key in the file chosen by init, not just those set through this class.
        if (mEditor == null) return;
        mEditor.clear().apply();
    }
}
