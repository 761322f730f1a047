package com.dalvotix.freshstore.baseui.utils;

import com.google.gson.Gson;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJSONString(Object object) {
        return GSON.toJson(object);
    }
}
