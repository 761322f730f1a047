/*
 * Holds one purchase quantity as a String, null until set; no numeric parsing or range check
 * happens here, and the class is not Serializable.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home.order_center;

public class UpdateOrderNum {

    private String purchaseQty;

    public String getPurchaseQty() {
        return purchaseQty;
    }

    public void setPurchaseQty(String purchaseQty) {
        this.purchaseQty = purchaseQty;
    }
}
