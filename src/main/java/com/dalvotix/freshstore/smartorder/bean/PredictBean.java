/*
 * Holds one prediction row for an order: remark, predicted advice count, pallet count, course,
 * actual purchase count, actual inventory, subtotal, calculation message and id. Besides plain
 * getters and setters, it is Parcelable. writeToParcel and the Parcel constructor must handle the
 * same nine fields in the same order, and CREATOR uses that constructor to rebuild instances.
 */
package com.dalvotix.freshstore.smartorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PredictBean implements Parcelable {

    /**
     * 小计
     *
     */
    private double subtotal;
    /**
     * May be null; Parcel.writeString and readString carry a null string through unchanged.
     */
    private String remark;
    /**
     * 预测补货
     */
    private double predictAdviceCount;

    /**
     * 托盘箱数
     */
    private double palletsNumber;
    /**
     * 箱规
     */
    private double course;
    /**
     * 实际下单箱数
     */
    private double actualPurchaseCount;
    /**
     * 实际库存
     */
    private double actualInventory;

    /**
     * Written and read with writeLong/readLong, so the full long range survives parcelling.
     */
    private long id;

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getPredictAdviceCount() {
        return predictAdviceCount;
    }

    public void setPredictAdviceCount(double predictAdviceCount) {
        this.predictAdviceCount = predictAdviceCount;
    }

    public double getPalletsNumber() {
        return palletsNumber;
    }

    public void setPalletsNumber(double palletsNumber) {
        this.palletsNumber = palletsNumber;
    }

    public double getCourse() {
        return course;
    }

    public void setCourse(double course) {
        this.course = course;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Declared among the accessors, but parcelled fourth, between palletsNumber and course.
     */
    private String calculateMsg;

    public String getCalculateMsg() {
        return calculateMsg;
    }

    public void setCalculateMsg(String calculateMsg) {
        this.calculateMsg = calculateMsg;
    }

    public double getActualPurchaseCount() {
        return actualPurchaseCount;
    }

    public void setActualPurchaseCount(double actualPurchaseCount) {
        this.actualPurchaseCount = actualPurchaseCount;
    }

    public double getActualInventory() {
        return actualInventory;
    }

    public void setActualInventory(double actualInventory) {
        this.actualInventory = actualInventory;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order (remark, predictAdviceCount, palletsNumber, calculateMsg, course,
        // actualPurchaseCount, actualInventory, subtotal, id) is the contract with the Parcel
        // constructor. Reordering either side without the other makes values land in the wrong
        // fields.
        dest.writeString(this.remark);
        dest.writeDouble(this.predictAdviceCount);
        dest.writeDouble(this.palletsNumber);
        dest.writeString(this.calculateMsg);
        dest.writeDouble(this.course);
        dest.writeDouble(this.actualPurchaseCount);
        dest.writeDouble(this.actualInventory);
        dest.writeDouble(this.subtotal);
        dest.writeLong(this.id);
    }

    public PredictBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. For example, the first
     * double read is predictAdviceCount because remark, a string, was written before it.
     */
    protected PredictBean(Parcel in) {
        this.remark = in.readString();
        this.predictAdviceCount = in.readDouble();
        this.palletsNumber = in.readDouble();
        this.calculateMsg = in.readString();
        this.course = in.readDouble();
        this.actualPurchaseCount = in.readDouble();
        this.actualInventory = in.readDouble();
        this.subtotal = in.readDouble();
        this.id = in.readLong();
    }

    /**
     * Used by the platform to rebuild instances and arrays from a Parcel, and by
     * SmartOrderCartItem when reading its nested package bean.
     */
    public static final Parcelable.Creator<PredictBean> CREATOR = new Parcelable.Creator<PredictBean>() {
        @Override
        public PredictBean createFromParcel(Parcel source) {
            return new PredictBean(source);
        }

        @Override
        public PredictBean[] newArray(int size) {
            return new PredictBean[size];
        }
    };
}
