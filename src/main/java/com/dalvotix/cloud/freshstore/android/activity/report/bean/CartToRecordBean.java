/*
 * Carries the report cart into report creation as one Serializable object. It holds header fields
 * for the location, the car type, the car count and the weight, plus the details list of cart
 * lines. Being Serializable lets it be put into an Intent extra or a Bundle. Every object it
 * reaches must then be serializable too.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The report cart turned into a report: the DC, the car type and count, the weight, and the cart
 * lines (each a cart detail with its parent product code).
 */
public class CartToRecordBean implements Serializable {
    private String locationCode;
    private String locationName;
    private String locationAddress;
    private String carCode;
    private String carDesc;
    /**
     * carCount and weight are primitives that default to 0 when unset.
     */
    private int carCount;
    private double weight;
    /**
     * Java serialization of this object walks into this list. Its list implementation and every
     * DetailsBean must be serializable, or writeObject throws NotSerializableException.
     */
    private List<DetailsBean> details;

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

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /** A cart line as the cart holds it, plus the code of its parent product. */
    public static class DetailsBean extends ReportShoppingCartBean.ShoppingCartVOSBean.CartDetailVOSBean {
        /**
         * The only field DetailsBean adds to the inherited cart line; it ties the line back to its
         * parent product.
         */
        private String parentProductCode;

        public String getParentProductCode() {
            return parentProductCode;
        }

        public void setParentProductCode(String parentProductCode) {
            this.parentProductCode = parentProductCode;
        }
    }
}
