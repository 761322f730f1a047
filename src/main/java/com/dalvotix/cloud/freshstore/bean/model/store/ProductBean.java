/*
 * Carries a product's code, name, unit, quantity, type, tab, purchase organization, location and
 * price, all as Strings. It can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * rebuilds each object through that constructor.
 */
package com.dalvotix.cloud.freshstore.bean.model.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ProductBean implements Parcelable {
    private String code;
    private String name;
    private String unit;
    private String num;
    private String type;
    private String tab;
    private String purchaseOrgCode;
    private String locationCode;
    private String price;

    public ProductBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. If either side is reordered, values swap
     * fields: moving name first on one side only would put the name into code.
     */
    protected ProductBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        unit = in.readString();
        num = in.readString();
        type = in.readString();
        tab = in.readString();
        purchaseOrgCode = in.readString();
        locationCode = in.readString();
        price = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild beans from a Parcel. newArray only sizes
     * an array of nulls.
     */
    public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel in) {
            return new ProductBean(in);
        }

        @Override
        public ProductBean[] newArray(int size) {
            return new ProductBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written as a String, null included. flags is not used.
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(unit);
        dest.writeString(num);
        dest.writeString(type);
        dest.writeString(tab);
        dest.writeString(purchaseOrgCode);
        dest.writeString(locationCode);
        dest.writeString(price);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    /**
     * purchaseOrgCode and locationCode have setters but no getters, so once set they leave the
     * object only through writeToParcel.
     */
    public void setPurchaseOrgCode(String purchaseOrgCode) {
        this.purchaseOrgCode = purchaseOrgCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
