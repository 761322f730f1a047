/*
 * Carries the user's promoter-list filter through a Parcel, so every field must pass through the
 * Parcel constructor and writeToParcel in the same order. Text filters are plain strings, shops
 * and status are arrays, and there are two start/end pairs of long times. Accessors hand out and
 * store arrays by reference, with no copying or checks.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Filter chosen on the promoter filter screens and handed back to the list screens, which turn it into
 * a PromoterQueryParam. A time of 0 means no bound; state holds 1-based positions of the chosen status buttons.
 */
public class PromoterFilterBean implements Parcelable {

    private String name; // 姓名
    private String phone; // 手机号
    /**
     * shop and shopNames are separate arrays; nothing here keeps their lengths or order together.
     */
    private String[] shop; // 门店编码
    private String[] shopNames; // 门店名称
    private String type; // 外协人员类型 valueCode
    /**
     * So {1, 3} picks the first and third status buttons, and 0 never names a button.
     */
    private int[] state; // 状态，从1开始
    /**
     * startTime/endTime and startTime2/endTime2 are two independent ranges, and a fresh bean has
     * all four at 0, so it sets no time range.
     */
    private long startTime;
    private long endTime;
    private long startTime2;
    private long endTime2;
    /**
     * It is one string, and this class never splits it.
     */
    private String supplierCodes; // 供应商编码
    private String supplierName;
    private String departmentCode;
    private String departmentName;
    private String categoryCode;
    private String categoryName;

    /**
     * Leaves texts and arrays null and all times at 0, so every field starts unset.
     */
    public PromoterFilterBean() {
    }

    /**
     * Reads back in writeToParcel's order. Inserting a field in one method but not the other
     * shifts every later value; for example, startTime would be read from endTime's slot.
     */
    protected PromoterFilterBean(Parcel in) {
        name = in.readString();
        phone = in.readString();
        // createStringArray returns null for an array written as null, so an unset shop list stays
        // null after the trip.
        shop = in.createStringArray();
        shopNames = in.createStringArray();
        type = in.readString();
        // The same holds for state: a null int array survives as null, not as an empty array.
        state = in.createIntArray();
        startTime = in.readLong();
        endTime = in.readLong();
        startTime2 = in.readLong();
        endTime2 = in.readLong();
        supplierCodes = in.readString();
        supplierName = in.readString();
        departmentCode = in.readString();
        departmentName = in.readString();
        categoryCode = in.readString();
        categoryName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        // writeStringArray writes -1 for null, or else the length followed by each element.
        dest.writeStringArray(shop);
        dest.writeStringArray(shopNames);
        dest.writeString(type);
        dest.writeIntArray(state);
        // The four times are written as raw longs, so 0 stays 0 and keeps meaning no bound.
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(startTime2);
        dest.writeLong(endTime2);
        dest.writeString(supplierCodes);
        dest.writeString(supplierName);
        dest.writeString(departmentCode);
        dest.writeString(departmentName);
        dest.writeString(categoryCode);
        dest.writeString(categoryName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    /**
     * The framework looks up this public static CREATOR field to rebuild the filter on the
     * receiving side.
     */
    public static final Creator<PromoterFilterBean> CREATOR = new Creator<PromoterFilterBean>() {
        @Override
        public PromoterFilterBean createFromParcel(Parcel in) {
            return new PromoterFilterBean(in);
        }

        @Override
        public PromoterFilterBean[] newArray(int size) {
            return new PromoterFilterBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored array itself, so writing into it changes this filter.
     */
    public String[] getShop() {
        return shop;
    }

    /**
     * Keeps the caller's array, so later changes by the caller show here too.
     */
    public void setShop(String[] shop) {
        this.shop = shop;
    }

    public String[] getShopNames() {
        return shopNames;
    }

    public void setShopNames(String[] shopNames) {
        this.shopNames = shopNames;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Shares the array the same way shop does: it is returned, not copied.
     */
    public int[] getState() {
        return state;
    }

    public void setState(int[] state) {
        this.state = state;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime2() {
        return startTime2;
    }

    public void setStartTime2(long startTime2) {
        this.startTime2 = startTime2;
    }

    public long getEndTime2() {
        return endTime2;
    }

    public void setEndTime2(long endTime2) {
        this.endTime2 = endTime2;
    }

    public String getSupplierCodes() {
        return supplierCodes;
    }

    public void setSupplierCodes(String supplierCodes) {
        this.supplierCodes = supplierCodes;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

}
