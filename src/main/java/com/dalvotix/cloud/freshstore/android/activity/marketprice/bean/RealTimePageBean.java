/*
 * Same shape as MyFollowPageBean: one result list of MyFollowBean entries, null when the reply
 * carries none.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

import java.util.List;

/**
 * A page of real-time prices of followed products (trade home).
 */
public class RealTimePageBean {
    private List<MyFollowBean> result;

    public List<MyFollowBean> getResult() {
        return result;
    }

    public void setResult(List<MyFollowBean> result) {
        this.result = result;
    }
}
