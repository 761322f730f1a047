/*
 * Carries one smart-order cart line: stock figures, purchase and prediction counts, product,
 * supplier and DC data, a selection flag, and a nested ProductPackageBean. It is Parcelable.
 * writeToParcel and the protected Parcel constructor walk the same thirty fields in the same
 * order, and CREATOR rebuilds items through that constructor. course is the one nullable number,
 * so it travels behind a presence byte. The remaining members are plain getters and setters over
 * the private fields.
 */
package com.dalvotix.freshstore.smartorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class SmartOrderCartItem implements Parcelable {


    /**
     * Declared before the fields, but it only delegates to the Parcel constructor, which is the
     * sole constructor shown.
     */
    public static final Creator<SmartOrderCartItem> CREATOR = new Creator<SmartOrderCartItem>() {
        @Override
        public SmartOrderCartItem createFromParcel(Parcel in) {
            return new SmartOrderCartItem(in);
        }

        @Override
        public SmartOrderCartItem[] newArray(int size) {
            return new SmartOrderCartItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The sequence of writes here is the wire format. Each read in the Parcel constructor must
     * line up with it, so adding or moving a field means changing both methods at the same
     * position.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.primaryKey);
        dest.writeDouble(this.actualInventory);
        dest.writeDouble(this.actualPurchaseCount);
        // A boxed Double cannot go through writeDouble when null, so a flag byte comes first. For
        // course null the parcel gets byte 0 and nothing else. For course 12.0 it gets byte 1
        // followed by the double 12.0.
        if (this.course == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.course);
        }
        dest.writeDouble(this.cycle);
        dest.writeString(this.dcCode);
        dest.writeString(this.dcName);
        dest.writeLong(this.id);
        dest.writeDouble(this.onWayInventory);
        dest.writeDouble(this.palletsNumber);
        dest.writeDouble(this.predictAdviceCount);
        dest.writeString(this.productCode);
        dest.writeString(this.productName);
        dest.writeString(this.imgUrl);
        dest.writeString(this.purchaseGroup);
        dest.writeDouble(this.purchasePrice);
        dest.writeDouble(this.realtimeInventory);
        dest.writeDouble(this.realtimeSales);
        dest.writeString(this.remark);
        dest.writeString(this.shopCode);
        dest.writeDouble(this.subtotal);
        dest.writeString(this.supplierCode);
        dest.writeString(this.supplierName);
        dest.writeString(this.unit);
        dest.writeInt(this.waveNumber);
        // Booleans are stored as single bytes, 1 for true and 0 for false, and the reader treats
        // any non-zero byte as true.
        dest.writeByte((byte) (this.isCheck ? 1 : 0));
        dest.writeByte((byte) (this.allowOrder ? 1 : 0));
        dest.writeString(this.calculateMsg);
        // Writes the nested bean together with its class name, and passes flags on to its own
        // writeToParcel. A null productPackageBean is also written this way.
        dest.writeParcelable(this.productPackageBean, flags);
        // position is written last, so it is also the last value the Parcel constructor reads.
        dest.writeInt(this.position);
    }

    private String primaryKey;
    private double actualInventory;

    private double actualPurchaseCount;
    /**
     * The only boxed number among the fields, so it can hold null where the primitive fields
     * default to 0.
     */
    private Double course;
    private double cycle;
    private String dcCode;
    private String dcName;
    private long id;
    private double onWayInventory;
    private double palletsNumber;
    private double predictAdviceCount;
    private String productCode;
    private String productName;
    private String imgUrl;
    private String purchaseGroup;
    private double purchasePrice;
    private double realtimeInventory;
    private double realtimeSales;
    private String remark;
    private String shopCode;
    private double subtotal;
    private String supplierCode;
    private String supplierName;
    private String unit;
    /**
     * Parcelled with writeInt/readInt.
     */
    private int waveNumber;
    //多选
    private boolean isCheck;
    private boolean allowOrder;
    private String calculateMsg;
    //推荐的箱规列表
    ProductPackageBean productPackageBean;
    //索引
    private int position;

    /**
     * Protected and the only constructor, so outside the package and subclasses, instances come
     * only from CREATOR.
     */
    protected SmartOrderCartItem(Parcel in) {
        this.primaryKey = in.readString();
        this.actualInventory = in.readDouble();
        this.actualPurchaseCount = in.readDouble();
        // Mirrors the presence byte from writeToParcel: with 0 nothing more is read for course,
        // otherwise the next double is its value.
        if (in.readByte() == 0) {
            this.course = null;
        } else {
            this.course = in.readDouble();
        }
        this.cycle = in.readDouble();
        this.dcCode = in.readString();
        this.dcName = in.readString();
        this.id = in.readLong();
        this.onWayInventory = in.readDouble();
        this.palletsNumber = in.readDouble();
        this.predictAdviceCount = in.readDouble();
        this.productCode = in.readString();
        this.productName = in.readString();
        this.imgUrl = in.readString();
        this.purchaseGroup = in.readString();
        this.purchasePrice = in.readDouble();
        this.realtimeInventory = in.readDouble();
        this.realtimeSales = in.readDouble();
        this.remark = in.readString();
        this.shopCode = in.readString();
        this.subtotal = in.readDouble();
        this.supplierCode = in.readString();
        this.supplierName = in.readString();
        this.unit = in.readString();
        this.waveNumber = in.readInt();
        this.isCheck = in.readByte() != 0;
        this.allowOrder = in.readByte() != 0;
        this.calculateMsg = in.readString();
        // The class loader of ProductPackageBean lets readParcelable resolve the class name
        // written by writeParcelable and call that bean's CREATOR.
        this.productPackageBean = in.readParcelable(ProductPackageBean.class.getClassLoader());
        this.position = in.readInt();
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public double getActualInventory() {
        return actualInventory;
    }

    public void setActualInventory(double actualInventory) {
        this.actualInventory = actualInventory;
    }

    public double getActualPurchaseCount() {
        return actualPurchaseCount;
    }

    public void setActualPurchaseCount(double actualPurchaseCount) {
        this.actualPurchaseCount = actualPurchaseCount;
    }

    /**
     * May return null when no course was set or none came through the parcel, so unboxing the
     * result needs a check.
     */
    public Double getCourse() {
        return course;
    }

    public void setCourse(Double course) {
        this.course = course;
    }

    public double getCycle() {
        return cycle;
    }

    public void setCycle(double cycle) {
        this.cycle = cycle;
    }

    public String getDcCode() {
        return dcCode;
    }

    public void setDcCode(String dcCode) {
        this.dcCode = dcCode;
    }

    public String getDcName() {
        return dcName;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public long getId() {
        return id;
    }

    /**
     * Takes an int that widens to the long field, while getId and the parcel use the full long.
     */
    public void setId(int id) {
        this.id = id;
    }

    public double getOnWayInventory() {
        return onWayInventory;
    }

    public void setOnWayInventory(double onWayInventory) {
        this.onWayInventory = onWayInventory;
    }

    public double getPalletsNumber() {
        return palletsNumber;
    }

    public void setPalletsNumber(double palletsNumber) {
        this.palletsNumber = palletsNumber;
    }

    public double getPredictAdviceCount() {
        return predictAdviceCount;
    }

    public void setPredictAdviceCount(double predictAdviceCount) {
        this.predictAdviceCount = predictAdviceCount;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public void setPurchaseGroup(String purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public double getRealtimeInventory() {
        return realtimeInventory;
    }

    public void setRealtimeInventory(double realtimeInventory) {
        this.realtimeInventory = realtimeInventory;
    }

    public double getRealtimeSales() {
        return realtimeSales;
    }

    public void setRealtimeSales(double realtimeSales) {
        this.realtimeSales = realtimeSales;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getWaveNumber() {
        return waveNumber;
    }

    public void setWaveNumber(int waveNumber) {
        this.waveNumber = waveNumber;
    }

    /**
     * Getter and setter for the multi-select flag use the names isCheck and setCheck, not a getter
     * named after the field.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isAllowOrder() {
        return allowOrder;
    }

    public void setAllowOrder(boolean allowOrder) {
        this.allowOrder = allowOrder;
    }

    public String getCalculateMsg() {
        return calculateMsg;
    }

    public void setCalculateMsg(String calculateMsg) {
        this.calculateMsg = calculateMsg;
    }


    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Returns the nested bean as stored, which may be null.
     */
    public ProductPackageBean getProductPackageBean() {
        return productPackageBean;
    }

    public void setProductPackageBean(ProductPackageBean productPackageBean) {
        this.productPackageBean = productPackageBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
