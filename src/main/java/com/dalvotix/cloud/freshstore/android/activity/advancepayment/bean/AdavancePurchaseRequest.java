/*
 * Collects everything one prepayment submission sends: supplier, purchase organisation and buyer,
 * location, the farmer and the account to pay, the payment kind, remarks, attachments, the total
 * amount and one PrepaymentDetailsBean per product. It is a plain mutable holder in which every
 * setter stores its argument and every getter returns it, with no checks, defaults or copies. The
 * caller that builds it must therefore fill each field it needs before sending.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean;

import java.util.List;

/**
 * Body of an advance-payment (prepayment) submission.
 */
public class AdavancePurchaseRequest {
    /**
     * Codes and names are stored as separate fields, so a caller that changes one must set its
     * partner too; nothing here keeps a code and its name in step.
     */
    private String supplierCode;
    private String supplierName;
    private String purchaseOrgCode;
    private String purchaseOrgName;
    private String purchaseBuyerCode;
    private String purchaseBuyerName;
    private String locationCode;
    private String locationName;
    /**
     * farmerId, farmerName and farmerTel are set one by one, and nothing ties them to
     * farmerSupplierCode, which has its own setter.
     */
    private String farmerId;
    private String farmerName;
    private String farmerTel;
    /**
     * farmerAccount and the bank id and name are independent Strings; nothing checks the account
     * against the bank.
     */
    private String farmerAccount;
    private String farmerAccountBankId;
    private String farmerAccountBankName;
    /**
     * farmerReceiptType and paymentType are ints, so an unset one reads 0 rather than null; this
     * class assigns no meaning to their values.
     */
    private int farmerReceiptType;
    private String farmerSupplierCode;
    private int paymentType;
    /**
     * paymentGenreCode and paymentGenreDesc are a code and its text, kept in step only by the
     * caller.
     */
    private String paymentGenreCode;
    private String paymentGenreDesc;
    private String remarks;
    /**
     * attachmentInfos is null until set, and the setter keeps the given list itself, so later
     * changes to that list show up here.
     */
    private List<String> attachmentInfos;
    /**
     * The total is set on its own, and nothing sums prepaymentDetails against it: lines of 30.5
     * and 20 do not force a total of 50.5.
     */
    private double prepaymentAmount;
    /**
     * One entry per product; null until set, and the getter returns the same list, not a copy.
     */
    private List<PrepaymentDetailsBean> prepaymentDetails;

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

    public String getPurchaseBuyerCode() {
        return purchaseBuyerCode;
    }

    public void setPurchaseBuyerCode(String purchaseBuyerCode) {
        this.purchaseBuyerCode = purchaseBuyerCode;
    }

    public String getPurchaseBuyerName() {
        return purchaseBuyerName;
    }

    public void setPurchaseBuyerName(String purchaseBuyerName) {
        this.purchaseBuyerName = purchaseBuyerName;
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

    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getFarmerTel() {
        return farmerTel;
    }

    public void setFarmerTel(String farmerTel) {
        this.farmerTel = farmerTel;
    }

    public String getFarmerAccount() {
        return farmerAccount;
    }

    public void setFarmerAccount(String farmerAccount) {
        this.farmerAccount = farmerAccount;
    }

    public String getFarmerAccountBankId() {
        return farmerAccountBankId;
    }

    public void setFarmerAccountBankId(String farmerAccountBankId) {
        this.farmerAccountBankId = farmerAccountBankId;
    }

    public String getFarmerAccountBankName() {
        return farmerAccountBankName;
    }

    public void setFarmerAccountBankName(String farmerAccountBankName) {
        this.farmerAccountBankName = farmerAccountBankName;
    }

    public int getFarmerReceiptType() {
        return farmerReceiptType;
    }

    public void setFarmerReceiptType(int farmerReceiptType) {
        this.farmerReceiptType = farmerReceiptType;
    }

    public String getFarmerSupplierCode() {
        return farmerSupplierCode;
    }

    public void setFarmerSupplierCode(String farmerSupplierCode) {
        this.farmerSupplierCode = farmerSupplierCode;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentGenreCode() {
        return paymentGenreCode;
    }

    public void setPaymentGenreCode(String paymentGenreCode) {
        this.paymentGenreCode = paymentGenreCode;
    }

    public String getPaymentGenreDesc() {
        return paymentGenreDesc;
    }

    public void setPaymentGenreDesc(String paymentGenreDesc) {
        this.paymentGenreDesc = paymentGenreDesc;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<String> getAttachmentInfos() {
        return attachmentInfos;
    }

    public void setAttachmentInfos(List<String> attachmentInfos) {
        this.attachmentInfos = attachmentInfos;
    }

    public double getPrepaymentAmount() {
        return prepaymentAmount;
    }

    public void setPrepaymentAmount(double prepaymentAmount) {
        this.prepaymentAmount = prepaymentAmount;
    }

    public List<PrepaymentDetailsBean> getPrepaymentDetails() {
        return prepaymentDetails;
    }

    public void setPrepaymentDetails(List<PrepaymentDetailsBean> prepaymentDetails) {
        this.prepaymentDetails = prepaymentDetails;
    }

    /**
     * One product line of the submission: product identifiers, spec, unit, purchase group and the
     * amount prepaid for that product, with plain getters and setters.
     */
    public static class PrepaymentDetailsBean {
        /**
         * productBarCode and productCode are separate Strings; nothing here checks that they name
         * the same product.
         */
        private String productBarCode;
        private String productCode;
        private String productName;
        private String productSpec;
        private String productUnit;
        /**
         * purchaseGroupCode is stored per line, so nothing stops lines of one request from
         * carrying different groups.
         */
        private String purchaseGroupCode;
        /**
         * Reads 0.0 if never set, so a forgotten amount cannot be told apart from a zero
         * prepayment.
         */
        private double prepaymentAmount;

        public String getProductBarCode() {
            return productBarCode;
        }

        public void setProductBarCode(String productBarCode) {
            this.productBarCode = productBarCode;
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

        public String getProductSpec() {
            return productSpec;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public String getPurchaseGroupCode() {
            return purchaseGroupCode;
        }

        public void setPurchaseGroupCode(String purchaseGroupCode) {
            this.purchaseGroupCode = purchaseGroupCode;
        }

        public double getPrepaymentAmount() {
            return prepaymentAmount;
        }

        public void setPrepaymentAmount(double prepaymentAmount) {
            this.prepaymentAmount = prepaymentAmount;
        }
    }
}
