/*
 * Stores and reads typed values in the private SharedPreferences file "global_variable", the same
 * file name AndroidUtil uses, so a key written through either class is visible to the other and
 * can be overwritten by it. A null Context falls back to AppUtil.getContext(). Every exception is
 * caught and printed, so callers see a lost write or a default value rather than an error.
 */
package com.dalvotix.freshstore.baseui.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BaseSpUtils {

    // SharedPreference xml 文件名
    public static final String BaseXmlFileName = "global_variable";

    /**
     * 功能描述 ： 存储相关的工具类
     *
     */
    public static void writeString(Context context, String key, String value) {
        // Without AppUtil.init the fallback is null too; the resulting NullPointerException is
        // swallowed by the catch and nothing is written.
        try {
            if (context == null) {
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    BaseXmlFileName, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(key, value);
            // commit finishes the disk write before returning, so a read straight after sees the
            // new value; the write happens on the calling thread.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key and a failed read both give "", the same as a stored empty string.
     */
    public static String readString(Context context, String key) {
        String ret = "";
        if (context == null) {
            context = AppUtil.getContext();
        }
        try {
            if (context == null) {
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    BaseXmlFileName, context.MODE_PRIVATE);
            ret = sharedPref.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The read and write types must match for each key: if an int is stored here and readString
     * later asks for the same key, getString throws ClassCastException, which is caught there, and
     * the reader gets "".
     */
    public static void writeInt(Context context, String key, int value) {
        try {
            if (context == null) {
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    BaseXmlFileName, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing keys give 0, which cannot be told apart from a stored 0.
     */
    public static int readInt(Context context, String key) {
        int ret = 0;
        try {
            if (context == null) {
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    BaseXmlFileName, context.MODE_PRIVATE);
            ret = sharedPref.getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void writeFloat(Context context, String key, float value) {
        try {
            if (context == null) {
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    BaseXmlFileName, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putFloat(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static float readFloat(Context context, String key) {
        float ret = 0;
        try {
            if (context == null) {
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    BaseXmlFileName, context.MODE_PRIVATE);
            ret = sharedPref.getFloat(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void writeLong(Context context, String key, long value) {
        try {
            if (context == null) {
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    BaseXmlFileName, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putLong(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A key stored as another type makes getLong throw ClassCastException, which is caught, so the
     * result is 0 just as for an absent key.
     */
    public static long readLong(Context context, String key) {
        long ret = 0;
        try {
            if (context == null) {
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    BaseXmlFileName, context.MODE_PRIVATE);
            ret = sharedPref.getLong(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        try {
            if (context == null) {
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    BaseXmlFileName, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shorthand that uses false as the value for a missing key.
     */
    public static boolean readBoolean(Context context, String key) {
        return readBoolean(context, key, false);
    }

    /**
     * defaultValue applies only when the read succeeds; because ret starts as false, a caught
     * exception such as a type clash returns false even if defaultValue is true.
     */
    public static boolean readBoolean(Context context, String key, boolean defaultValue) {
        boolean ret = false;
        try {
            if (context == null) {
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    BaseXmlFileName, context.MODE_PRIVATE);
            ret = sharedPref.getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

}
