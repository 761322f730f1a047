/*
 * Summarises one order line: audit number, status and its description, an external order id,
 * supplier, product, product count, total price, purchase and pack totals, and shop. It has no
 * setters, so apart from the Parcel constructor its fields are filled only by code that writes
 * them directly. writeToParcel and the Parcel constructor keep one fixed field order for passing
 * it through a Parcel.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OrderListBean implements Serializable, Parcelable {
    private String auditOrderNum;
    private String orderStatus;
    private String sapOrderId;
    private String orderStatusDesc;
    private String supplierCode;
    private String supplierName;
    private String productCode;
    /**
     * An int, and totalPrice a double, unlike the string totals beside them, so they default to 0
     * and 0.0 and go through writeInt and writeDouble.
     */
    private int productCount;
    private String productName;
    private double totalPrice;
    private String totalPurchaseCount;
    private String totalPackCount;
    private String shopCode;
    private String shopName;

    public OrderListBean() {
    }

    /**
     * Reads in the same order writeToParcel writes, with readInt for productCount and readDouble
     * for totalPrice at their positions; reading either with the wrong type or at another position
     * misaligns every field after it.
     */
    protected OrderListBean(Parcel in) {
        auditOrderNum = in.readString();
        orderStatus = in.readString();
        sapOrderId = in.readString();
        orderStatusDesc = in.readString();
        supplierCode = in.readString();
        supplierName = in.readString();
        productCode = in.readString();
        productCount = in.readInt();
        productName = in.readString();
        totalPrice = in.readDouble();
        totalPurchaseCount = in.readString();
        totalPackCount = in.readString();
        shopCode = in.readString();
        shopName = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild objects from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel in) {
            return new OrderListBean(in);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auditOrderNum);
        dest.writeString(orderStatus);
        dest.writeString(sapOrderId);
        dest.writeString(orderStatusDesc);
        dest.writeString(supplierCode);
        dest.writeString(supplierName);
        dest.writeString(productCode);
        dest.writeInt(productCount);
        dest.writeString(productName);
        dest.writeDouble(totalPrice);
        dest.writeString(totalPurchaseCount);
        dest.writeString(totalPackCount);
        dest.writeString(shopCode);
        dest.writeString(shopName);
    }

    public String getAuditOrderNum() {
        return auditOrderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getSapOrderId() {
        return sapOrderId;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returned as a raw double with no rounding, so display code must format it; for example, 0.1
     * + 0.2 prints as 0.30000000000000004 if shown directly.
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPurchaseCount() {
        return totalPurchaseCount;
    }

    public String getTotalPackCount() {
        return totalPackCount;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }
}
