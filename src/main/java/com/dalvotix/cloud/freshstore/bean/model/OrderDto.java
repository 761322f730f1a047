package com.dalvotix.cloud.freshstore.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OrderDto implements Serializable, Parcelable {
    private String code;
    private String name;
    private ItemFirstBean item_first;
    private TrackLastBean track_last;

    public OrderDto() {
    }

    protected OrderDto(Parcel in) {
        code = in.readString();
        name = in.readString();
        item_first = (ItemFirstBean) in.readSerializable();
        track_last = (TrackLastBean) in.readSerializable();
    }

    public static final Creator<OrderDto> CREATOR = new Creator<OrderDto>() {
        @Override
        public OrderDto createFromParcel(Parcel in) {
            return new OrderDto(in);
        }

        @Override
        public OrderDto[] newArray(int size) {
            return new OrderDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeSerializable((java.io.Serializable) item_first);
        dest.writeSerializable((java.io.Serializable) track_last);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ItemFirstBean getItem_first() {
        return item_first;
    }

    public void setItem_first(ItemFirstBean item_first) {
        this.item_first = item_first;
    }

    public TrackLastBean getTrack_last() {
        return track_last;
    }

    public void setTrack_last(TrackLastBean track_last) {
        this.track_last = track_last;
    }

    public static class ItemFirstBean implements Serializable {
        private String productCode;
        private String productName;
        private String delivery;
        private String itemTotal;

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

        public String getDelivery() {
            return delivery;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public String getItemTotal() {
            return itemTotal;
        }

        public void setItemTotal(String itemTotal) {
            this.itemTotal = itemTotal;
        }
    }

    public static class TrackLastBean implements Serializable {
        private String status;
        private long operateTime;
        private String operator;
        private String statusName;

        public void setStatus(String status) {
            this.status = status;
        }

        public long getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(long operateTime) {
            this.operateTime = operateTime;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
