package com.dalvotix.freshstore.baseui.utils;

import com.google.gson.Gson;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class JavaUtil {

    /**
     * True for null, an empty or blank-free empty string, an empty collection, map or array.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        if (object.getClass().isArray()) {
            return Array.getLength(object) == 0;
        }
        return false;
    }

    /**
     * Joins a label and a value; a null value shows as an empty string.
     */
    public static String getStr(String label, String value) {
        return (label == null ? "" : label) + (value == null ? "" : value);
    }

    /**
     * Turns an untyped payload (a map, a JSON string or a bean) into the given class through JSON.
     */
    public static <T> T getNestObject(Object data, Class<T> clazz) {
        if (data == null) {
            return null;
        }
        if (clazz.isInstance(data)) {
            return clazz.cast(data);
        }
        Gson gson = JsonUtil.getGson();
        String json = data instanceof String ? (String) data : gson.toJson(data);
        return gson.fromJson(json, clazz);
    }
}
