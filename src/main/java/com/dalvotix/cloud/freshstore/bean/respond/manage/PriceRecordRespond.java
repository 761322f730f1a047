/*
 * Describes one purchase price record for a product at a shop: current and old price, a rise or
 * fall sign, location names, supplier, pack count, who created it and when. It is both
 * Serializable and Parcelable. The Parcel constructor and writeToParcel copy the fifteen string
 * fields in one fixed order and then the creation time. Because the creation time is a
 * Serializable nested object rather than a Parcelable, it goes through writeSerializable. Getters
 * and setters are plain, with no checks.
 */
package com.dalvotix.cloud.freshstore.bean.respond.manage;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class PriceRecordRespond implements Serializable, Parcelable {
    /**
     * Declared first but parcelled last; field declaration order has no effect on the Parcel
     * layout, which only writeToParcel and the Parcel constructor decide.
     */
    private CreatedTimeBean createdTime;
    private String productName;
    private String productCode;
    private String purchasePrice;
    /**
     * Kept as a string set from outside; nothing here derives it by comparing purchasePrice with
     * oldPrice.
     */
    private String riseFallSign;
    private String spec;
    private String shopCode;
    private String areaName;
    private String regionName;
    private String provinceName;
    private String cityName;
    private String shopName;
    private String supplierName;
    /**
     * Like purchasePrice, a string, so this class never compares or rounds prices.
     */
    private String oldPrice;
    private String packCount;
    private String createdByName;

    public CreatedTimeBean getCreatedTime() {
        return createdTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getRiseFallSign() {
        return riseFallSign;
    }

    public String getSpec() {
        return spec;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPackCount() {
        return packCount;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    /**
     * Wraps one long, so the creation time is read as getCreatedTime().getTime(); check
     * getCreatedTime() for null first, since nothing here creates a default.
     */
    public static class CreatedTimeBean implements Serializable {
        private long time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    public PriceRecordRespond() {
    }

    /**
     * Must read values in exactly the order writeToParcel writes them; a Parcel holds no names, so
     * one missing or extra read shifts every later string and leaves createdTime reading the wrong
     * bytes.
     */
    protected PriceRecordRespond(Parcel in) {
        productName = in.readString();
        productCode = in.readString();
        purchasePrice = in.readString();
        riseFallSign = in.readString();
        spec = in.readString();
        shopCode = in.readString();
        areaName = in.readString();
        regionName = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        shopName = in.readString();
        supplierName = in.readString();
        oldPrice = in.readString();
        packCount = in.readString();
        createdByName = in.readString();
        // The cast holds only because writeToParcel writes a CreatedTimeBean at this position;
        // readSerializable uses Java serialization, so CreatedTimeBean must keep implementing
        // Serializable.
        createdTime = (CreatedTimeBean) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(productCode);
        dest.writeString(purchasePrice);
        dest.writeString(riseFallSign);
        dest.writeString(spec);
        dest.writeString(shopCode);
        dest.writeString(areaName);
        dest.writeString(regionName);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(shopName);
        dest.writeString(supplierName);
        dest.writeString(oldPrice);
        dest.writeString(packCount);
        dest.writeString(createdByName);
        // Goes through Java serialization because CreatedTimeBean implements Serializable but not
        // Parcelable; it is written last to match the read order.
        dest.writeSerializable(createdTime);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild records from a Parcel, so it
     * must keep this exact name and type.
     */
    public static final Creator<PriceRecordRespond> CREATOR = new Creator<PriceRecordRespond>() {
        @Override
        public PriceRecordRespond createFromParcel(Parcel in) {
            return new PriceRecordRespond(in);
        }

        @Override
        public PriceRecordRespond[] newArray(int size) {
            return new PriceRecordRespond[size];
        }
    };

    public void setCreatedTime(CreatedTimeBean createdTime) {
        this.createdTime = createdTime;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRiseFallSign(String riseFallSign) {
        this.riseFallSign = riseFallSign;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPackCount(String packCount) {
        this.packCount = packCount;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }
}
