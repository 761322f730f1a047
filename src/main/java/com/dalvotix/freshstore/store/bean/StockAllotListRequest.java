/*
 * A mutable query body for one page of orders, filled through setters that check nothing. pageNo
 * starts at 1 and pageSize at 10, so a caller that sets neither asks for the first ten orders.
 * role and state start at 0 and the strings at null.
 */
package com.dalvotix.freshstore.store.bean;

/**
 * A page of the order list of a shop, in one state and time range.
 */
public class StockAllotListRequest {
    private String shopCode;
    private int pageNo = 1;
    private int pageSize = 10;
    private int role;
    /**
     * Unlike StockAllotListAllRequest, this body always carries a state, which is 0 when none is
     * set.
     */
    private int state;
    private String userCode;
    private String orderCreateTimeBegin;
    private String orderCreateTimeEnd;
    private String purchaseGroupCode;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public int getPageNo() {
        return pageNo;
    }

    /**
     * No bound is checked, so 0 or a negative page number is kept as given.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getOrderCreateTimeBegin() {
        return orderCreateTimeBegin;
    }

    public void setOrderCreateTimeBegin(String orderCreateTimeBegin) {
        this.orderCreateTimeBegin = orderCreateTimeBegin;
    }

    public String getOrderCreateTimeEnd() {
        return orderCreateTimeEnd;
    }

    public void setOrderCreateTimeEnd(String orderCreateTimeEnd) {
        this.orderCreateTimeEnd = orderCreateTimeEnd;
    }

    public String getPurchaseGroupCode() {
        return purchaseGroupCode;
    }

    public void setPurchaseGroupCode(String purchaseGroupCode) {
        this.purchaseGroupCode = purchaseGroupCode;
    }
}
