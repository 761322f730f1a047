/*
 * Holds one product found by a replenishment search and lets Android pass it between components as
 * a Parcelable. writeToParcel writes the ten values in a fixed order, and the protected Parcel
 * constructor reads them back in that same order. CREATOR is the entry point the framework calls
 * to rebuild single instances or arrays. Apart from the parcel code, every member is a plain
 * getter or setter.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：补货商品搜索的商品
 */
@SuppressWarnings("ALL")
public class ProductSearchDto implements Parcelable {

    //商品码
    private String productCode;
    //商品名称
    private String productName;
    //商品国条
    private String productBarCode;
    /** 商品单位 */
    private String unit;
    /** 最近采购含税价格 */
    private double latestTaxIncludeCost;
    /** 一周销量 */
    private String qtyOfOneWeek;
    /** 商品保质期等描述 */
    private String storage;
    //页面地址
    private String url;

    /**
     * couse travels through the parcel like the other strings; no other member of this class reads
     * it.
     */
    private String couse;

    private boolean isSubscribe;

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }



    /**
     * The no-argument constructor leaves every String null, the cost 0.0 and isSubscribe false.
     */
    public ProductSearchDto() {
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductBarCode() {
        return productBarCode;
    }

    public void setProductBarCode(String productBarCode) {
        this.productBarCode = productBarCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getLatestTaxIncludeCost() {
        return latestTaxIncludeCost;
    }

    public void setLatestTaxIncludeCost(double latestTaxIncludeCost) {
        this.latestTaxIncludeCost = latestTaxIncludeCost;
    }

    public String getQtyOfOneWeek() {
        return qtyOfOneWeek;
    }

    public void setQtyOfOneWeek(String qtyOfOneWeek) {
        this.qtyOfOneWeek = qtyOfOneWeek;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCouse() {
        return couse;
    }

    public void setCouse(String couse) {
        this.couse = couse;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels carry no field names, so this order of writes (four strings, a double, four
        // strings, then one byte) must match the reads in the Parcel constructor exactly. A new
        // field has to be added at the same position in both places.
        dest.writeString(this.productCode);
        dest.writeString(this.productName);
        dest.writeString(this.productBarCode);
        dest.writeString(this.unit);
        dest.writeDouble(this.latestTaxIncludeCost);
        dest.writeString(this.qtyOfOneWeek);
        dest.writeString(this.storage);
        dest.writeString(this.url);
        dest.writeString(this.couse);
        // The boolean is written as a byte: 1 for true and 0 for false.
        dest.writeByte(this.isSubscribe ? (byte) 1 : (byte) 0);
    }

    protected ProductSearchDto(Parcel in) {
        this.productCode = in.readString();
        this.productName = in.readString();
        this.productBarCode = in.readString();
        this.unit = in.readString();
        this.latestTaxIncludeCost = in.readDouble();
        this.qtyOfOneWeek = in.readString();
        this.storage = in.readString();
        this.url = in.readString();
        this.couse = in.readString();
        // Any non-zero byte reads back as true, so a written 1 restores true and a written 0
        // restores false.
        this.isSubscribe = in.readByte() != 0;
    }

    public static final Creator<ProductSearchDto> CREATOR = new Creator<ProductSearchDto>() {
        @Override
        public ProductSearchDto createFromParcel(Parcel source) {
            return new ProductSearchDto(source);
        }

        @Override
        public ProductSearchDto[] newArray(int size) {
            // The new array has the requested length, with every slot null.
            return new ProductSearchDto[size];
        }
    };
}
