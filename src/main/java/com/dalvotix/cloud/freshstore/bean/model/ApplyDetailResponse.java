package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;
import java.util.List;

public class ApplyDetailResponse implements Serializable {
    private String farmerId;
    private String farmerName;
    private String farmerAccountBankId;
    private String farmerAccount;
    private String farmerAccountBankName;
    private String farmerTel;
    private int farmerReceiptType;
    private String farmerSupplierCode;
    private String supplierName;
    private String supplierCode;
    private String locationCode;
    private String locationName;
    private String purchaseOrgName;
    private String purchaseOrgCode;
    private String purchaseBuyerCode;
    private double purchaseAmount;
    private String purchaseBuyerName;
    private String remarks;
    private int paymentType;
    public String paymentGenreDesc;
    private String paymentGenreCode;
    private List<ApplyDetailResponse.DetailsBean> details;
    private int remedyReasonCode;
    private String applyOrderNo;
    private String remedyReasonName;
    private int orderStatus;
    private int remedyStatus;
    private int button;
    public String auditNote;
    private List<PayOrderInfosBean> payOrderInfos;
    private List<IncidentalsInfosBean> incidentalsInfos;
    public double actualPaymentAmount;
    private String applyOrderTime;
    private String errorReason;

    public String getFarmerId() {
        return farmerId;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getFarmerAccountBankId() {
        return farmerAccountBankId;
    }

    public String getFarmerAccount() {
        return farmerAccount;
    }

    public String getFarmerAccountBankName() {
        return farmerAccountBankName;
    }

    public String getFarmerTel() {
        return farmerTel;
    }

    public int getFarmerReceiptType() {
        return farmerReceiptType;
    }

    public String getFarmerSupplierCode() {
        return farmerSupplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public String getPurchaseOrgCode() {
        return purchaseOrgCode;
    }

    public String getPurchaseBuyerCode() {
        return purchaseBuyerCode;
    }

    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getPurchaseBuyerName() {
        return purchaseBuyerName;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPaymentGenreDesc() {
        return paymentGenreDesc;
    }

    public String getPaymentGenreCode() {
        return paymentGenreCode;
    }

    public List<ApplyDetailResponse.DetailsBean> getDetails() {
        return details;
    }

    public int getRemedyReasonCode() {
        return remedyReasonCode;
    }

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public String getRemedyReasonName() {
        return remedyReasonName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getRemedyStatus() {
        return remedyStatus;
    }

    public int getButton() {
        return button;
    }

    public List<PayOrderInfosBean> getPayOrderInfos() {
        return payOrderInfos;
    }

    public List<IncidentalsInfosBean> getIncidentalsInfos() {
        return incidentalsInfos;
    }

    public String getApplyOrderTime() {
        return applyOrderTime;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public static class DetailsBean implements Serializable {
        private String productName;
        private double purchasePrice;
        private double purchaseCount;
        public int prepaymentAmount;
        private String productUnit;
        private String productCode;
        private String productBarCode;
        private String productSpec;
        private String remarks;
        private double purchaseAmount;
        private String purchaseGroupCode;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public double getPurchaseCount() {
            return purchaseCount;
        }

        public void setPurchaseCount(double purchaseCount) {
            this.purchaseCount = purchaseCount;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductBarCode() {
            return productBarCode;
        }

        public void setProductBarCode(String productBarCode) {
            this.productBarCode = productBarCode;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public String getRemarks() {
            return remarks;
        }

        public double getPurchaseAmount() {
            return purchaseAmount;
        }

        public void setPurchaseAmount(double purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public void setPurchaseGroupCode(String purchaseGroupCode) {
            this.purchaseGroupCode = purchaseGroupCode;
        }
    }

    public static class IncidentalsInfosBean implements Serializable {
        public String feeTypeDesc;
        public String purchaseAmount;
    }

    public static class PayOrderInfosBean implements Serializable {
        private int payStatus;
        private double amount;
        private String applyOrderNo;
        private String merchantSeq;
        private String payNo;
        private String platSeq;
        private String remarks;
        private String errorMsg;

        public int getPayStatus() {
            return payStatus;
        }

        public double getAmount() {
            return amount;
        }

        public String getApplyOrderNo() {
            return applyOrderNo;
        }

        public String getMerchantSeq() {
            return merchantSeq;
        }

        public String getPayNo() {
            return payNo;
        }

        public String getPlatSeq() {
            return platSeq;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }
}
