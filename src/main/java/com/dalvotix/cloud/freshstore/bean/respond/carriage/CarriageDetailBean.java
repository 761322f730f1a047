/*
 * A freight record: who created it, the driver's name and phone, a tracking code, a location price
 * and an ordered list of ItemsBean stops. Each stop has coordinates, a name, a delivery remark and
 * image, an arrival time and a selection flag. Every field has a getter and a setter, so the whole
 * tree can be built field by field or changed in place.
 */
package com.dalvotix.cloud.freshstore.bean.respond.carriage;

import java.io.Serializable;
import java.util.List;

public class CarriageDetailBean implements Serializable {
    private String createdBy;
    private String driverName;
    private String driverPhone;
    private String trackingCode;
    /**
     * Held as a string, not a number, so any sum or comparison needs the caller to parse it.
     */
    private String locationPrice;
    /**
     * Null until setItems is called; setItems keeps the given list rather than a copy.
     */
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

    // the freight detail screen reads this bean with fastjson, which fills fields through their setters
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }

    public void setLocationPrice(String locationPrice) {
        this.locationPrice = locationPrice;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        /**
         * Primitives, so a stop whose coordinates were never set sits at 0.0, 0.0 instead of being
         * marked as missing.
         */
        private double latitude;
        private double longitude;
        private String tudeName;
        private String deliveryRemark;
        private String deliveryImage;
        private String locationName;
        /**
         * A long with no unit stated here; it reads 0 when never set.
         */
        private long arrivedTime;
        /**
         * A primitive flag that reads false until setIsSelectedLocation changes it.
         */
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

        /**
         * Under JavaBeans naming, this getter and setIsSelectedLocation both describe a property
         * called isSelectedLocation, which matches the field name.
         */
        public boolean isIsSelectedLocation() {
            return isSelectedLocation;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setTudeName(String tudeName) {
            this.tudeName = tudeName;
        }

        public void setDeliveryRemark(String deliveryRemark) {
            this.deliveryRemark = deliveryRemark;
        }

        public void setDeliveryImage(String deliveryImage) {
            this.deliveryImage = deliveryImage;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public void setArrivedTime(long arrivedTime) {
            this.arrivedTime = arrivedTime;
        }

        public void setIsSelectedLocation(boolean isSelectedLocation) {
            this.isSelectedLocation = isSelectedLocation;
        }
    }
}
