/*
 * Groups four Strings that together form one price request: a location code, a possession order
 * number, a product code and a spec. Each has a getter and setter that store and return the value
 * unchanged. Nothing checks that the combination exists or that any field is non-null.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import java.io.Serializable;

public class LandPriceRequest implements Serializable {
    private String locationCode;
    private String possessionOrderNo;
    private String productCode;
    private String spec;

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setPossessionOrderNo(String possessionOrderNo) {
        this.possessionOrderNo = possessionOrderNo;
    }

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpec() {
        return spec;
    }
}
