// Stand-in for the APM agent's upload bean (com.welvilio.agent.android.comm.data.WebviewResultBean): the column
// names of its table row (KEYS) and the row of one item (getWebViewResultValues), in KEYS order.
package com.welvilio.agent.android.comm.data;

import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONObject;

public class WebviewResultBean {
    public static final JSONArray KEYS = BeanRows.keys("url", "loadTime", "statusCode");

    public static JSONArray getWebViewResultValues(JSONObject item) {
        return BeanRows.values(KEYS, item);
    }
}
