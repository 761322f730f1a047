// Stand-in for the APM agent's org.json wrapper (com.welvilio.agent.android.instrumentation.JSONArrayInstrumentation):
// each call does what it wraps.
package com.welvilio.agent.android.instrumentation;

import org.json.JSONArray;
import org.json.JSONException;

public class JSONArrayInstrumentation {
    public static String toString(JSONArray array) {
        return array.toString();
    }

    public static String toString(JSONArray array, int indentSpaces) throws JSONException {
        return array.toString(indentSpaces);
    }
}
