/*
 * Wraps one page of display tasks together with totalNum, a count reported apart from the result
 * list, so the number of rows on this page and the overall total can differ.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

import java.util.List;

/**
 * A page of display (space) tasks.
 */
public class SpaceListRsp {
    private int totalNum;
    private List<SpaceListBean> result;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<SpaceListBean> getResult() {
        return result;
    }

    public void setResult(List<SpaceListBean> result) {
        this.result = result;
    }
}
