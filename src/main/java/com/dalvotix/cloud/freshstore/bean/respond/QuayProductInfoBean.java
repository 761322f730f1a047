/*
 * One product entry for a quay: order status and type, product code, name, pack count, unit, image
 * and purchase count, all held as strings. The class is both Serializable and Parcelable. The
 * parcel constructor and writeToParcel walk the same eight fields in the same order, so a field
 * added to one must be added to the other at the same position. Only orderStatus has a setter, so
 * it is the one value code can change after creation.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class QuayProductInfoBean implements Serializable, Parcelable {
    private String orderStatus;
    private String orderType;
    private String productCode;
    private String productName;
    /**
     * Counts are strings, not numbers, so arithmetic or numeric sorting on them needs parsing
     * first, and the caller must handle an empty or non-numeric value.
     */
    private String packCount;
    private String unit;
    private String productImage;
    private String purchaseCount;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getPackCount() {
        return packCount;
    }

    public String getUnit() {
        return unit;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }

    public QuayProductInfoBean() {
    }

    protected QuayProductInfoBean(Parcel in) {
        orderStatus = in.readString();
        orderType = in.readString();
        productCode = in.readString();
        productName = in.readString();
        packCount = in.readString();
        unit = in.readString();
        productImage = in.readString();
        purchaseCount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderStatus);
        dest.writeString(orderType);
        dest.writeString(productCode);
        dest.writeString(productName);
        dest.writeString(packCount);
        dest.writeString(unit);
        dest.writeString(productImage);
        dest.writeString(purchaseCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuayProductInfoBean> CREATOR = new Creator<QuayProductInfoBean>() {
        @Override
        public QuayProductInfoBean createFromParcel(Parcel in) {
            return new QuayProductInfoBean(in);
        }

        @Override
        public QuayProductInfoBean[] newArray(int size) {
            return new QuayProductInfoBean[size];
        }
    };
}
