/*
 * Describes one product with fourteen fields behind plain getters and setters. Five are Strings
 * (codes, names and unit), and the other nine are declared as Object, so they accept a value of
 * any class and hand it back without conversion. Readers of those nine must check the runtime type
 * before treating one as a number, date or text. All fields start null.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

/**
 * 获取商品 详细信息
 */
public class GoodsBean {

    private String productCode;
    private String productName;
    /**
     * Declared Object rather than String, so the barcode is stored as whatever instance was set
     * and may not be text.
     */
    private Object productBarCode;
    private String supplierCode;
    private Object spec;
    private String unit;
    /**
     * Also Object, so the cost is not guaranteed to be numeric, and arithmetic on it needs an
     * instanceof check or a parse first.
     */
    private Object latestTaxIncludeCost;
    private Object qtyOfOneWeek;
    private Object storage;
    private Object productBracketToShopCreateTime;
    private Object circleFlag;
    private Object purchaseCycle;
    private Object orderTimes;
    /**
     * supplierName sits beside supplierCode, and nothing here keeps the two in agreement.
     */
    private String supplierName;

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

    public Object getProductBarCode() {
        return productBarCode;
    }

    public void setProductBarCode(Object productBarCode) {
        this.productBarCode = productBarCode;
    }

    /**
     * Same name and String type as the supplierCode field of AddGoodsRequest, so the value can be
     * copied across without conversion.
     */
    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public Object getSpec() {
        return spec;
    }

    public void setSpec(Object spec) {
        this.spec = spec;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Object getLatestTaxIncludeCost() {
        return latestTaxIncludeCost;
    }

    public void setLatestTaxIncludeCost(Object latestTaxIncludeCost) {
        this.latestTaxIncludeCost = latestTaxIncludeCost;
    }

    public Object getQtyOfOneWeek() {
        return qtyOfOneWeek;
    }

    public void setQtyOfOneWeek(Object qtyOfOneWeek) {
        this.qtyOfOneWeek = qtyOfOneWeek;
    }

    public Object getStorage() {
        return storage;
    }

    public void setStorage(Object storage) {
        this.storage = storage;
    }

    public Object getProductBracketToShopCreateTime() {
        return productBracketToShopCreateTime;
    }

    public void setProductBracketToShopCreateTime(Object productBracketToShopCreateTime) {
        this.productBracketToShopCreateTime = productBracketToShopCreateTime;
    }

    public Object getCircleFlag() {
        return circleFlag;
    }

    public void setCircleFlag(Object circleFlag) {
        this.circleFlag = circleFlag;
    }

    public Object getPurchaseCycle() {
        return purchaseCycle;
    }

    public void setPurchaseCycle(Object purchaseCycle) {
        this.purchaseCycle = purchaseCycle;
    }

    public Object getOrderTimes() {
        return orderTimes;
    }

    public void setOrderTimes(Object orderTimes) {
        this.orderTimes = orderTimes;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
