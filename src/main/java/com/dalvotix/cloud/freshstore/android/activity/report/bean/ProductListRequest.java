/*
 * Page request for the products of one category. page and size are ints that default to 0 when not
 * set, so callers must set both. Nothing here checks that page starts at 1 or that size is
 * positive.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

/**
 * A page of the products of one big category.
 */
public class ProductListRequest {
    private String bigCategoryCode;
    private int page;
    private int size;

    public String getBigCategoryCode() {
        return bigCategoryCode;
    }

    public void setBigCategoryCode(String bigCategoryCode) {
        this.bigCategoryCode = bigCategoryCode;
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
