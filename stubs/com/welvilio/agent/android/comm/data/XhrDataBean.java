// Stand-in for the APM agent's upload bean (com.welvilio.agent.android.comm.data.XhrDataBean): the column
// names of its table row (KEYS) and the row of one item (getXhrValues), in KEYS order.
package com.welvilio.agent.android.comm.data;

import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONObject;

public class XhrDataBean {
    public static final JSONArray KEYS = BeanRows.keys("url", "method", "statusCode", "responseTime");

    public static JSONArray getXhrValues(JSONObject item) {
        return BeanRows.values(KEYS, item);
    }
}
