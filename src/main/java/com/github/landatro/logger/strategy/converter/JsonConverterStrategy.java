/*
 * Turns JSON given as text, a JSONObject or a JSONArray into indented text joined with the tag
 * through Utils.concat. A string counts as JSON only when, after trimming, it starts with a brace
 * or a bracket. Anything else, or text that fails to parse, yields null. Any other throwable is
 * rethrown unchecked.
 */
package com.github.landatro.logger.strategy.converter;

import com.welvilio.agent.android.instrumentation.JSONArrayInstrumentation;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.github.landatro.logger.internal.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverterStrategy implements ConverterStrategy {

    private static final int JSON_INDENT = 4;
    private static final int DEFAULT_PRIORITY = 600;
    /**
     * Number of spaces per nesting level in the output; the no-argument constructor uses 4.
     */
    private final int indent;

    public JsonConverterStrategy(){
        this(JSON_INDENT);
    }
    public JsonConverterStrategy(int indent) {
        this.indent = indent;
    }

    @Override
    public String convert(String tag, Object object, int method) {
        try {
            if (object instanceof String) {
                try {
                    String str = ((String) object).trim();
                    // A string like "  {\"a\":1}" is trimmed and parsed as an object, while
                    // "[1,2]" is parsed as an array.
                    if (str.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(str);
                        return concat(tag, jsonObject, "\n");
                    }
                    if (str.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(str);
                        return concat(tag, jsonArray, "\n");
                    }
                } catch (JSONException e) {
                    // Malformed JSON gives null rather than an exception.
                    return null;
                }
            } else if (object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;
                return concat(tag, jsonObject, "\n");
            } else if (object instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) object;
                return concat(tag, jsonArray, "\n");
            }

            // Reached for other types, and for strings that start with neither a brace nor a
            // bracket.
            return null;
        } catch (Throwable t){
            // Lets checked exceptions escape a method that declares none, without wrapping them.
            throw sneakyThrow(t);
        }
    }

    private String concat(String tag, JSONObject jsonObject, String suffix) throws JSONException {
        String jsonStr;
        if(jsonObject instanceof JSONObject) {
            // Formatting goes through the instrumentation helper with the configured indent.
            jsonStr = JSONObjectInstrumentation.toString(jsonObject, indent);
        } else {
            jsonStr = jsonObject.toString(indent);
        }
        return Utils.concat(tag, jsonStr, suffix);
    }

    private String concat(String tag, JSONArray jsonArray, String suffix) throws JSONException {
        String jsonStr;
        if(jsonArray instanceof JSONArray) {
            jsonStr = JSONArrayInstrumentation.toString(jsonArray, indent);
        } else {
            jsonStr = jsonArray.toString(indent);
        }
        return Utils.concat(tag, jsonStr, suffix);
    }

    @Override
    public int priority(){
        return DEFAULT_PRIORITY;
    }

    // rethrows any throwable (including checked ones) without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
