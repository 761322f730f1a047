/*
 * Flat record of one purchase order line. It carries the apply and purchase order numbers, item
 * numbers, product identity and description, status, quantity, price, amount, remarks, four free
 * extension strings and a JSON text field. Every field is a plain property with a setter and
 * getter, and there is no logic, validation or derived value.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

public class Details {
    private String applyOrderNo;

    /**
     * The ext fields and extJson are stored as opaque strings; nothing in this class parses or
     * validates extJson.
     */
    private String ext1;

    private String ext2;

    private String ext3;

    private String ext4;

    private String extJson;

    private String itemNo;

    /**
     * Primitive int, so an unset status reads as 0 and cannot be told apart from a status
     * explicitly set to 0.
     */
    private int orderStatus;

    private String productBarCode;

    private String productCode;

    private String productName;

    private String productSpec;

    private String productUnit;

    /**
     * Amount, count and price here are whole ints, unlike the double values used in ProductRecord,
     * so any fractional value must be converted before it is set and that conversion loses the
     * fraction.
     */
    private int purchaseAmount;

    private int purchaseCount;

    private String purchaseItemNo;

    private String purchaseOrderNo;

    /**
     * Nothing here computes the amount from count times price, so the caller must set all three
     * consistently.
     */
    private int purchasePrice;

    private String remarks;

    /**
     * Setters precede their getters throughout. Each setter simply overwrites its field, and every
     * String field accepts null.
     */
    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getApplyOrderNo() {
        return this.applyOrderNo;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt1() {
        return this.ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt2() {
        return this.ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt3() {
        return this.ext3;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt4() {
        return this.ext4;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }

    public String getExtJson() {
        return this.extJson;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemNo() {
        return this.itemNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public void setProductBarCode(String productBarCode) {
        this.productBarCode = productBarCode;
    }

    public String getProductBarCode() {
        return this.productBarCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public String getProductSpec() {
        return this.productSpec;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getProductUnit() {
        return this.productUnit;
    }

    public void setPurchaseAmount(int purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public int getPurchaseAmount() {
        return this.purchaseAmount;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public int getPurchaseCount() {
        return this.purchaseCount;
    }

    public void setPurchaseItemNo(String purchaseItemNo) {
        this.purchaseItemNo = purchaseItemNo;
    }

    public String getPurchaseItemNo() {
        return this.purchaseItemNo;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public String getPurchaseOrderNo() {
        return this.purchaseOrderNo;
    }

    public void setPurchasePrice(int purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public int getPurchasePrice() {
        return this.purchasePrice;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return this.remarks;
    }
}
