// Stand-in for the APM agent's upload bean (com.welvilio.agent.android.comm.data.ThreadInfoBean): the column
// names of its table row (KEYS) and the row of one item (getThreadInfoValues), in KEYS order.
package com.welvilio.agent.android.comm.data;

import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONObject;

public class ThreadInfoBean {
    public static final JSONArray KEYS = BeanRows.keys("name", "id", "state");

    public static JSONArray getThreadInfoValues(JSONObject item) {
        return BeanRows.values(KEYS, item);
    }
}
