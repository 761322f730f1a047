// Stand-in for the APM agent's upload bean (com.welvilio.agent.android.comm.data.NetResultBean): the column
// names of its table row (KEYS) and the row of one item (getNetResultValues), in KEYS order.
package com.welvilio.agent.android.comm.data;

import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONObject;

public class NetResultBean {
    public static final JSONArray KEYS = BeanRows.keys("url", "statusCode", "errorCode", "requestTime", "responseTime");

    public static JSONArray getNetResultValues(JSONObject item) {
        return BeanRows.values(KEYS, item);
    }
}
