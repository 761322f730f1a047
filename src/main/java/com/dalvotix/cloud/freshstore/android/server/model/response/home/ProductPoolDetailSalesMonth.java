/*
 * Holds one month in the product-pool sales tree: a month number, the month's sales volume and
 * value, and its per-day entries in data.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.util.List;

public class ProductPoolDetailSalesMonth {

    private int month;
    private double salesVolume;
    private double salesValue;
    /**
     * Null when no day entries were set. Nothing here checks that the month totals match the sum
     * of the day entries.
     */
    private List<ProductPoolDetailSalesDay> data;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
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

    public List<ProductPoolDetailSalesDay> getData() {
        return data;
    }

    public void setData(List<ProductPoolDetailSalesDay> data) {
        this.data = data;
    }
}
