/*
 * Request bean that pairs a long record id with an int purchase quantity. Both are primitives, so
 * unset values read as 0.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.home;

public class UpdateJoinOrders {
    /**
     * 主键
     */
    private long clickId;
    /**
     * 商品采购数量
     */
    private int purchaseQty;

    public long getClickId() {
        return clickId;
    }

    public void setClickId(long clickId) {
        this.clickId = clickId;
    }

    public int getPurchaseQty() {
        return purchaseQty;
    }

    public void setPurchaseQty(int purchaseQty) {
        this.purchaseQty = purchaseQty;
    }
}
