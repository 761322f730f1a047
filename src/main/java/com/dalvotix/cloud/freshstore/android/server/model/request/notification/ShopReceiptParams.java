/*
 * Two-string request bean holding a business type id and a product code. Both are stored as given
 * and start as null.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.notification;

public class ShopReceiptParams {
    private String businessTypeId;
    private String productCode;

    public String getBusinessTypeId() {
        return businessTypeId;
    }

    public void setBusinessTypeId(String businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
