/*
 * Holds the detail of one apply order: header codes and names, totals, status, and a list of line
 * items. It can travel between Android components through a Parcel. writeToParcel, the Parcel
 * constructor and readFromParcel all walk the same eighteen fields in one fixed order, so a field
 * that is added or moved must be changed in all three places. The line items are Serializable
 * rather than Parcelable, so writeList stores them by Java serialization inside the Parcel.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DApplyDetailResponse implements Parcelable {
    /**
     * applyNo : M21810250007
     * createdTime : 1537959944137
     * deliveryStockCode : 6755
     * deliveryStocks : TM6707
     * detailVOList : [{"applyAmount":11.07,"applyQty":1,"packQty":1,"pieceQty":1,"productCode":"314981","productName":"雪地速冻北极虾 80N","purchasePrice":11.07},{"applyAmount":9.49,"applyQty":1,"packQty":1,"pieceQty":1,"productCode":"314731","productName":"雪地辣味冰鲜小海鳗","purchasePrice":9.49},{"applyAmount":20.7,"applyQty":2,"packQty":2,"pieceQty":2,"productCode":"307629","productName":"雪地VICH7JJZ2000","purchasePrice":10.35}]
     * locationCode : location
     * orderNo : M21810250007
     * productNum : 3
     * purchaseOrgCode : 2085
     * remark : 我是备注
     * status : 0
     * statusName : 待接单
     * sumAmount : 41.25
     * supplierCode : B000024705
     */

    private String applyNo;
    /**
     * Kept as text even though the sample value above is a plain number; nothing here converts it.
     */
    private String createdTime;
    private String deliveryStockCode;
    private String deliveryStockName;
    /**
     * Declared here but parcelled last, after supplierName; the readers follow the write order,
     * not this declaration order.
     */
    private String deliveryStocks;
    /**
     * After reading from a Parcel, this is always a newly created list.
     */
    private List<DetailsBean> detailVOList;
    private String locationCode;
    private String locationName;
    private String orderNo;
    /**
     * Count of products. In the sample it is 3, matching the three entries of detailVOList, but
     * nothing here checks the two against each other.
     */
    private int productNum;
    private String purchaseOrgCode;
    private String purchaseOrgName;
    private String remark;
    private int status;
    private String statusName;
    /**
     * Order total. In the sample, 41.25 = 11.07 + 9.49 + 20.7, the sum of the items' applyAmount
     * values, but it is stored as received and never recomputed.
     */
    private double sumAmount;
    private String supplierCode;
    private String supplierName;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDeliveryStockCode() {
        return deliveryStockCode;
    }

    public void setDeliveryStockCode(String deliveryStockCode) {
        this.deliveryStockCode = deliveryStockCode;
    }

    public String getDeliveryStockName() {
        return deliveryStockName;
    }

    public void setDeliveryStockName(String deliveryStockName) {
        this.deliveryStockName = deliveryStockName;
    }

    public String getDeliveryStocks() {
        return deliveryStocks;
    }

    public void setDeliveryStocks(String deliveryStocks) {
        this.deliveryStocks = deliveryStocks;
    }

    public List<DetailsBean> getDetailVOList() {
        return detailVOList;
    }

    public void setDetailVOList(List<DetailsBean> detailVOList) {
        this.detailVOList = detailVOList;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getPurchaseOrgCode() {
        return purchaseOrgCode;
    }

    public void setPurchaseOrgCode(String purchaseOrgCode) {
        this.purchaseOrgCode = purchaseOrgCode;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public double getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(double sumAmount) {
        this.sumAmount = sumAmount;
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

    /**
     * One line item. All quantities are doubles, so fractional amounts survive. In the sample,
     * applyAmount 20.7 = applyQty 2 × purchasePrice 10.35, though the class only stores the
     * values.
     */
    public static class DetailsBean implements Serializable {

        private double applyAmount;

        private double applyQty;

        private double packQty;
        private double pieceQty;

        private String productCode;

        private String productName;

        private double purchasePrice;

        /**
         * A boxed Double, unlike the other quantities, so it stays null when absent from the input
         * where the primitive fields would read 0.0. getReceiveQty can therefore return null, and
         * unboxing that into a double throws NullPointerException.
         */
        private Double receiveQty;

        public double getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(double applyAmount) {
            this.applyAmount = applyAmount;
        }

        public double getApplyQty() {
            return applyQty;
        }

        public Double getReceiveQty() {
            return receiveQty;
        }

        public void setReceiveQty(Double receiveQty) {
            this.receiveQty = receiveQty;
        }

        public void setApplyQty(double applyQty) {
            this.applyQty = applyQty;
        }

        public double getPackQty() {
            return packQty;
        }

        public void setPackQty(double packQty) {
            this.packQty = packQty;
        }

        public double getPieceQty() {
            return pieceQty;
        }

        public void setPieceQty(double pieceQty) {
            this.pieceQty = pieceQty;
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

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }
    }

    /**
     * Creates instances through the protected Parcel constructor; newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<DApplyDetailResponse> CREATOR = new Parcelable.Creator<DApplyDetailResponse>() {
        @Override
        public DApplyDetailResponse createFromParcel(Parcel source) {
            return new DApplyDetailResponse(source);
        }

        @Override
        public DApplyDetailResponse[] newArray(int size) {
            return new DApplyDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applyNo);
        dest.writeString(this.createdTime);
        dest.writeString(this.deliveryStockCode);
        dest.writeString(this.deliveryStockName);
        // Each element goes through Parcel's generic value writing, which stores a Serializable by
        // Java serialization. An element that is neither a supported type nor serializable makes
        // this call throw.
        dest.writeList(this.detailVOList);
        dest.writeString(this.locationCode);
        dest.writeString(this.locationName);
        dest.writeString(this.orderNo);
        dest.writeInt(this.productNum);
        dest.writeString(this.purchaseOrgCode);
        dest.writeString(this.purchaseOrgName);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
        dest.writeString(this.statusName);
        dest.writeDouble(this.sumAmount);
        dest.writeString(this.supplierCode);
        dest.writeString(this.supplierName);
        // Written last, and all three readers also read it last.
        dest.writeString(this.deliveryStocks);
    }

    /**
     * Refills this existing object from a Parcel in the same order as the constructor. It replaces
     * detailVOList with a fresh list rather than appending to the old one.
     */
    public void readFromParcel(Parcel source) {
        this.applyNo = source.readString();
        this.createdTime = source.readString();
        this.deliveryStockCode = source.readString();
        this.deliveryStockName = source.readString();
        // readList appends into the list it is given, so a new empty list is created first.
        this.detailVOList = new ArrayList<DetailsBean>();
        source.readList(this.detailVOList, DetailsBean.class.getClassLoader());
        this.locationCode = source.readString();
        this.locationName = source.readString();
        this.orderNo = source.readString();
        this.productNum = source.readInt();
        this.purchaseOrgCode = source.readString();
        this.purchaseOrgName = source.readString();
        this.remark = source.readString();
        this.status = source.readInt();
        this.statusName = source.readString();
        // Read as a double to match writeDouble; reading it as any other type would shift every
        // later field.
        this.sumAmount = source.readDouble();
        this.supplierCode = source.readString();
        this.supplierName = source.readString();
        this.deliveryStocks = source.readString();
    }

    /**
     * No-argument constructor. It is needed because declaring the Parcel constructor removes
     * Java's implicit default constructor.
     */
    public DApplyDetailResponse() {
    }

    protected DApplyDetailResponse(Parcel in) {
        this.applyNo = in.readString();
        this.createdTime = in.readString();
        this.deliveryStockCode = in.readString();
        this.deliveryStockName = in.readString();
        this.detailVOList = new ArrayList<DetailsBean>();
        // Passes DetailsBean's class loader so the serialized line items can be resolved while
        // reading.
        in.readList(this.detailVOList, DetailsBean.class.getClassLoader());
        this.locationCode = in.readString();
        this.locationName = in.readString();
        this.orderNo = in.readString();
        this.productNum = in.readInt();
        this.purchaseOrgCode = in.readString();
        this.purchaseOrgName = in.readString();
        this.remark = in.readString();
        this.status = in.readInt();
        this.statusName = in.readString();
        this.sumAmount = in.readDouble();
        this.supplierCode = in.readString();
        this.supplierName = in.readString();
        this.deliveryStocks = in.readString();
    }


}
