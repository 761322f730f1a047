/*
 * Holds an order number, a key, and the page number and page size for fetching one page of an
 * order's product lines, with plain accessors and no checks.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * Query of the product lines of an allot order.
 */
public class AllotOrderDetailListReq {
    private String applyNo;
    private String key;
    /**
     * These are primitive ints, so page and size read 0 until set.
     */
    private int page;
    private int size;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
