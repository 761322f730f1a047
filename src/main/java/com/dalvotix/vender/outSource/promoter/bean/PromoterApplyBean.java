/*
 * Carries the codes and names of a promoter, shop, supplier and location for one application as
 * nine strings, and is Parcelable. Three places share the parcel layout: writeToParcel emits the
 * fields in one order, and both the protected Parcel constructor used by CREATOR and
 * readFromParcel read them back in that order. Any new field must be added to all three at the
 * same position, or every later value lands in the wrong field.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PromoterApplyBean  implements Parcelable {

    /**
     * Android finds this static field by name when unparceling; createFromParcel delegates to the
     * protected constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<PromoterApplyBean> CREATOR = new Creator<PromoterApplyBean>() {
        @Override
        public PromoterApplyBean createFromParcel(Parcel in) {
            return new PromoterApplyBean(in);
        }

        @Override
        public PromoterApplyBean[] newArray(int size) {
            return new PromoterApplyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these declarations does not matter; the parcel order is fixed by writeToParcel.
     */
    private String externalPromoterCode;
    private String promoterCode;
    private String promoterName;
    private String shopCode;
    private String shopName;
    private String supplierCode;
    private String supplierName;
    private String locationCode;
    private String locationFullName;

    /**
     * Leaves every field null until the setters run; writeString accepts null, so a partly filled
     * bean can still be parceled.
     */
    public PromoterApplyBean() {

    }

    public String getExternalPromoterCode() {
        return externalPromoterCode;
    }

    public void setExternalPromoterCode(String externalPromoterCode) {
        this.externalPromoterCode = externalPromoterCode;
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

    public String getPromoterCode() {
        return promoterCode;
    }

    public void setPromoterCode(String promoterCode) {
        this.promoterCode = promoterCode;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationFullName() {
        return locationFullName;
    }

    public void setLocationFullName(String locationFullName) {
        this.locationFullName = locationFullName;
    }

    /**
     * flags goes unused because every field is a plain string with no nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.externalPromoterCode);
        dest.writeString(this.promoterCode);
        dest.writeString(this.promoterName);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
        dest.writeString(this.supplierCode);
        dest.writeString(this.supplierName);
        dest.writeString(this.locationCode);
        dest.writeString(this.locationFullName);
    }

    /**
     * Unlike the constructor, this overwrites all nine fields of an existing instance, so a reused
     * object ends up holding only the parcel's values.
     */
    public void readFromParcel(Parcel in) {
        this.externalPromoterCode = in.readString();
        this.promoterCode = in.readString();
        this.promoterName = in.readString();
        this.shopCode = in.readString();
        this.shopName = in.readString();
        this.supplierCode = in.readString();
        this.supplierName = in.readString();
        this.locationCode = in.readString();
        this.locationFullName = in.readString();
    }

    /**
     * Reads in the same sequence as writeToParcel, from externalPromoterCode first to
     * locationFullName last.
     */
    protected PromoterApplyBean(Parcel in) {
        this.externalPromoterCode = in.readString();
        this.promoterCode = in.readString();
        this.promoterName = in.readString();
        this.shopCode = in.readString();
        this.shopName = in.readString();
        this.supplierCode = in.readString();
        this.supplierName = in.readString();
        this.locationCode = in.readString();
        this.locationFullName = in.readString();
    }
}
