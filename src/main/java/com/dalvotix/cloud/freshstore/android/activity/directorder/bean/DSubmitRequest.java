/*
 * Carries one direct purchase submission: supplier, purchase organisation, location and delivery
 * stock, each as a code with its display name, plus a remark, the ignoreWarn flag and the product
 * lines. Every field is private with a plain getter and setter. Nothing here checks a value or
 * that a code matches its name.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder.bean;

import java.util.List;

/**
 * Submits a direct purchase request (ignoreWarn 1 resends past the warning).
 */
public class DSubmitRequest {
    private String supplierCode;
    private String supplierName;
    private String purchaseOrgCode;
    private String purchaseOrgName;
    private String locationCode;
    private String locationName;
    private String deliveryStockCode;
    private String deliveryStockName;
    private String remark;
    /**
     * 0 by default, so a request that never sets the flag is an ordinary submit.
     */
    private int ignoreWarn;
    /**
     * Starts null; the setter keeps the list passed in, so changes made to that list after setting
     * still reach the request.
     */
    private List<DetailVOListBean> detailVOList;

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

    public String getPurchaseOrgCode() {
        return purchaseOrgCode;
    }

    public void setPurchaseOrgCode(String purchaseOrgCode) {
        this.purchaseOrgCode = purchaseOrgCode;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getDeliveryStockCode() {
        return deliveryStockCode;
    }

    public void setDeliveryStockCode(String deliveryStockCode) {
        this.deliveryStockCode = deliveryStockCode;
    }

    public String getDeliveryStockName() {
        return deliveryStockName;
    }

    public void setDeliveryStockName(String deliveryStockName) {
        this.deliveryStockName = deliveryStockName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIgnoreWarn() {
        return ignoreWarn;
    }

    public void setIgnoreWarn(int ignoreWarn) {
        this.ignoreWarn = ignoreWarn;
    }

    public List<DetailVOListBean> getDetailVOList() {
        return detailVOList;
    }

    public void setDetailVOList(List<DetailVOListBean> detailVOList) {
        this.detailVOList = detailVOList;
    }

    /**
     * One product line: the code, the purchase price and three quantities, all as doubles that
     * start at 0.0, so an unset quantity reads as zero.
     */
    public static class DetailVOListBean {
        private String productCode;
        /**
         * A double holds binary fractions, so a price such as 0.1 is not stored exactly; this
         * class does no rounding.
         */
        private double purchasePrice;
        /**
         * applyQty, packQty and pieceQty are independent fields; nothing here keeps them
         * consistent with one another.
         */
        private double applyQty;
        private double packQty;
        private double pieceQty;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public double getApplyQty() {
            return applyQty;
        }

        public void setApplyQty(double applyQty) {
            this.applyQty = applyQty;
        }

        public double getPackQty() {
            return packQty;
        }

        public void setPackQty(double packQty) {
            this.packQty = packQty;
        }

        public double getPieceQty() {
            return pieceQty;
        }

        public void setPieceQty(double pieceQty) {
            this.pieceQty = pieceQty;
        }
    }
}
