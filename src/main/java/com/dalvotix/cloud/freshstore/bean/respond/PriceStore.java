/*
 * A location code and name passed between Android components as a Parcelable. It can be built
 * empty, from two strings, or from a parcel. The parcel constructor must read the two strings in
 * the same order writeToParcel writes them: code first, then name.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PriceStore implements Parcelable {
    private String locationCode;
    private String locationName;

    public PriceStore() {
    }

    protected PriceStore(Parcel in) {
        locationCode = in.readString();
        locationName = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a parcel; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<PriceStore> CREATOR = new Creator<PriceStore>() {
        @Override
        public PriceStore createFromParcel(Parcel in) {
            return new PriceStore(in);
        }

        @Override
        public PriceStore[] newArray(int size) {
            return new PriceStore[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationCode);
        dest.writeString(locationName);
    }

    public PriceStore(String locationCode, String locationName) {
        this.locationCode = locationCode;
        this.locationName = locationName;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }
}
