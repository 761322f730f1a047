/*
 * Wraps only the reply's result list of MyFollowBean entries, which stays null when the reply
 * carries none.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

import java.util.List;

/**
 * A page of the products the user follows.
 */
public class MyFollowPageBean {
    private List<MyFollowBean> result;

    public List<MyFollowBean> getResult() {
        return result;
    }

    public void setResult(List<MyFollowBean> result) {
        this.result = result;
    }
}
