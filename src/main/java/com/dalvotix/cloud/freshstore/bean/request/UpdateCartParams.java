/*
 * Carries the edits for one cart entry, chosen by id, covering quantities, supplier and product
 * details, price and a remark. Every field is a String set through a setter with no parsing, so
 * quantities and prices arrive as text and any unset field stays null.
 */
package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class UpdateCartParams implements Serializable {
    private String id;
    /**
     * Counts and the price are plain text, so 2 and 2.0 are different values here, and no range
     * check stops a negative or empty count.
     */
    private String purchaseCount;
    private String remark;
    private String stockQuantity;
    private String supplierCode;
    private String supplierName;
    private String spec;
    private String packCount;
    private String purchasePrice;
    private String normalBusiness;

    public void setId(String id) {
        this.id = id;
    }

    public void setPurchaseCount(String purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setPackCount(String packCount) {
        this.packCount = packCount;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setNormalBusiness(String normalBusiness) {
        this.normalBusiness = normalBusiness;
    }
}
