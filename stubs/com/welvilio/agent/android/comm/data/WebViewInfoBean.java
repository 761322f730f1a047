// Stand-in for the APM agent's upload bean (com.welvilio.agent.android.comm.data.WebViewInfoBean): the column
// names of its table row (KEYS) and the row of one item (getWebViewInfoValues), in KEYS order.
package com.welvilio.agent.android.comm.data;

import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONObject;

public class WebViewInfoBean {
    public static final JSONArray KEYS = BeanRows.keys("url", "title", "loadTime");

    public static JSONArray getWebViewInfoValues(JSONObject item) {
        return BeanRows.values(KEYS, item);
    }
}
