// Stand-in for the APM agent's upload bean (com.welvilio.agent.android.comm.data.WebViewErrorBean): the column
// names of its table row (KEYS) and the row of one item (getWebViewErrorValues), in KEYS order.
package com.welvilio.agent.android.comm.data;

import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONObject;

public class WebViewErrorBean {
    public static final JSONArray KEYS = BeanRows.keys("url", "errorCode", "description");

    public static JSONArray getWebViewErrorValues(JSONObject item) {
        return BeanRows.values(KEYS, item);
    }
}
