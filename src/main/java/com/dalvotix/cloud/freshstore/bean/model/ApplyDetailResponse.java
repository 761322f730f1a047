/*
 * Holds one purchase request's full detail: the farmer and supplier, the buying organisation and
 * buyer, amounts, payment and remedy codes, status values, and three lists of product lines,
 * payment orders and extra fees. Most fields are read through getters, but paymentGenreDesc,
 * auditNote and actualPaymentAmount are public fields, and the last two have no getter. The object
 * crosses Parcel boundaries by writing every field in one fixed order and reading them back in
 * that same order. The three nested bean types are Serializable and travel inside the Parcel
 * through Java serialization.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A farmer purchase request's detail; the order screens pass it on as a Parcelable extra
 * ("applyDetail"), as DApplyDetailResponse is passed.
 */
public class ApplyDetailResponse implements Parcelable {
    private String farmerId;
    private String farmerName;
    private String farmerAccountBankId;
    private String farmerAccount;
    private String farmerAccountBankName;
    private String farmerTel;
    /**
     * An int code, unlike the farmer's other details, which are Strings.
     */
    private int farmerReceiptType;
    private String farmerSupplierCode;
    private String supplierName;
    private String supplierCode;
    private String locationCode;
    private String locationName;
    private String purchaseOrgName;
    private String purchaseOrgCode;
    private String purchaseBuyerCode;
    /**
     * A double, while IncidentalsInfosBean.purchaseAmount is a String, so this total and the fee
     * amounts are held in different types.
     */
    private double purchaseAmount;
    private String purchaseBuyerName;
    private String remarks;
    private int paymentType;
    public String paymentGenreDesc;
    private String paymentGenreCode;
    private List<ApplyDetailResponse.DetailsBean> details;
    private int remedyReasonCode;
    /**
     * PayOrderInfosBean carries a field of the same name.
     */
    private String applyOrderNo;
    private String remedyReasonName;
    private int orderStatus;
    private int remedyStatus;
    private int button;
    /**
     * No getter; callers read this public field directly, as they do actualPaymentAmount.
     */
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

    /**
     * One product line of the request. It is Serializable because writeList stores it in the
     * Parcel through Java serialization, so every field, including the public prepaymentAmount,
     * travels with it.
     */
    public static class DetailsBean implements Serializable {
        private String productName;
        private double purchasePrice;
        private double purchaseCount;
        /**
         * An int, unlike the double price, count and amount fields beside it; as a public field it
         * is read and written directly.
         */
        public int prepaymentAmount;
        private String productUnit;
        private String productCode;
        private String productBarCode;
        private String productSpec;
        /**
         * Has a getter but no setter, unlike most fields of this bean.
         */
        private String remarks;
        private double purchaseAmount;
        /**
         * Setter only: the value is stored and serialized but has no getter here.
         */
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

    /**
     * A fee line with public fields only; purchaseAmount is text, so any sum of fees has to parse
     * it first.
     */
    public static class IncidentalsInfosBean implements Serializable {
        public String feeTypeDesc;
        public String purchaseAmount;
    }

    /**
     * A payment order of the request, read-only through getters; payStatus is an int code and
     * amount a double.
     */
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

    /**
     * Leaves every field at its default (null, 0 or 0.0), and the getters return those until the
     * fields are filled.
     */
    public ApplyDetailResponse() {
    }

