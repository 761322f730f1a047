/*
 * Top level of the product-pool sales tree: a year number, the year's sales volume and value, and
 * its months in data, each of which holds its own days.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.util.List;

public class ProductPoolDetailSalesVolume {

    private int year;
    private double salesVolume;
    private double salesValue;
    /**
     * Null when unset. The getter returns the stored list itself, so changes made through it alter
     * this object.
     */
    private List<ProductPoolDetailSalesMonth> data;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public double getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(double salesVolume) {
        this.salesVolume = salesVolume;
    }

    public double getSalesValue() {
        return salesValue;
    }

    public void setSalesValue(double salesValue) {
        this.salesValue = salesValue;
    }

    public List<ProductPoolDetailSalesMonth> getData() {
        return data;
    }

    public void setData(List<ProductPoolDetailSalesMonth> data) {
        this.data = data;
    }
}
