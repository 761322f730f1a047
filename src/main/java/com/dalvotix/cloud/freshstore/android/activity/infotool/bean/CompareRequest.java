/*
 * Holds one product by code and name or several by a list of codes, plus a location, order numbers
 * and paging. Nothing here stops both forms from being set at once. It is Serializable, so it fits
 * in an Intent extra, as long as both list instances are serializable too.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Price comparison query of products across regions or policies.
 */
public class CompareRequest implements Serializable {
    private String productCode;
    private String productName;
    private String locationCode;
    private List<String> productCodes;
    private List<String> possessionOrderNos;
    /**
     * page and size are 0 until set, and no bounds are checked here.
     */
    private int page;
    private int size;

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

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }

    public List<String> getPossessionOrderNos() {
        return possessionOrderNos;
    }

    public void setPossessionOrderNos(List<String> possessionOrderNos) {
        this.possessionOrderNos = possessionOrderNos;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
