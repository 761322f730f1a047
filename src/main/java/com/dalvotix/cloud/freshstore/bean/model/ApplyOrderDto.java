/*
 * Holds one purchase-order summary together with its first item, and can pass between Android
 * components through a Parcel. A Parcel carries no field names, so writeToParcel and the Parcel
 * constructor must list the same fields in the same order and with the same types. The nested
 * ItemFirstBean follows the same rule for its own six fields. Money amounts are kept as doubles
 * even when they are set through the float or int setter overloads.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyOrderDto implements Parcelable {

    /**
     * item_first : {"productCode":"21720","productName":"冬木耳","requestOrderId":"M21810250019","id":1913}
     * requestOrderNum : M21810250019
     * remark : 我是备注
     * orderType : 0
     * createdTime : 1537615071956
     * logisticsModel : 1
     * id : M21810250019
     * orderStatus : 10
     * sumPrice : 12.02
     * supplyReason : 0
     * userId : 0
     */

    private ItemFirstBean item_first;
    private String requestOrderNum;
    private String remark;
    private int orderType;
    private long createdTime;
    private int logisticsMode;
    private String id;
    private int orderStatus;
    private double sumPrice;
    /**
     * Parcelled after totalWeight although it is declared before it. Only the write and read order
     * matter, not the declaration order.
     */
    private double totalAmount;

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    /**
     * Stored as text rather than as a number, so it is passed through unchanged and never parsed
     * here.
     */
    private String totalWeight;
    private int supplyReason;
    private int userId;

    /**
     * No-argument constructor. It is needed because declaring the Parcel constructor removes
     * Java's implicit default constructor.
     */
    public ApplyOrderDto() {

    }

    public double getSumPrice() {
        return sumPrice;
    }

    /**
     * Float overload; the value widens to double on assignment. A float argument such as 12.02f
     * picks this overload, while 12.02 picks the double one. Both store into the same field, but a
     * value that comes this way carries float rounding.
     */
    public void setSumPrice(float sumPrice) {
        this.sumPrice = sumPrice;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Int overload; an argument of 5 is stored as 5.0.
     */
    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public ItemFirstBean getItem_first() {
        return item_first;
    }

    public void setItem_first(ItemFirstBean item_first) {
        this.item_first = item_first;
    }

    public String getRequestOrderNum() {
        return requestOrderNum;
    }

    public void setRequestOrderNum(String requestOrderNum) {
        this.requestOrderNum = requestOrderNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getLogisticsMode() {
        return logisticsMode;
    }

    public void setLogisticsMode(int logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getSupplyReason() {
        return supplyReason;
    }

    public void setSupplyReason(int supplyReason) {
        this.supplyReason = supplyReason;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * First line item of the order. It is Parcelable itself, so the outer writeToParcel can nest
     * it with writeParcelable.
     */
    public static class ItemFirstBean implements Parcelable {
        /**
         * productCode : 21720
         * productName : 冬木耳
         * requestOrderId : M21810250019
         * id : 1913
         */

        private String productCode;
        private String productName;
        private String requestOrderId;
        private String itemTotal;
        /**
         * Int id of the item, separate from the outer class's String id.
         */
        private int id;
        private float auditCount;

        public String getItemTotal() {
            return itemTotal;
        }

        public float getAuditCount() {
            return auditCount;
        }

        public ItemFirstBean() {

        }

        /**
         * Lets readParcelable in the outer Parcel constructor rebuild this class. Without it,
         * reading the nested item fails with an exception.
         */
        public static final Parcelable.Creator<ItemFirstBean> CREATOR = new Parcelable.Creator<ItemFirstBean>() {
            @Override
            public ItemFirstBean createFromParcel(Parcel source) {
                return new ItemFirstBean(source);
            }

            @Override
            public ItemFirstBean[] newArray(int size) {
                return new ItemFirstBean[size];
            }
        };

        /**
         * Reads the six fields in exactly the order writeToParcel writes them: three strings, then
         * itemTotal, then the int id and the float auditCount.
         */
        protected ItemFirstBean(Parcel in) {
            this.productCode = in.readString();
            this.productName = in.readString();
            this.requestOrderId = in.readString();
            this.itemTotal = in.readString();
            this.id = in.readInt();
            this.auditCount = in.readFloat();
        }

        public void setItemTotal(String itemTotal) {
            this.itemTotal = itemTotal;
        }

        public void setAuditCount(float auditCount) {
            this.auditCount = auditCount;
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

        public String getRequestOrderId() {
            return requestOrderId;
        }

        public void setRequestOrderId(String requestOrderId) {
            this.requestOrderId = requestOrderId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.productCode);
            dest.writeString(this.productName);
            dest.writeString(this.requestOrderId);
            dest.writeString(this.itemTotal);
            dest.writeInt(this.id);
            dest.writeFloat(this.auditCount);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested item first. A null item_first is written as a null marker and reads
        // back as null.
        dest.writeParcelable(this.item_first, flags);
        dest.writeString(this.requestOrderNum);
        dest.writeString(this.remark);
        dest.writeInt(this.orderType);
        dest.writeLong(this.createdTime);
        dest.writeInt(this.logisticsMode);
        dest.writeString(this.id);
        dest.writeInt(this.orderStatus);
        dest.writeDouble(this.sumPrice);
        // supplyReason comes before totalWeight and totalAmount here, so the constructor must read
        // them in that same order.
        dest.writeInt(this.supplyReason);
        dest.writeString(this.totalWeight);
        dest.writeDouble(this.totalAmount);
        dest.writeInt(this.userId);
    }

    protected ApplyOrderDto(Parcel in) {
        // Passes ItemFirstBean's class loader so the nested item's class can be found when the
        // Parcel is read.
        this.item_first = in.readParcelable(ItemFirstBean.class.getClassLoader());
        this.requestOrderNum = in.readString();
        this.remark = in.readString();
        this.orderType = in.readInt();
        this.createdTime = in.readLong();
        this.logisticsMode = in.readInt();
        this.id = in.readString();
        this.orderStatus = in.readInt();
        this.sumPrice = in.readDouble();
        this.supplyReason = in.readInt();
        this.totalWeight = in.readString();
        this.totalAmount = in.readDouble();
        this.userId = in.readInt();
    }

    /**
     * Rebuilds each order through the Parcel constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<ApplyOrderDto> CREATOR = new Creator<ApplyOrderDto>() {
        @Override
        public ApplyOrderDto createFromParcel(Parcel source) {
            return new ApplyOrderDto(source);
        }

        @Override
        public ApplyOrderDto[] newArray(int size) {
            return new ApplyOrderDto[size];
        }
    };
}
