/*
 * One row of the out-of-stock list, with product, inventory count, creator and creation time, plus
 * a selected flag that the row object itself carries.
 */
package com.dalvotix.cloud.freshstore.android.activity.stock.bean;

/**
 * One out-of-stock (缺货) product of the store.
 */
public class StockListBean {
    private String productCode;
    private String productName;
    /**
     * inventoryCount is a String here but a float in StockSaveReq.StockItem, so moving a row into
     * a save request needs a parse such as Float.parseFloat, which throws on non-numeric text.
     */
    private String inventoryCount;
    private String createdName;
    /**
     * createdTime is a long and reads 0 when absent.
     */
    private long createdTime;
    private boolean selected;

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

    public String getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(String inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public String getCreatedName() {
        return createdName;
    }

    public void setCreatedName(String createdName) {
        this.createdName = createdName;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
