/*
 * One page of out-of-stock rows plus totalNum, a total given apart from the list; result stays
 * null if never set.
 */
package com.dalvotix.cloud.freshstore.android.activity.stock.bean;

import java.util.List;

/**
 * A page of the out-of-stock list.
 */
public class StockListRsp {
    private int totalNum;
    private List<StockListBean> result;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<StockListBean> getResult() {
        return result;
    }

    public void setResult(List<StockListBean> result) {
        this.result = result;
    }
}
