/*
 * A store location with a title, id and shop code that can be passed both as a Serializable and as
 * an Android Parcelable. The parcel constructor reads the three strings in exactly the order
 * writeToParcel writes them; changing either order would put values into the wrong fields. Only
 * title has a setter, so id and shopCode come only from a parcel or from reflective filling.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LocationStore implements Serializable, Parcelable {
    private String title;
    private String id;
    private String shopCode;

    public LocationStore() {
    }

    protected LocationStore(Parcel in) {
        title = in.readString();
        id = in.readString();
        shopCode = in.readString();
    }

    public static final Creator<LocationStore> CREATOR = new Creator<LocationStore>() {
        @Override
        public LocationStore createFromParcel(Parcel in) {
            return new LocationStore(in);
        }

        @Override
        public LocationStore[] newArray(int size) {
            return new LocationStore[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(shopCode);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getShopCode() {
        return shopCode;
    }
}
