/*
 * Carries the result of an order submission between Android components by flattening three fields
 * into a Parcel and rebuilding them in the same order. The CREATOR is the only public way to
 * construct one, since the sole constructor reads from a Parcel; setters then let callers adjust
 * the fields.
 */
package com.dalvotix.freshstore.smartorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SmartResSubmitOrder implements Parcelable {

    private String applyOrderNo;
    private List<String> errMessList;
    private int isSuccess;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side corrupts
     * the values read back.
     */
    protected SmartResSubmitOrder(Parcel in) {
        applyOrderNo = in.readString();
        errMessList = in.createStringArrayList();
        isSuccess = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyOrderNo);
        dest.writeStringList(errMessList);
        dest.writeInt(isSuccess);
    }

    @Override
    public int describeContents() {
        // Zero: the object holds no file descriptors.
        return 0;
    }

    public static final Creator<SmartResSubmitOrder> CREATOR = new Creator<SmartResSubmitOrder>() {
        @Override
        public SmartResSubmitOrder createFromParcel(Parcel in) {
            return new SmartResSubmitOrder(in);
        }

        @Override
        public SmartResSubmitOrder[] newArray(int size) {
            return new SmartResSubmitOrder[size];
        }
    };

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public List<String> getErrMessList() {
        return errMessList;
    }

    public void setErrMessList(List<String> errMessList) {
        this.errMessList = errMessList;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }
}
