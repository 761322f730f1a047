/*
 * Passes a boolean write straight to SpUtils.setBoolean with the same context, file name, key and
 * value.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;

/**
 * Writes a value into the named SharedPreferences file (the same files SpUtils reads).
 */
public class PreferenceUtil {

    private PreferenceUtil() {
    }

    public static void putBoolean(Context context, String spName, String key, boolean value) {
        SpUtils.setBoolean(context, spName, key, value);
    }
}
