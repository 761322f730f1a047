/*
 * Holds one goods line for an order as a mutable bean: thirteen String fields, each with a plain
 * getter and setter that store and return the value unchanged. Prices, ratio, counts and the
 * arrival date are all kept as text, so any parsing or formatting happens in the code that fills
 * or reads this object. Nothing is validated, and every field stays null until its setter runs.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

/*
  * 创建订单 - > 加货明细
 */
public class AddGoodsRequest {
    //详细描述
    private String description;
    //仓库
    private String storageLoc;
    //码头
    private String quayId;
    /**
     * Stores a location code and has no inline note; like the other fields it is free text and may
     * be null.
     */
    private String locationCode;
    //产品编码
    private String productCode;
    //供应商编码
    private String supplierCode;
    //成本价
    private String costPrice;
    //中台比例
    private String backstageRatio;
    //合同价
    private String contractPrice;
    //箱包装数
    private String packCount;
    //采购量
    private String purchaseCount;
    //加货区域
    private String deliveryArea;

    //期望到货日期
    private String arrivalDate;

    public String getQuayId() {
        return quayId;
    }

    public void setQuayId(String quayId) {
        this.quayId = quayId;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getCostPrice() {
        return costPrice;
    }

    /**
     * The price is a String, so a value such as "12.50" is kept exactly as given, formatting
     * included, and no numeric check happens here.
     */
    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getBackstageRatio() {
        return backstageRatio;
    }

    public void setBackstageRatio(String backstageRatio) {
        this.backstageRatio = backstageRatio;
    }

    public String getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    public String getPackCount() {
        return packCount;
    }

    public void setPackCount(String packCount) {
        this.packCount = packCount;
    }

    /**
     * Counts are text too, and nothing here relates purchaseCount to packCount.
     */
    public String getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(String purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public String getDeliveryArea() {
        return deliveryArea;
    }

    public void setDeliveryArea(String deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public String getStorageLoc() {
        return storageLoc;
    }

    public void setStorageLoc(String storageLoc) {
        this.storageLoc = storageLoc;
    }

    /**
     * Returns the date as a String, whereas ArrivalDateBean carries an arrival date as a long, so
     * moving between them needs a conversion.
     */
    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
