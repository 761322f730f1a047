/*
 * Describes one product line of a batch order. Product code, name, unit and course are read-only,
 * while sum and count are public fields and stockQuantity has a setter, so those three can change
 * after loading.
 */
package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class BatchOrderProductBean implements Serializable {
    public double sum;
    private int course;
    public double count;
    private String productCode;
    private String productName;
    private String unit;
    private String stockQuantity;

    public int getCourse() {
        return course;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getUnit() {
        return unit;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }
}
