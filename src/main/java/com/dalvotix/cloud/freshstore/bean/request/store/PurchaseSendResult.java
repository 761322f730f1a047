/*
 * Result of sending a booked purchase order: the apply order number, amount, quota text, audit and
 * exceed flags, the prepayment order and a list of payment records. It is Parcelable for passing
 * between Android components. The nested payment records travel inside the Parcel through Java
 * serialization, because they implement Serializable rather than Parcelable. The public isZero
 * field is not parcelled and comes back as 0 in a rebuilt copy.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约采购单信息
 */
public class PurchaseSendResult implements Parcelable {

    private String applyOrderNo;
    private double purchaseAmount;
    /**
     * The quota is kept as text, not a number, and nothing here parses it.
     */
    private String purchaseQuota;

    //是否需要为0
    public int isZero;

    /**
     * Holds PayOrderInfosBean items; parcelling relies on every element being Serializable.
     */
    private List<PayOrderInfosBean> payOrderInfos;

    /**
     * isAudit and isExceed are int flags with no range check here, and both default to 0.
     */
    private int isAudit;
    //是否超额
    private int isExceed;
    //应收款订单金额
    private double prepaymentAmount;
    //应收款订单编号
    private String prepaymentOrderNo;

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public double getPrepaymentAmount() {
        return prepaymentAmount;
    }

    public void setPrepaymentAmount(double prepaymentAmount) {
        this.prepaymentAmount = prepaymentAmount;
    }

    public String getPrepaymentOrderNo() {
        return prepaymentOrderNo;
    }

    public void setPrepaymentOrderNo(String prepaymentOrderNo) {
        this.prepaymentOrderNo = prepaymentOrderNo;
    }

    public int getIsExceed() {
        return isExceed;
    }

    public void setIsExceed(int isExceed) {
        this.isExceed = isExceed;
    }

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public String getPurchaseQuota() {
        return purchaseQuota;
    }

    public void setPurchaseQuota(String purchaseQuota) {
        this.purchaseQuota = purchaseQuota;
    }

    public List<PayOrderInfosBean> getPayOrderInfos() {
        return payOrderInfos;
    }

    public void setPayOrderInfos(List<PayOrderInfosBean> payOrderInfos) {
        this.payOrderInfos = payOrderInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyOrderNo);
        dest.writeDouble(purchaseAmount);
        dest.writeString(purchaseQuota);
        // writeList serializes each Serializable element, and a null list is written with a
        // negative length.
        dest.writeList(payOrderInfos);
        dest.writeInt(isAudit);
        dest.writeInt(isExceed);
        dest.writeDouble(prepaymentAmount);
        dest.writeString(prepaymentOrderNo);
    }

    public PurchaseSendResult() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; any change in one must be mirrored
     * in the other.
     */
    protected PurchaseSendResult(Parcel in) {
        this.applyOrderNo = in.readString();
        this.purchaseAmount = in.readDouble();
        this.purchaseQuota = in.readString();
        // readList only appends into an existing list, so the list is created first; a list
        // written as null therefore comes back as an empty list, not null.
        this.payOrderInfos = new ArrayList<>();
        // The bean's class loader is passed so the serialized payment records can be resolved when
        // they are rebuilt.
        in.readList(this.payOrderInfos, PayOrderInfosBean.class.getClassLoader());
        this.isAudit = in.readInt();
        this.isExceed = in.readInt();
        this.prepaymentAmount = in.readDouble();
        this.prepaymentOrderNo = in.readString();
    }

    public static final Creator<PurchaseSendResult> CREATOR = new Creator<PurchaseSendResult>() {
        @Override
        public PurchaseSendResult createFromParcel(Parcel source) {
            return new PurchaseSendResult(source);
        }

        @Override
        public PurchaseSendResult[] newArray(int size) {
            return new PurchaseSendResult[size];
        }
    };

    /**
     * One payment record for an apply order: amount, status code, merchant and platform sequence
     * numbers, payment number, error message and remarks, all plain properties. Being Serializable
     * is what lets writeList store it in the Parcel.
     */
    public static class PayOrderInfosBean implements Serializable {

        private double amount;
        private String applyOrderNo;
        /**
         * errorMsg is stored as given, and nothing here ties it to payStatus.
         */
        private String errorMsg;
        private String merchantSeq;
        private String payNo;
        /**
         * Primitive int status, 0 when unset.
         */
        private int payStatus;
        private String platSeq;
        private String remarks;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getApplyOrderNo() {
            return applyOrderNo;
        }

        public void setApplyOrderNo(String applyOrderNo) {
            this.applyOrderNo = applyOrderNo;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public String getMerchantSeq() {
            return merchantSeq;
        }

        public void setMerchantSeq(String merchantSeq) {
            this.merchantSeq = merchantSeq;
        }

        public String getPayNo() {
            return payNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getPlatSeq() {
            return platSeq;
        }

        public void setPlatSeq(String platSeq) {
            this.platSeq = platSeq;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
