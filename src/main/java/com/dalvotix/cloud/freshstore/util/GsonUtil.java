/*
 * Serialises an object to JSON with a new Gson, returning an empty string when EmptyUtils reports
 * it empty.
 */
package com.dalvotix.cloud.freshstore.util;

import com.google.gson.Gson;

public class GsonUtil {

    public static String generateJsonStr(Object object) {
        Gson gson = new Gson();

        return EmptyUtils.isEmpty(object) ? "" : gson.toJson(object);
    }
}
