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
    private String farmerReceiptType;
    private String farmerSupplierCode;
    private String supplierName;
    private String supplierCode;
    private String locationCode;
    private String locationName;
    private String purchaseOrgName;
    private String purchaseOrgCode;
    private String purchaseBuyerCode;
    private String purchaseAmount;
    private String purchaseBuyerName;
    private String remarks;
    private String paymentType;
    public String paymentGenreDesc;
    private String paymentGenreCode;
    private List<ApplyDetailResponse.DetailsBean> details;
    private String remedyReasonCode;
    private String applyOrderNo;
    private String remedyReasonName;
    private int orderStatus;
    private int remedyStatus;
    private int button;
    public String auditNote;
    private List<Object> payOrderInfos;
    private String incidentalsInfos;
    public String actualPaymentAmount;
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

    public String getFarmerReceiptType() {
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

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getPurchaseBuyerName() {
        return purchaseBuyerName;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPaymentType() {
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

    public String getRemedyReasonCode() {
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

    public List<Object> getPayOrderInfos() {
        return payOrderInfos;
    }

    public String getIncidentalsInfos() {
        return incidentalsInfos;
    }

    public String getApplyOrderTime() {
        return applyOrderTime;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public static class DetailsBean implements Serializable {
        private String purchaseAmount;

        public String getPurchaseAmount() {
            return purchaseAmount;
        }
    }

    public static class IncidentalsInfosBean implements Serializable {
        public String feeTypeDesc;
        public String purchaseAmount;
    }

    public static class PayOrderInfosBean implements Serializable {
        private int payStatus;
        private String amount;
        private String applyOrderNo;
        private String merchantSeq;
        private String payNo;
        private String platSeq;
        private String remarks;
        private String errorMsg;

        public int getPayStatus() {
            return payStatus;
        }

        public String getAmount() {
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
