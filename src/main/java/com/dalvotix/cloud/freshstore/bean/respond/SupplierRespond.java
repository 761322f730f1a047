/*
 * A supplier code and name that Android can write into a parcel and rebuild from it. writeToParcel
 * writes the code and then the name, and the parcel constructor reads them back in that same
 * order; reversing either side would swap the two values.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A supplier row; the supplier picker hands the chosen one back as a Parcelable extra
 * ("priceStores"), which the feedback and price screens read with getParcelableExtra.
 */
public class SupplierRespond implements Parcelable {
    private String supplierCode;
    private String supplierName;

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

    public SupplierRespond() {
    }

    /**
     * Reads the strings in write order; a field that was null when written comes back as null.
     */
    protected SupplierRespond(Parcel in) {
        this.supplierCode = in.readString();
        this.supplierName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.supplierCode);
        dest.writeString(this.supplierName);
    }

    /**
     * Android needs this static CREATOR to unparcel the class; newArray only allocates the array
     * and leaves every slot null.
     */
    public static final Parcelable.Creator<SupplierRespond> CREATOR = new Parcelable.Creator<SupplierRespond>() {
        @Override
        public SupplierRespond createFromParcel(Parcel source) {
            return new SupplierRespond(source);
        }

        @Override
        public SupplierRespond[] newArray(int size) {
            return new SupplierRespond[size];
        }
    };
}
