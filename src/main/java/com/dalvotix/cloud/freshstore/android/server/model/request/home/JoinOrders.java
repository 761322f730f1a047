/*
 * Holds a product code and a purchase quantity, both kept as strings; it has setters only and no
 * getters.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.home;

import java.io.Serializable;

public class JoinOrders implements Serializable {
    private String productCode;
    private String purchaseQty;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setPurchaseQty(String purchaseQty) {
        this.purchaseQty = purchaseQty;
    }
}
