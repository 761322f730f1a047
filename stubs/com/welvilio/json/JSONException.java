// Stand-in for the APM agent's repackaged org.json (com.welvilio.json.JSONException).
package com.welvilio.json;

public class JSONException extends Exception {
    public JSONException(String message) {
        super(message);
    }

    JSONException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
