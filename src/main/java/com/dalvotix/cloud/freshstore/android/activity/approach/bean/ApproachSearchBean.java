/*
 * Holds product fields as public members, so callers can read or write them directly; accessors
 * exist only for the barcode, code, name, unit, promotion label and purchase group fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

/**
 * A product found for a near-expiry (临期) report: its data, stock and sale price, and the report values the save request fills in.
 */
public class ApproachSearchBean {
    public String productBarcode;
    public String productCode;
    public String productName;
    public String productUnit;
    public String promotionLabel;
    public String purchaseGroupCode;
    public String purchaseGroupName;
    /**
     * Price, stock count and dates are strings, so any arithmetic or date comparison on them needs
     * parsing by the caller.
     */
    public String salePrice;
    public String inventoryCount;
    public String startDate;
    public String overdueDate;
    public String suggestPrice;
    /**
     * Unlike the text suggestPrice, suggestDiscount is a double and stays 0.0 until it is set.
     */
    public double suggestDiscount;

    /**
     * The getters and setters below only read or store the matching public field; they add no
     * checks or defaults.
     */
    public String getProductBarcode() {
        return productBarcode;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public void setPromotionLabel(String promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    public String getPurchaseGroupCode() {
        return purchaseGroupCode;
    }

    public void setPurchaseGroupCode(String purchaseGroupCode) {
        this.purchaseGroupCode = purchaseGroupCode;
    }

    public String getPurchaseGroupName() {
        return purchaseGroupName;
    }

    public void setPurchaseGroupName(String purchaseGroupName) {
        this.purchaseGroupName = purchaseGroupName;
    }
}
