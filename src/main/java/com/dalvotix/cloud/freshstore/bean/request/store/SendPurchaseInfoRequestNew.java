package com.dalvotix.cloud.freshstore.bean.request.store;

import com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean.ProductPreBean;

import java.io.Serializable;
import java.util.List;

public class SendPurchaseInfoRequestNew implements Serializable {
    private List<DetailsBean> details;
    private String farmerAccount;
    private String farmerAccountBankId;
    private String farmerAccountBankName;
    private String farmerId;
    private int farmerReceiptType;
    private String farmerSupplierCode;
    private String farmerTel;
    private String farmerName;
    private String locationCode;
    private String locationName;
    private String purchaseBuyerCode;
    private String purchaseBuyerName;
    private String purchaseOrgCode;
    private String purchaseOrgName;
    private String supplierCode;
    private String supplierName;
    private String remarks;
    private int paymentType;
    private String paymentGenreCode;
    private String paymentGenreDesc;
    private String checkPriceFlag;
    private String remedyOriginalOrderNo;
    private double purchaseAmount;
    public String deliveryAreaCode;
    public String stockLocCode;
    public List<ProductPreBean> prepayments;

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setFarmerAccount(String farmerAccount) {
        this.farmerAccount = farmerAccount;
    }

    public void setFarmerAccountBankId(String farmerAccountBankId) {
        this.farmerAccountBankId = farmerAccountBankId;
    }

    public void setFarmerAccountBankName(String farmerAccountBankName) {
        this.farmerAccountBankName = farmerAccountBankName;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public void setFarmerReceiptType(int farmerReceiptType) {
        this.farmerReceiptType = farmerReceiptType;
    }

    public void setFarmerSupplierCode(String farmerSupplierCode) {
        this.farmerSupplierCode = farmerSupplierCode;
    }

    public void setFarmerTel(String farmerTel) {
        this.farmerTel = farmerTel;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setPurchaseBuyerCode(String purchaseBuyerCode) {
        this.purchaseBuyerCode = purchaseBuyerCode;
    }

    public void setPurchaseBuyerName(String purchaseBuyerName) {
        this.purchaseBuyerName = purchaseBuyerName;
    }

    public void setPurchaseOrgCode(String purchaseOrgCode) {
        this.purchaseOrgCode = purchaseOrgCode;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentGenreCode(String paymentGenreCode) {
        this.paymentGenreCode = paymentGenreCode;
    }

    public void setPaymentGenreDesc(String paymentGenreDesc) {
        this.paymentGenreDesc = paymentGenreDesc;
    }

    public void setCheckPriceFlag(String checkPriceFlag) {
        this.checkPriceFlag = checkPriceFlag;
    }

    public void setRemedyOriginalOrderNo(String remedyOriginalOrderNo) {
        this.remedyOriginalOrderNo = remedyOriginalOrderNo;
    }

    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public static class DetailsBean implements Serializable {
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

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public void setPurchaseAmount(double purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public void setPurchaseGroupCode(String purchaseGroupCode) {
            this.purchaseGroupCode = purchaseGroupCode;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public void setPurchaseCount(double purchaseCount) {
            this.purchaseCount = purchaseCount;
        }

        // fastjson writes a bean through its getters: the request carries these fields
        public String getProductBarCode() {
            return productBarCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public double getPurchaseAmount() {
            return purchaseAmount;
        }

        public String getPurchaseGroupCode() {
            return purchaseGroupCode;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public double getPurchaseCount() {
            return purchaseCount;
        }
    }

    // fastjson writes a bean through its getters: the request carries these fields
    public List<DetailsBean> getDetails() {
        return details;
    }

    public String getFarmerAccount() {
        return farmerAccount;
    }

    public String getFarmerAccountBankId() {
        return farmerAccountBankId;
    }

    public String getFarmerAccountBankName() {
        return farmerAccountBankName;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public int getFarmerReceiptType() {
        return farmerReceiptType;
    }

    public String getFarmerSupplierCode() {
        return farmerSupplierCode;
    }

    public String getFarmerTel() {
        return farmerTel;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getPurchaseBuyerCode() {
        return purchaseBuyerCode;
    }

    public String getPurchaseBuyerName() {
        return purchaseBuyerName;
    }

    public String getPurchaseOrgCode() {
        return purchaseOrgCode;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPaymentGenreCode() {
        return paymentGenreCode;
    }

    public String getPaymentGenreDesc() {
        return paymentGenreDesc;
    }

    public String getCheckPriceFlag() {
        return checkPriceFlag;
    }

    public String getRemedyOriginalOrderNo() {
        return remedyOriginalOrderNo;
    }

    public double getPurchaseAmount() {
        return purchaseAmount;
    }
}
