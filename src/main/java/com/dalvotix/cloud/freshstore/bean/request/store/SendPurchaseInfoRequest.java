/*
 * Carries one purchase to send. It names the seller (a farmer with account and bank details, plus
 * supplier codes) and the buyer (location, buyer and purchase organisation). It also holds how the
 * purchase is paid, a price-check flag, a total amount and a list of DetailsBean product lines.
 * Every field has a plain getter and setter, and nothing is computed or checked here. The header
 * purchaseAmount is separate from the lines' own amounts, so a caller that edits lines must keep
 * it equal to their sum; for example, lines of 12.0 and 8.5 give 20.5.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import java.io.Serializable;
import java.util.List;

public class SendPurchaseInfoRequest implements Serializable {
    /**
     * The details list is stored by reference. Its elements must be serializable for Java
     * serialization of this request to succeed, and DetailsBean is.
     */
    private List<DetailsBean> details;
    /**
     * The farmer's account number, bank id and bank name are three separate Strings, with no check
     * that the account belongs to that bank.
     */
    private String farmerAccount;
    private String farmerAccountBankId;
    private String farmerAccountBankName;
    private String farmerId;
    /**
     * farmerReceiptType is an int, so leaving it unset gives 0. This class defines no meaning for
     * its values.
     */
    private int farmerReceiptType;
    /**
     * farmerSupplierCode is kept apart from supplierCode below. The two may differ and are never
     * compared here.
     */
    private String farmerSupplierCode;
    private String farmerTel;
    private String farmerName;
    private String locationCode;
    private String locationName;
    /**
     * Buyer and purchase organisation each come as a code and a name, stored independently of each
     * other.
     */
    private String purchaseBuyerCode;
    private String purchaseBuyerName;
    private String purchaseOrgCode;
    private String purchaseOrgName;
    private String supplierCode;
    private String supplierName;
    private String remarks;
    /**
     * paymentType is an int that reads 0 until set, while the payment genre is given in text as a
     * code and a description.
     */
    private int paymentType;
    private String paymentGenreCode;
    private String paymentGenreDesc;
    /**
     * checkPriceFlag is text rather than a boolean, so this class fixes no set of accepted values.
     */
    private String checkPriceFlag;
    /**
     * purchaseAmount is a double, so summed amounts can carry binary rounding error, such as 0.1
     * plus 0.2 giving 0.30000000000000004. Round before display or comparison.
     */
    private double purchaseAmount;

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setFarmerAccount(String farmerAccount) {
        this.farmerAccount = farmerAccount;
    }

    public String getFarmerAccount() {
        return farmerAccount;
    }

    public void setFarmerAccountBankId(String farmerAccountBankId) {
        this.farmerAccountBankId = farmerAccountBankId;
    }

    public String getFarmerAccountBankId() {
        return farmerAccountBankId;
    }

    public void setFarmerAccountBankName(String farmerAccountBankName) {
        this.farmerAccountBankName = farmerAccountBankName;
    }

    public String getFarmerAccountBankName() {
        return farmerAccountBankName;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerReceiptType(int farmerReceiptType) {
        this.farmerReceiptType = farmerReceiptType;
    }

    public int getFarmerReceiptType() {
        return farmerReceiptType;
    }

    public void setFarmerSupplierCode(String farmerSupplierCode) {
        this.farmerSupplierCode = farmerSupplierCode;
    }

    public String getFarmerSupplierCode() {
        return farmerSupplierCode;
    }

    public void setFarmerTel(String farmerTel) {
        this.farmerTel = farmerTel;
    }

    public String getFarmerTel() {
        return farmerTel;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setPurchaseBuyerCode(String purchaseBuyerCode) {
        this.purchaseBuyerCode = purchaseBuyerCode;
    }

    public String getPurchaseBuyerCode() {
        return purchaseBuyerCode;
    }

    public void setPurchaseBuyerName(String purchaseBuyerName) {
        this.purchaseBuyerName = purchaseBuyerName;
    }

    public String getPurchaseBuyerName() {
        return purchaseBuyerName;
    }

    public void setPurchaseOrgCode(String purchaseOrgCode) {
        this.purchaseOrgCode = purchaseOrgCode;
    }

    public String getPurchaseOrgCode() {
        return purchaseOrgCode;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentGenreCode(String paymentGenreCode) {
        this.paymentGenreCode = paymentGenreCode;
    }

    public String getPaymentGenreCode() {
        return paymentGenreCode;
    }

    public void setPaymentGenreDesc(String paymentGenreDesc) {
        this.paymentGenreDesc = paymentGenreDesc;
    }

    public String getPaymentGenreDesc() {
        return paymentGenreDesc;
    }

    public void setCheckPriceFlag(String checkPriceFlag) {
        this.checkPriceFlag = checkPriceFlag;
    }

    public String getCheckPriceFlag() {
        return checkPriceFlag;
    }

    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    /**
     * One product line of the purchase. Barcode, code, name, spec and unit identify the product,
     * purchaseGroupCode gives its group, and purchasePrice, purchaseCount and purchaseAmount give
     * its money and quantity. The three numbers are stored independently, so the class does not
     * make purchaseAmount equal purchasePrice times purchaseCount; a caller that wants that must
     * set it, so that 3.0 at 4.5 gives 13.5. Unset doubles read 0.0 and unset Strings read null.
     */
    public static class DetailsBean implements Serializable {
        /**
         * productBarCode is stored next to productCode, with no check that the two refer to the
         * same product.
         */
        private String productBarCode;
        private String productCode;
        private String productName;
        private String productSpec;
        private String productUnit;
        private double purchaseAmount;
        private String purchaseGroupCode;
        private double purchasePrice;
        private double purchaseCount;

        public void setProductBarCode(String productBarCode) {
            this.productBarCode = productBarCode;
        }

        public String getProductBarCode() {
            return productBarCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setPurchaseAmount(double purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public double getPurchaseAmount() {
            return purchaseAmount;
        }

        public void setPurchaseGroupCode(String purchaseGroupCode) {
            this.purchaseGroupCode = purchaseGroupCode;
        }

        public String getPurchaseGroupCode() {
            return purchaseGroupCode;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchaseCount(double purchaseCount) {
            this.purchaseCount = purchaseCount;
        }

        public double getPurchaseCount() {
            return purchaseCount;
        }
    }
}
