/*
 * Describes the package data for a product in a shop: codes, names, a pack count and a list of
 * course values. It is Parcelable so it can travel inside SmartOrderCartItem. The write method and
 * the Parcel constructor share one field order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.dalvotix.freshstore.smartorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProductPackageBean implements Parcelable {

    /**
     * The class has getters only. In the shown code, these fields get values only in the Parcel
     * constructor.
     */
    private String shopCode;
    private String shopName;
    private String productCode;
    private String productName;
    private double packCount;

    public List<Double> getCourses() {
        return courses;
    }

    /**
     * Returned as the stored list itself, so changes made by a caller show up in this bean.
     */
    private List<Double> courses;

    public double getPackCount() {
        return packCount;
    }
    public String getProductCode() {
        return productCode;
    }
    public String getProductName() {
        return productName;
    }
    public String getShopCode() {
        return shopCode;
    }
    public String getShopName() {
        return shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order in the parcel is productName, productCode, shopCode, shopName, packCount,
        // courses. This differs from the declaration order but must match the Parcel constructor.
        dest.writeString(this.productName);
        dest.writeString(this.productCode);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
        dest.writeDouble(this.packCount);
        dest.writeList(this.courses);
    }

    public ProductPackageBean() {
    }

    protected ProductPackageBean(Parcel in) {
        this.productName = in.readString();
        this.productCode = in.readString();
        this.shopCode = in.readString();
        this.shopName = in.readString();
        this.packCount = in.readDouble();
        // A new ArrayList is created before readList so there is a list to fill. courses is
        // therefore non-null on an unparcelled instance even if the sender's list was empty.
        this.courses = new ArrayList<Double>();
        in.readList(this.courses, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductPackageBean> CREATOR = new Parcelable.Creator<ProductPackageBean>() {
        @Override
        public ProductPackageBean createFromParcel(Parcel source) {
            return new ProductPackageBean(source);
        }

        @Override
        public ProductPackageBean[] newArray(int size) {
            return new ProductPackageBean[size];
        }
    };
}
