/*
 * Pairs an order number with the integer ids of the lines to remove. The list is stored as given,
 * so later changes to the caller's list also change this request.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

import java.util.List;

/**
 * Deletes product lines from an allot order.
 */
public class DelDetailReq {
    private String applyNo;
    private List<Integer> idList;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public List<Integer> getIdList() {
        return idList;
    }

    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }
}
