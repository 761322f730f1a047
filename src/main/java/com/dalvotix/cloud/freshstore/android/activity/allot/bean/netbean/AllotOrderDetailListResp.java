/*
 * Holds one page of an order's product lines: totalNum, an int count, and the ResultDTO lines on
 * this page. ResultDTO is also the event type the product info screen takes as a sticky event.
 * That screen puts its string fields straight into text views and hides rows whose values are
 * empty.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

import java.util.List;

/**
 * A page of the product lines of an allot order.
 */
public class AllotOrderDetailListResp {
    /**
     * Primitive, so a count that is never set reads as 0.
     */
    private int totalNum;
    /**
     * A list that is never set is null rather than empty, so code that iterates it needs a null
     * check.
     */
    private List<ResultDTO> result;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /**
     * One product line. EventBus keeps one sticky event per class, so posting a second ResultDTO
     * as sticky replaces a first one that has not yet been taken.
     */
    public static class ResultDTO {
        /**
         * The only int key on the line; it reads 0 when never set.
         */
        private int id;
        private String productCode;
        private String productName;
        private String barCode;
        private String productStatus;
        private String smallCategoryCode;
        private String purchaseOrgName;
        private String supplierCode;
        private String supplierName;
        private String unit;
        /**
         * Quantities, prices and amounts are Strings, shown exactly as received. Nothing here
         * parses or rounds them, so "12.50" and "12.5" stay different texts. An empty stockQty
         * hides the stock row on the product info screen.
         */
        private String stockQty;
        private String purchasePrice;
        private String allotDate;
        /**
         * An empty or null remark hides the remark row on the product info screen.
         */
        private String remark;
        /**
         * The applied values are always shown on the product info screen.
         */
        private String applyQty;
        private String applyAgreePrice;
        private String applyAgreeAmount;
        /**
         * auditQty decides whether the audit block appears there. Null or "" hides it; any other
         * text, even "0", shows the audit quantity, price and amount.
         */
        private String auditQty;
        private String auditAgreePrice;
        private String auditAgreeAmount;
        /**
         * An int here, unlike the String field of the same name in AllotGetProductDetailInfoResp;
         * the product info screen does not read it.
         */
        private int enableDecimalQty;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getProductStatus() {
            return productStatus;
        }

        public void setProductStatus(String productStatus) {
            this.productStatus = productStatus;
        }

        public String getSmallCategoryCode() {
            return smallCategoryCode;
        }

        public void setSmallCategoryCode(String smallCategoryCode) {
            this.smallCategoryCode = smallCategoryCode;
        }

        public String getPurchaseOrgName() {
            return purchaseOrgName;
        }

        public void setPurchaseOrgName(String purchaseOrgName) {
            this.purchaseOrgName = purchaseOrgName;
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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getStockQty() {
            return stockQty;
        }

        public void setStockQty(String stockQty) {
            this.stockQty = stockQty;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getAllotDate() {
            return allotDate;
        }

        public void setAllotDate(String allotDate) {
            this.allotDate = allotDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getApplyQty() {
            return applyQty;
        }

        public void setApplyQty(String applyQty) {
            this.applyQty = applyQty;
        }

        public String getApplyAgreePrice() {
            return applyAgreePrice;
        }

        public void setApplyAgreePrice(String applyAgreePrice) {
            this.applyAgreePrice = applyAgreePrice;
        }

        public String getApplyAgreeAmount() {
            return applyAgreeAmount;
        }

        public void setApplyAgreeAmount(String applyAgreeAmount) {
            this.applyAgreeAmount = applyAgreeAmount;
        }

        public String getAuditQty() {
            return auditQty;
        }

        public void setAuditQty(String auditQty) {
            this.auditQty = auditQty;
        }

        public String getAuditAgreePrice() {
            return auditAgreePrice;
        }

        public void setAuditAgreePrice(String auditAgreePrice) {
            this.auditAgreePrice = auditAgreePrice;
        }

        public String getAuditAgreeAmount() {
            return auditAgreeAmount;
        }

        public void setAuditAgreeAmount(String auditAgreeAmount) {
            this.auditAgreeAmount = auditAgreeAmount;
        }

        public int getEnableDecimalQty() {
            return enableDecimalQty;
        }

        public void setEnableDecimalQty(int enableDecimalQty) {
            this.enableDecimalQty = enableDecimalQty;
        }
    }
}
