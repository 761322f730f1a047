/*
 * Converts between objects and JSON text through one shared Gson instance; parse errors are
 * printed and turned into null.
 */
package base.library.util;

import com.google.gson.Gson;

public class GsonUtils {

    /**
     * Gson instances are thread-safe, so this one is shared by every call.
     */
    private static final Gson gson = new Gson();

    public static String generateJsonStr(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * The object that json describes, or null when json is empty or not of that shape.
     */
    public static Object jsonStringToEntity(String json, Class<?> clazz) {
        // Callers get Object and cast it to clazz themselves; null stands for both empty input and
        // a failed parse.
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
