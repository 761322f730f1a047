/*
 * Mirrors one prepayment order as public fields, with nested DetailInfoListBean goods lines,
 * AttachmentInfoListBean addresses and payment lines reused from ApplyDetailResponse; only
 * paymentType and paymentGenreDesc also have getters.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean;

import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;
import java.util.List;

/**
 * One advance-payment (prepayment) order with its goods, attachments and payments.
 */
public class AdavanceAllBean {
    public String prepaymentOrderNo;
    public String prepaymetOrderTime;
    /**
     * orderStatus and paymentType are ints whose codes are not interpreted here; when unset they
     * read 0.
     */
    public int orderStatus;
    public double prepaymentAmount;
    public String supplierName;
    public String purchaseOrgName;
    public String locationName;
    public String farmerId;
    public String farmerName;
    public String farmerTel;
    public String farmerAccountBankId;
    public String farmerAccountBankName;
    public String remarks;
    public String auditNote;
    public int paymentType;
    public String paymentGenreDesc;
    public List<DetailInfoListBean> detailInfoList;
    public List<AttachmentInfoListBean> attachmentInfoList;
    public List<ApplyDetailResponse.PayOrderInfosBean> payOrderInfoList;

    public int getPaymentType() {
        return paymentType;
    }

    public String getPaymentGenreDesc() {
        return paymentGenreDesc;
    }

    public static class DetailInfoListBean {
        public String productName;
        /**
         * Each goods line carries both the prepaid amount and the amount already used, both as
         * doubles.
         */
        public double prepaymentAmount;
        public double usedAmount;
    }

    public static class AttachmentInfoListBean {
        public String attachmentAddr;
    }
}
