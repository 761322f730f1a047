/*
 * totalNum is a separate count carried next to the page, not the size of result, so it can be
 * larger than the rows held here.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.util.List;

/**
 * A page of farmer suppliers.
 */
public class FarmerListResponse {
    private int totalNum;
    private List<FarmerListBean> result;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<FarmerListBean> getResult() {
        return result;
    }

    public void setResult(List<FarmerListBean> result) {
        this.result = result;
    }
}
