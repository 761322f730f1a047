// Stand-in for the APM agent's upload bean (com.welvilio.agent.android.comm.data.MethodInfoBean): the column
// names of its table row (KEYS) and the row of one item (getMethodInfoValues), in KEYS order.
package com.welvilio.agent.android.comm.data;

import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONObject;

public class MethodInfoBean {
    public static final JSONArray KEYS = BeanRows.keys("name", "startTime", "endTime");

    public static JSONArray getMethodInfoValues(JSONObject item) {
        return BeanRows.values(KEYS, item);
    }
}
