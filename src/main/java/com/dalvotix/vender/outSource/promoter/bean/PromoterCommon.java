/*
 * Pairs a value code with its description and a checked flag, forming a selectable option that is
 * Parcelable. The checked flag travels in the parcel as well, so a selection survives being passed
 * between components.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PromoterCommon implements Parcelable {
    private String valueCode;
    private String valueDesc;
    private boolean isChecked;

    public PromoterCommon(String valueCode, String valueDesc) {
        this.valueCode = valueCode;
        this.valueDesc = valueDesc;
    }

    public String getValueCode() {
        return valueCode;
    }

    public void setValueCode(String valueCode) {
        this.valueCode = valueCode;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }

    /**
     * Named getChecked rather than isChecked; it returns the same flag that setChecked stores.
     */
    public boolean getChecked() {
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
        dest.writeString(this.valueCode);
        dest.writeString(this.valueDesc);
        // Encodes the flag as byte 1 or 0; both readers treat any nonzero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this instance in place, in writeToParcel's order: code, description, then the flag
     * byte.
     */
    public void readFromParcel(Parcel source) {
        this.valueCode = source.readString();
        this.valueDesc = source.readString();
        this.isChecked = source.readByte() != 0;
    }

    /**
     * Leaves the code and description null and the flag false.
     */
    public PromoterCommon() {
    }

    protected PromoterCommon(Parcel in) {
        this.valueCode = in.readString();
        this.valueDesc = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PromoterCommon> CREATOR = new Parcelable.Creator<PromoterCommon>() {
        @Override
        public PromoterCommon createFromParcel(Parcel source) {
            return new PromoterCommon(source);
        }

        @Override
        public PromoterCommon[] newArray(int size) {
            return new PromoterCommon[size];
        }
    };
}
