/*
 * Wraps one page's list of AbnormalListBean rows; result is null until setResult runs, and
 * getResult returns that same list object.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.bean;

import java.util.List;

/**
 * A page of abnormal-goods orders.
 */
public class AbnormalListPage {
    private List<AbnormalListBean> result;

    public List<AbnormalListBean> getResult() {
        return result;
    }

    public void setResult(List<AbnormalListBean> result) {
        this.result = result;
    }
}
