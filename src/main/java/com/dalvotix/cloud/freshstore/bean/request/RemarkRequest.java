/*
 * Carries a remark request as eight Strings: a normalBusiness code, remark text, a stock quantity,
 * and a supplier code, name, spec, pack count and price. Each field sits behind a plain accessor.
 */
package com.dalvotix.cloud.freshstore.bean.request;

/**
 * 功能：入参
 */
@SuppressWarnings("ALL")
public class RemarkRequest {

    /** 系统来源：2代表新版 */
    private String normalBusiness;
    /** 附加说明 */
    private String remark;
    /** 库存数量 */
    private String stockQuantity;
    /** 备注：供应商编码 */
    private String supplierCode;
    /** 备注：供应商名称 */
    private String supplierName;
    /** 备注：供应商规格 */
    private String spec;
    /** 备注：供应商一箱数 */
    private String packCount;
    /** 备注：供应商采购价 */
    private String purchasePrice;

    public String getNormalBusiness() {
        return normalBusiness;
    }

    /**
     * normalBusiness is a String here, so the value 2 noted on the field is passed as the text
     * "2".
     */
    public void setNormalBusiness(String normalBusiness) {
        this.normalBusiness = normalBusiness;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    /**
     * Quantities and prices are kept as text; no parsing or format check happens here, so a value
     * such as "12a" is stored as given.
     */
    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getPackCount() {
        return packCount;
    }

    public void setPackCount(String packCount) {
        this.packCount = packCount;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }
}
