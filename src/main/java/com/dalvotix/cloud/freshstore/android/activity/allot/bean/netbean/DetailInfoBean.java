/*
 * Holds three display strings for an order detail: shipped quantity, applied quantity and total
 * amount. All three are set together by the constructor and can be replaced one by one through the
 * setters.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * 详情bean
 */

public class DetailInfoBean {
    private String shQty;//出库数量
    private String sqQty;//申请数量
    private String amount;//总金额

    /**
     * There is no no-argument constructor, so every instance needs all three values up front, in
     * the order shipped, applied, amount.
     */
    public DetailInfoBean(String shQty, String sqQty, String amount) {
        this.shQty = shQty;
        this.sqQty = sqQty;
        this.amount = amount;
    }

    public String getShQty() {
        return shQty;
    }

    public void setShQty(String shQty) {
        this.shQty = shQty;
    }

    public String getSqQty() {
        return sqQty;
    }

    public void setSqQty(String sqQty) {
        this.sqQty = sqQty;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
