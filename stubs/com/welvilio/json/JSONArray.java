// Stand-in for the APM agent's repackaged org.json (com.welvilio.json.JSONArray): the platform's
// org.json.JSONArray under the agent's names, throwing the agent's JSONException.
package com.welvilio.json;

/**
 * Wraps an org.json.JSONArray, unwrapping values that are put in and wrapping nested arrays and
 * objects that are read out, and rethrows org.json.JSONException as this package's JSONException.
 */
public class JSONArray {
    final org.json.JSONArray json;

    public JSONArray() {
        json = new org.json.JSONArray();
    }

    JSONArray(org.json.JSONArray json) {
        this.json = json;
    }

    public int length() {
        return json.length();
    }

    public JSONObject getJSONObject(int index) throws JSONException {
        try {
            return new JSONObject(json.getJSONObject(index));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public JSONArray getJSONArray(int index) throws JSONException {
        try {
            return new JSONArray(json.getJSONArray(index));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public String getString(int index) throws JSONException {
        try {
            return json.getString(index);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    public JSONArray put(Object value) {
        json.put(JSONObject.unwrap(value));
        return this;
    }

    public JSONArray put(int index, Object value) throws JSONException {
        try {
            json.put(index, JSONObject.unwrap(value));
            return this;
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
