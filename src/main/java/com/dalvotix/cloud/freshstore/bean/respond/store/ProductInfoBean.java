/*
 * Holds a product name, product code and unit name, all read-only strings that stay null unless
 * deserialization or reflection fills them.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class ProductInfoBean implements Serializable {
    private String productName;
    private String productCode;
    private String unitName;

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getUnitName() {
        return unitName;
    }
}
