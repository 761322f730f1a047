/*
 * Stores and reads string values in the private SharedPreferences file named "file". getStr
 * returns null for a missing key.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Describe：SharePreferences工具类
 */

public class SharePrefernesUtils {

    public static void putStr(Context ctx, String key, String value) {
        SharedPreferences sp = ctx.getSharedPreferences("file", Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        sp.edit().putString(key, value).commit();
    }

    public static String getStr(Context ctx, String key) {
        SharedPreferences sp = ctx.getSharedPreferences("file", Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }
}
