/*
 * Paging and ordering request for the out-of-stock list. orderBy and sort are free strings whose
 * accepted values are not checked here, and page and size read 0 until set.
 */
package com.dalvotix.cloud.freshstore.android.activity.stock.bean;

/**
 * Paging and sort of the out-of-stock list.
 */
public class StockListReq {
    private int page;
    private int size;
    private String orderBy;
    private String sort;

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

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
