// Stand-in for the APM agent's upload bean (com.welvilio.agent.android.comm.data.DefinedContentBean): the column
// names of its table row (KEYS) and the row of one item (getDefinedContentValues), in KEYS order.
package com.welvilio.agent.android.comm.data;

import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONObject;

public class DefinedContentBean {
    public static final JSONArray KEYS = BeanRows.keys("key", "value");

    public static JSONArray getDefinedContentValues(JSONObject item) {
        return BeanRows.values(KEYS, item);
    }
}