    /** Reads in the same order as writeToParcel. */
    protected ApplyDetailResponse(Parcel in) {
        // Each read must also use the same type as the write at that position; the seventh value
        // is farmerReceiptType as an int, and reading a String there would shift every later
        // field.
        this.farmerId = in.readString();
        this.farmerName = in.readString();
        this.farmerAccountBankId = in.readString();
        this.farmerAccount = in.readString();
        this.farmerAccountBankName = in.readString();
        this.farmerTel = in.readString();
        this.farmerReceiptType = in.readInt();
        this.farmerSupplierCode = in.readString();
        this.supplierName = in.readString();
        this.supplierCode = in.readString();
        this.locationCode = in.readString();
        this.locationName = in.readString();
        this.purchaseOrgName = in.readString();
        this.purchaseOrgCode = in.readString();
        this.purchaseBuyerCode = in.readString();
        this.purchaseAmount = in.readDouble();
        this.purchaseBuyerName = in.readString();
        this.remarks = in.readString();
        this.paymentType = in.readInt();
        this.paymentGenreDesc = in.readString();
        this.paymentGenreCode = in.readString();
        // A fresh list is made before readList fills it, so details is never null afterwards; a
        // list that was null when written comes back empty.
        this.details = new ArrayList<DetailsBean>();
        in.readList(this.details, DetailsBean.class.getClassLoader());
        this.remedyReasonCode = in.readInt();
        this.applyOrderNo = in.readString();
        this.remedyReasonName = in.readString();
        this.orderStatus = in.readInt();
        this.remedyStatus = in.readInt();
        this.button = in.readInt();
        this.auditNote = in.readString();
        // payOrderInfos and incidentalsInfos are rebuilt the same way, in the order they were
        // written.
        this.payOrderInfos = new ArrayList<PayOrderInfosBean>();
        in.readList(this.payOrderInfos, PayOrderInfosBean.class.getClassLoader());
        this.incidentalsInfos = new ArrayList<IncidentalsInfosBean>();
        in.readList(this.incidentalsInfos, IncidentalsInfosBean.class.getClassLoader());
        // actualPaymentAmount and the two strings after it come last in both methods, so a new
        // field has to be added at the same place in both.
        this.actualPaymentAmount = in.readDouble();
        this.applyOrderTime = in.readString();
        this.errorReason = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.farmerId);
        dest.writeString(this.farmerName);
        dest.writeString(this.farmerAccountBankId);
        dest.writeString(this.farmerAccount);
        dest.writeString(this.farmerAccountBankName);
        dest.writeString(this.farmerTel);
        dest.writeInt(this.farmerReceiptType);
        dest.writeString(this.farmerSupplierCode);
        dest.writeString(this.supplierName);
        dest.writeString(this.supplierCode);
        dest.writeString(this.locationCode);
        dest.writeString(this.locationName);
        dest.writeString(this.purchaseOrgName);
        dest.writeString(this.purchaseOrgCode);
        dest.writeString(this.purchaseBuyerCode);
        dest.writeDouble(this.purchaseAmount);
        dest.writeString(this.purchaseBuyerName);
        dest.writeString(this.remarks);
        dest.writeInt(this.paymentType);
        dest.writeString(this.paymentGenreDesc);
        dest.writeString(this.paymentGenreCode);
        // writeList records the list size, or -1 for null, and then each DetailsBean; a list of 3
        // lines adds one int and three serialized objects.
        dest.writeList(this.details);
        dest.writeInt(this.remedyReasonCode);
        dest.writeString(this.applyOrderNo);
        dest.writeString(this.remedyReasonName);
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.remedyStatus);
        dest.writeInt(this.button);
        dest.writeString(this.auditNote);
        dest.writeList(this.payOrderInfos);
        dest.writeList(this.incidentalsInfos);
        dest.writeDouble(this.actualPaymentAmount);
        dest.writeString(this.applyOrderTime);
        dest.writeString(this.errorReason);
    }

    /**
     * The Parcelable machinery finds this static CREATOR by name to rebuild the object; newArray
     * only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<ApplyDetailResponse> CREATOR = new Parcelable.Creator<ApplyDetailResponse>() {
        @Override
        public ApplyDetailResponse createFromParcel(Parcel source) {
            return new ApplyDetailResponse(source);
        }

        @Override
        public ApplyDetailResponse[] newArray(int size) {
            return new ApplyDetailResponse[size];
        }
    };
}
