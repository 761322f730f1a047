/*
 * A plain data holder for a batch order request. It pairs a list of string-keyed maps with an int
 * flag named normalBusiness, and both are exposed through getters and setters.
 */
package com.dalvotix.cloud.freshstore.android.activity.batchorder;

import java.util.List;
import java.util.Map;

public class BatchOrderRequest {
    /**
     * Package-private, so classes in this package can also set it without the setter.
     */
    List<Map<String,String>> reqs;

    int normalBusiness;

    public List<Map<String, String>> getReqs() {
        return reqs;
    }

    public void setReqs(List<Map<String, String>> reqs) {
        this.reqs = reqs;
    }

    public int getNormalBusiness() {
        return normalBusiness;
    }

    public void setNormalBusiness(int normalBusiness) {
        this.normalBusiness = normalBusiness;
    }
}
