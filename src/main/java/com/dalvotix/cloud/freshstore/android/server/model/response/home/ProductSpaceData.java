/*
 * Read-only record of a product's display data, shelf values and last update, held as strings
 * except for the allowEdit and jda flags. Nothing here assigns the fields, so unfilled ones stay
 * null or false.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;

public class ProductSpaceData implements Serializable {
    /**
     * The two boolean getters are named getAllowEdit and getJda, with a get prefix rather than is,
     * so callers must use those names.
     */
    private boolean allowEdit;
    private String productName;
    private String productStatusName;
    private String validTagName;
    private String productCode;
    private String barCode;
    private String smallCategoryCode;
    private String smallCategoryName;
    private String unit;
    private String ceng;
    private String mian;
    private String shen;
    private String statusName;
    private boolean jda;
    /**
     * spaceSize, ceng, mian and shen are all strings. Callers that compute with them must parse
     * them first and handle null or empty values.
     */
    private String spaceSize;
    private String updatedBy;
    /**
     * updatedTime is kept as plain text; no date parsing or formatting happens in this class.
     */
    private String updatedTime;

    public boolean getAllowEdit() {
        return allowEdit;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductStatusName() {
        return productStatusName;
    }

    public String getValidTagName() {
        return validTagName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getSmallCategoryCode() {
        return smallCategoryCode;
    }

    public String getSmallCategoryName() {
        return smallCategoryName;
    }

    public String getUnit() {
        return unit;
    }

    public String getCeng() {
        return ceng;
    }

    public String getMian() {
        return mian;
    }

    public String getShen() {
        return shen;
    }

    public String getStatusName() {
        return statusName;
    }

    public boolean getJda() {
        return jda;
    }

    public String getSpaceSize() {
        return spaceSize;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }
}
