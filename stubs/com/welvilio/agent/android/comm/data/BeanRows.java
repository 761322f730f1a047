// Part of the stand-in for the APM agent's upload beans (com.welvilio.agent.android.comm.data):
// turns an item object into a row of its values in the order of the bean's KEYS.
package com.welvilio.agent.android.comm.data;

import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONException;
import com.welvilio.json.JSONObject;

final class BeanRows {
    private BeanRows() {
    }

    static JSONArray keys(String... names) {
        JSONArray keys = new JSONArray();
        for (String name : names) {
            keys.put(name);
        }
        return keys;
    }

    static JSONArray values(JSONArray keys, JSONObject item) {
        JSONArray row = new JSONArray();
        for (int i = 0; i < keys.length(); i++) {
            try {
                row.put(item.get(keys.getString(i)));
            } catch (JSONException e) {
                row.put("");
            }
        }
        return row;
    }
}
