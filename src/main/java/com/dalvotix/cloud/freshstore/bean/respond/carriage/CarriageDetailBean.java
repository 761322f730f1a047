package com.dalvotix.cloud.freshstore.bean.respond.carriage;

import java.io.Serializable;
import java.util.List;

public class CarriageDetailBean implements Serializable {
    private String createdBy;
    private String driverName;
    private String driverPhone;
    private String trackingCode;
    private String locationPrice;
    private List<ItemsBean> items;

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getLocationPrice() {
        return locationPrice;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {
        private double latitude;
        private double longitude;
        private String tudeName;
        private String deliveryRemark;
        private String deliveryImage;
        private String locationName;
        private long arrivedTime;
        private boolean isSelectedLocation;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getTudeName() {
            return tudeName;
        }

        public String getDeliveryRemark() {
            return deliveryRemark;
        }

        public String getDeliveryImage() {
            return deliveryImage;
        }

        public String getLocationName() {
            return locationName;
        }

        public long getArrivedTime() {
            return arrivedTime;
        }

        public boolean isIsSelectedLocation() {
            return isSelectedLocation;
        }
    }
}
