// Stand-in for the APM agent's user-track bean (com.welvilio.agent.android.comm.data.UserTrack):
// one step of the user's path through the screens, and its upload row (KEYS, getUserTrackValues).
package com.welvilio.agent.android.comm.data;

import com.welvilio.json.JSONArray;
import com.welvilio.json.JSONObject;

public class UserTrack {
    public static final JSONArray KEYS = BeanRows.keys("activityName", "method", "stavingTime");

    public int hashCode;
    public String activityName;
    public String method;
    public String stavingTime;

    public UserTrack(int hashCode) {
        this.hashCode = hashCode;
    }

    public static JSONArray getUserTrackValues(JSONObject item) {
        return BeanRows.values(KEYS, item);
    }
}
