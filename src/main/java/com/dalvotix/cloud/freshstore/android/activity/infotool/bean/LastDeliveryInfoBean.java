/*
 * Plain holder filled from the server's JSON through its getters and setters. Every field is a
 * String and nothing is checked, so any field the reply leaves out reads as null.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.bean;

/**
 * The delivery details last used for a DC: address, contact and arrival time.
 */
public class LastDeliveryInfoBean {
    /**
     * Code of the delivery location. locationName and locationAddress describe the same place.
     */
    private String locationCode;
    private String locationName;
    private String locationAddress;
    /**
     * Contact person, paired with the telephone field below.
     */
    private String contacts;
    private String telephone;
    /**
     * Arrival time is kept as the server's text and is not parsed into a time or a range.
     */
    private String arrivalTimeQuantum;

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

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getArrivalTimeQuantum() {
        return arrivalTimeQuantum;
    }

    public void setArrivalTimeQuantum(String arrivalTimeQuantum) {
        this.arrivalTimeQuantum = arrivalTimeQuantum;
    }
}
