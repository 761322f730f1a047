/*
 * Carries one product's details for an allot order as plain fields: identity, unit and supplier as
 * text, stock and purchase price twice (once plain and once with the inLocation prefix), and an
 * applied agreed price. There is no logic; every getter returns exactly what was last set.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * Stock, price and supplier of one product in the out- and in-store of an allot order.
 */
public class AllotGetProductDetailInfoResp {
    private String productCode;
    private String productName;
    private String unit;
    private String supplierCode;
    private String supplierName;
    /**
     * Held as a String here, whereas AllotOrderDetailListResp.ResultDTO keeps a field of the same
     * name as an int, so values from the two classes need converting before they are compared.
     */
    private String enableDecimalQty;
    /**
     * The numbers are boxed Doubles. One that is never set stays null rather than 0, and unboxing
     * it into a double throws NullPointerException.
     */
    private Double stockQty;
    private Double purchasePrice;
    /**
     * The inLocation pair sits beside stockQty and purchasePrice for the same product and is read
     * and written independently of them.
     */
    private Double inLocationStockQty;
    private Double inLocationPurchasePrice;
    private Double applyAgreePrice;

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getEnableDecimalQty() {
        return enableDecimalQty;
    }

    public void setEnableDecimalQty(String enableDecimalQty) {
        this.enableDecimalQty = enableDecimalQty;
    }

    public Double getStockQty() {
        return stockQty;
    }

    public void setStockQty(Double stockQty) {
        this.stockQty = stockQty;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public Double getInLocationStockQty() {
        return inLocationStockQty;
    }

    public void setInLocationStockQty(Double inLocationStockQty) {
        this.inLocationStockQty = inLocationStockQty;
    }

    public Double getInLocationPurchasePrice() {
        return inLocationPurchasePrice;
    }

    public void setInLocationPurchasePrice(Double inLocationPurchasePrice) {
        this.inLocationPurchasePrice = inLocationPurchasePrice;
    }

    public Double getApplyAgreePrice() {
        return applyAgreePrice;
    }

    public void setApplyAgreePrice(Double applyAgreePrice) {
        this.applyAgreePrice = applyAgreePrice;
    }
}
