package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class PriceStore implements Serializable {
    private String locationCode;
    private String locationName;

    public PriceStore() {
    }

    public PriceStore(String locationCode, String locationName) {
        this.locationCode = locationCode;
        this.locationName = locationName;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }
}
