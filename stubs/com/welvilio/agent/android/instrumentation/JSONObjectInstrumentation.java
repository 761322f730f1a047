// Stand-in for the APM agent's org.json wrapper (com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation):
// each call does what it wraps.
package com.welvilio.agent.android.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectInstrumentation {
    public static String toString(JSONObject object) {
        return object.toString();
    }

    public static String toString(JSONObject object, int indentSpaces) throws JSONException {
        return object.toString(indentSpaces);
    }
}
