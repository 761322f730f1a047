// Stand-in for the APM agent's upload bean (com.welvilio.agent.android.comm.data.MemoryCpuInfoBean): the column
// names of its table row (KEYS) and the row of one item (getMemoryCpuInfoValues), in KEYS order.
package com.welvilio.agent.android.comm.data;

import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONObject;

public class MemoryCpuInfoBean {
    public static final JSONArray KEYS = BeanRows.keys("time", "memory", "cpu");

    public static JSONArray getMemoryCpuInfoValues(JSONObject item) {
        return BeanRows.values(KEYS, item);
    }
}
