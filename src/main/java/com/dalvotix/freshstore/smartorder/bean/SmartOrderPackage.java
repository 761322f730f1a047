/*
 * Holds pack data for a product in a shop, like ProductPackageBean but with an int pack count and
 * a list of Integer course values. It is Parcelable. writeToParcel and the Parcel constructor
 * share one field order, and CREATOR rebuilds instances through that constructor.
 */
package com.dalvotix.freshstore.smartorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SmartOrderPackage implements Parcelable {

    private String shopCode;
    private String shopName;
    private String productCode;
    private String productName;
    /**
     * An int here, parcelled with writeInt/readInt, so any fractional count cannot be held.
     */
    private int packCount;

    public List<Integer> getCourses() {
        return courses;
    }

    /**
     * Returned by getCourses as the stored list, with no copy made.
     */
    private List<Integer> courses;

    public int getPackCount() {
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
        // The parcel order starts with productCode and then productName. This is the reverse of
        // ProductPackageBean, so the two parcel layouts are not interchangeable.
        dest.writeString(this.productCode);
        dest.writeString(this.productName);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
        dest.writeInt(this.packCount);
        dest.writeList(this.courses);
    }

    public SmartOrderPackage() {
    }

    protected SmartOrderPackage(Parcel in) {
        this.productCode = in.readString();
        this.productName = in.readString();
        this.shopCode = in.readString();
        this.shopName = in.readString();
        this.packCount = in.readInt();
        // A new list is created before readList, so courses is non-null after unparcelling, and
        // the Integer class loader matches the element type.
        this.courses = new ArrayList<Integer>();
        in.readList(this.courses, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<SmartOrderPackage> CREATOR = new Parcelable.Creator<SmartOrderPackage>() {
        @Override
        public SmartOrderPackage createFromParcel(Parcel source) {
            return new SmartOrderPackage(source);
        }

        @Override
        public SmartOrderPackage[] newArray(int size) {
            return new SmartOrderPackage[size];
        }
    };
}
