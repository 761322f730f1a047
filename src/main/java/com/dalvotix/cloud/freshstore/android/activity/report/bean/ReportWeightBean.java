/*
 * Plain holder that pairs a car code and description with a weight value; it has no logic and,
 * unlike the cart beans, does not implement Serializable.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

public class ReportWeightBean {


    private String carCode;
    private String carDesc;
    private double weight;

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

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
