/*
 * Plain holder for the car and product fields of one report cart line, read and written only
 * through paired accessors, with no derived values. It mirrors part of ReportCartBean's
 * DetailsBean but carries no quantity, total or remarks, implements no interface and is not
 * Serializable.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

public class ReportCartDetailBean {

    private String carCode;
    private String carDesc;
    /**
     * Both prices are doubles that default to 0.0 until set, while the String fields default to
     * null.
     */
    private double landPrice;
    private double longDistanceFreight;
    private String productCode;
    private String productName;
    private String spec;
    private String productUnit;

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setLandPrice(double landPrice) {
        this.landPrice = landPrice;
    }

    public double getLandPrice() {
        return landPrice;
    }

    public void setLongDistanceFreight(double longDistanceFreight) {
        this.longDistanceFreight = longDistanceFreight;
    }

    public double getLongDistanceFreight() {
        return longDistanceFreight;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpec() {
        return spec;
    }

}
