/*
 * Holds five string fields about a user and lets them cross Android component boundaries as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order; the getters and setters only store
 * and return each field.
 */
package com.dalvotix.vender.outSource.manager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSimpleInfo implements Parcelable {


    private String locationCodes;
    private String name;
    private String orgunitCode;
    private String telephone;
    private String userNumber;

    public UserSimpleInfo() {
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them; Parcel reads are
     * positional, so reordering either side shifts every value into the wrong field.
     */
    protected UserSimpleInfo(Parcel in) {
        locationCodes = in.readString();
        name = in.readString();
        orgunitCode = in.readString();
        telephone = in.readString();
        userNumber = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild single instances and typed arrays.
     */
    public static final Creator<UserSimpleInfo> CREATOR = new Creator<UserSimpleInfo>() {
        @Override
        public UserSimpleInfo createFromParcel(Parcel in) {
            return new UserSimpleInfo(in);
        }

        @Override
        public UserSimpleInfo[] newArray(int size) {
            return new UserSimpleInfo[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationCodes);
        dest.writeString(name);
        dest.writeString(orgunitCode);
        dest.writeString(telephone);
        dest.writeString(userNumber);
    }


    public String getLocationCodes() {
        return locationCodes;
    }

    public void setLocationCodes(String locationCodes) {
        this.locationCodes = locationCodes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgunitCode() {
        return orgunitCode;
    }

    public void setOrgunitCode(String orgunitCode) {
        this.orgunitCode = orgunitCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

}
