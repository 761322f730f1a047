/*
 * Pairs an authority code and name with a checked flag for selection, and is Parcelable. Only the
 * code and name are written to and read from a parcel, while the checked flag stays with the
 * instance it was set on.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorityItem implements Parcelable {

    String authorityCode;
    String authorityName;
    /**
     * Not part of the parcel: a copy built by the Parcel constructor starts false, and
     * readFromParcel leaves the current value of an existing instance untouched.
     */
    boolean isChecked = false;

    public AuthorityItem() {
    }

    protected AuthorityItem(Parcel in) {
        authorityCode = in.readString();
        authorityName = in.readString();
    }

    public static final Creator<AuthorityItem> CREATOR = new Creator<AuthorityItem>() {
        @Override
        public AuthorityItem createFromParcel(Parcel in) {
            return new AuthorityItem(in);
        }

        @Override
        public AuthorityItem[] newArray(int size) {
            return new AuthorityItem[size];
        }
    };

    public String getAuthorityCode() {
        return authorityCode;
    }

    public void setAuthorityCode(String authorityCode) {
        this.authorityCode = authorityCode;
    }

    public String getAuthorityName() {
        return authorityName;
    }

    public void setAuthorityName(String authorityName) {
        this.authorityName = authorityName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorityCode);
        dest.writeString(authorityName);
    }
    /**
     * Refills an existing instance in place, reading the two strings in the same order
     * writeToParcel writes them.
     */
    public void readFromParcel(Parcel in){
        authorityCode = in.readString();
        authorityName = in.readString();
    }
}
