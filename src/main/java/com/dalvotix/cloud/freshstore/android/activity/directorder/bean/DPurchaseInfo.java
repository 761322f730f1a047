/*
 * Carries the header of a purchase request (supplier, purchasing organization, location, delivery
 * stock location, amount, remark and attachment strings) through plain getters and setters. It
 * moves between components as a Parcelable. writeToParcel and the Parcel constructor must list the
 * fields in the same order, ending with the attachment list, because Parcel data is read by
 * position rather than by name.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DPurchaseInfo implements  Parcelable {
    /**
     * Written last with writeStringList and read with createStringArrayList, so it comes back as
     * an ArrayList, and a null list comes back as null.
     */
    private List<String> attachmentInfos;
    private String locationCode;//库位代码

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

    /**
     * The two delivery stock fields take the ninth and tenth parcel slots, after the supplier
     * fields.
     */
    private String deliveryStockCode;//收货库位代码

    private String deliveryStockName;//收货库位名称

    private String locationName;//库位名称
    /**
     * The only double field; it takes the third parcel slot, written with writeDouble and read
     * with readDouble.
     */
    private double purchaseAmount;//采购金额
    private String purchaseOrgCode;//采购组织编码
    private String purchaseOrgName;//采购组织名称
    private String remark;//申请描述

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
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

    private String supplierCode;//供应商代码
    private String supplierName;//供应商名称

    public List<String> getAttachmentInfos() {
        return attachmentInfos;
    }

    public void setAttachmentInfos(List<String> attachmentInfos) {
        this.attachmentInfos = attachmentInfos;
    }
    /**
     * Leaves every field null or 0, for code that fills the object through setters.
     */
    public DPurchaseInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout differs from the field declaration order. When changing the Parcel
        // constructor, follow this method rather than the field list.
        dest.writeString(this.locationCode);
        dest.writeString(this.locationName);
        dest.writeDouble(this.purchaseAmount);
        dest.writeString(this.purchaseOrgCode);
        dest.writeString(this.purchaseOrgName);
        dest.writeString(this.remark);
        dest.writeString(this.supplierCode);
        dest.writeString(this.supplierName);
        dest.writeString(this.deliveryStockCode);
        dest.writeString(this.deliveryStockName);

        dest.writeStringList(this.attachmentInfos);
    }

    /**
     * Mirrors writeToParcel slot for slot. A mismatch in order or type would shift every value
     * read after it.
     */
    protected DPurchaseInfo(Parcel in) {
        this.locationCode = in.readString();
        this.locationName = in.readString();
        this.purchaseAmount = in.readDouble();
        this.purchaseOrgCode = in.readString();
        this.purchaseOrgName = in.readString();
        this.remark = in.readString();
        this.supplierCode = in.readString();
        this.supplierName = in.readString();
        this.deliveryStockCode =in.readString();
        this.deliveryStockName = in.readString() ;
        this.attachmentInfos = in.createStringArrayList();
    }



    /**
     * The platform uses this to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<DPurchaseInfo> CREATOR = new Creator<DPurchaseInfo>() {
        @Override
        public DPurchaseInfo createFromParcel(Parcel source) {
            return new DPurchaseInfo(source);
        }

        @Override
        public DPurchaseInfo[] newArray(int size) {
            return new DPurchaseInfo[size];
        }
    };
}
