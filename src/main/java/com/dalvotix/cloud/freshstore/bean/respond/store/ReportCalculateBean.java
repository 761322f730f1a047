package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class ReportCalculateBean implements Serializable {
    private int productTotalQty;
    private int purchaseTotal;
    private String specInfoBeans;
    private String possessionOrderNo;
    private String locationCode;
    private String levelSell;
    private String minPurchaseQty;
    private String details;

    public int getProductTotalQty() {
        return productTotalQty;
    }

    public int getPurchaseTotal() {
        return purchaseTotal;
    }

    public String getSpecInfoBeans() {
        return specInfoBeans;
    }

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLevelSell() {
        return levelSell;
    }

    public String getMinPurchaseQty() {
        return minPurchaseQty;
    }

    public String getDetails() {
        return details;
    }

    public static class DetailsBean implements Serializable {
    }
}
