/*
 * Holds one report summary row: product title and name, purchase total, apply end time, status
 * name, unit, total quantity, main image URL and product detail. Every field is a read-only
 * string, so amounts and times arrive as text the caller must parse, and each is null unless set.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class MyReportBean implements Serializable {
    private String productTitle;
    private String productName;
    private String purchaseTotal;
    private String applyEndTime;
    private String statusName;
    private String productUnit;
    private String productTotalQty;
    private String mainImageUrl;
    private String productDetail;

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductName() {
        return productName;
    }

    public String getPurchaseTotal() {
        return purchaseTotal;
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public String getProductTotalQty() {
        return productTotalQty;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getProductDetail() {
        return productDetail;
    }
}
