/*
 * Save request whose list holds StockItem rows, one per product, each with code, name, bar code
 * and count. The list exists from construction and getList returns it directly, so callers add
 * rows in place; setList swaps in the caller's own list.
 */
package com.dalvotix.cloud.freshstore.android.activity.stock.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks products as out of stock (缺货) with their stock count; the list starts empty.
 */
public class StockSaveReq {

    private List<StockItem> list = new ArrayList<>();

    public List<StockItem> getList() {
        return list;
    }

    public void setList(List<StockItem> list) {
        this.list = list;
    }

    public static class StockItem {
        private String productCode;
        private String productName;
        private String productBarCode;
        /**
         * inventoryCount is a float, so counts like 2.5 fit, but long decimal values lose
         * precision; it reads 0 when never set.
         */
        private float inventoryCount;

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

        public String getProductBarCode() {
            return productBarCode;
        }

        public void setProductBarCode(String productBarCode) {
            this.productBarCode = productBarCode;
        }

        public float getInventoryCount() {
            return inventoryCount;
        }

        public void setInventoryCount(float inventoryCount) {
            this.inventoryCount = inventoryCount;
        }
    }
}
