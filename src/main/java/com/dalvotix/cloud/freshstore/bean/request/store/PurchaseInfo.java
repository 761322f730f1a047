/*
 * Header of a purchase order: the farmer who is paid and their bank account, the location, buyer,
 * purchasing department, supplier, payment kind and type, the total amount, remarks and a list of
 * attachment strings. Fields are plain properties set and read through accessors, with no
 * validation or derived values. The class implements Parcelable so a filled header can be passed
 * between Android components. writeToParcel and the Parcel constructor handle the same twenty-two
 * values in the same order, which is what lets the copy come back intact.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 采购单基本信息
 */
public class PurchaseInfo implements Parcelable {
    /*------------------------农户信息-----------------*/
    /**
     * 农户账户
     */
    private String farmerAccount;
    /**
     * 农户账户银行id
     */
    private String farmerAccountBankId;
    /**
     * 农户账户银行名称
     */
    private String farmerAccountBankName;
    /**
     * 农户id
     */
    private String farmerId;
    /**
     * 农户名字
     */
    private String farmerName;


    /**
     * 农户收款类型
     */
    private int farmerReceiptType;
    /**
     * 农户供应商编码
     */
    private String farmerSupplierCode;
    /**
     * 农户电话
     */
    private String farmerTel;

    /*----------------------------基本信息-----------------------*/
    private String locationCode;
    /**
     * locationName is kept separately from locationCode, and nothing here keeps the two in step,
     * so callers must set both.
     */
    private String locationName;
    /**
     * 付款方式
     */
    private int paymentType;
    /**
     * 采购金额
     */
    private double purchaseAmount;
    /**
     * 采购员id
     */
    private String purchaseBuyerCode;
    /**
     * 采购员名字
     */
    private String purchaseBuyerName;
    /**
     * 采购部门id
     */
    private String purchaseOrgCode;
    /**
     * 采购部门名称
     */
    private String purchaseOrgName;
    /**
     * 备注
     */
    private String remarks;

    /**
     * 供应商id
     */
    private String supplierCode;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * A code and description pair for the payment kind, stored beside the int paymentType with no
     * link between them in this class.
     */
    private String paymentGenreCode;
    private String paymentGenreDesc;

    /**
     * 附件
     */
    private List<String> attachmentInfos;

    /**
     * The farmer account fields are independent strings; the bank id and bank name are not checked
     * against each other or against the account.
     */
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

    /**
     * farmerReceiptType and paymentType are primitive ints, so an unset value reads as 0.
     */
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

    public String getFarmerTel() {
        return farmerTel;
    }

    public void setFarmerTel(String farmerTel) {
        this.farmerTel = farmerTel;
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

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Stored as given with no rounding; it is not derived from any product lines in this class.
     */
    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * supplierCode is a separate field from farmerSupplierCode, and neither is filled from the
     * other.
     */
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

    /**
     * Returns the stored list itself, so changes made through the returned list alter this header
     * and what is later parcelled.
     */
    public List<String> getAttachmentInfos() {
        return attachmentInfos;
    }

    /**
     * Keeps the caller's list reference; null is allowed and survives parcelling as null.
     */
    public void setAttachmentInfos(List<String> attachmentInfos) {
        this.attachmentInfos = attachmentInfos;
    }


    /**
     * 0 means the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Each value is read back by position in
        // PurchaseInfo(Parcel), so any reordering, insertion or type change must be mirrored
        // there, or every later field shifts.
        dest.writeString(farmerAccount);
        dest.writeString(farmerAccountBankId);
        dest.writeString(farmerAccountBankName);
        dest.writeString(farmerId);
        dest.writeString(farmerName);
        // The ints and the double are written with their own typed calls and must be read with
        // matching readInt and readDouble calls at the same positions.
        dest.writeInt(farmerReceiptType);
        dest.writeString(farmerSupplierCode);
        dest.writeString(farmerTel);
        dest.writeString(locationCode);
        dest.writeString(locationName);
        dest.writeInt(paymentType);
        dest.writeDouble(purchaseAmount);
        dest.writeString(purchaseBuyerCode);
        dest.writeString(purchaseBuyerName);
        dest.writeString(purchaseOrgCode);
        dest.writeString(purchaseOrgName);
        dest.writeString(remarks);
        dest.writeString(supplierCode);
        dest.writeString(supplierName);
        dest.writeString(paymentGenreCode);
        dest.writeString(paymentGenreDesc);
        // writeStringList writes a length first, using a negative length for null, which
        // createStringArrayList turns back into null.
        dest.writeStringList(attachmentInfos);

    }

    /**
     * No-argument constructor for building a header through the setters; all fields start as null
     * or 0.
     */
    public PurchaseInfo() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them.
     */
    protected PurchaseInfo(Parcel in) {
        farmerAccount = in.readString();
        farmerAccountBankId = in.readString();
        farmerAccountBankName = in.readString();
        farmerId = in.readString();
        farmerName = in.readString();
        farmerReceiptType = in.readInt();
        farmerSupplierCode = in.readString();
        farmerTel = in.readString();
        locationCode = in.readString();
        locationName = in.readString();
        paymentType = in.readInt();
        purchaseAmount = in.readDouble();
        purchaseBuyerCode = in.readString();
        purchaseBuyerName = in.readString();
        purchaseOrgCode = in.readString();
        purchaseOrgName = in.readString();
        remarks = in.readString();
        supplierCode = in.readString();
        supplierName = in.readString();
        paymentGenreCode = in.readString();
        paymentGenreDesc = in.readString();
        // Produces a new ArrayList, or null when a null list was written.
        attachmentInfos = in.createStringArrayList();
    }

    /**
     * Lets Android rebuild headers, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Creator<PurchaseInfo> CREATOR = new Creator<PurchaseInfo>() {
        @Override
        public PurchaseInfo createFromParcel(Parcel in) {
            return new PurchaseInfo(in);
        }

        @Override
        public PurchaseInfo[] newArray(int size) {
            return new PurchaseInfo[size];
        }
    };
}
