/*
 * Paging request for a store's shelves, narrowed by shop code and mid-category code.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

/**
 * Body of the shelf page query.
 */
public class GetShelfListRequestBean {
    /**
     * page and size are ints that read 0 until set, so callers fill both; a size of 0 cannot be
     * told apart from an unset one.
     */
    private int page;
    private int size;
    private String shopCode;
    private String midCategoryCode;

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

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getMidCategoryCode() {
        return midCategoryCode;
    }

    public void setMidCategoryCode(String midCategoryCode) {
        this.midCategoryCode = midCategoryCode;
    }
}
