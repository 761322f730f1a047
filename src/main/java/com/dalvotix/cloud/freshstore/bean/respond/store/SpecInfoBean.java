/*
 * Holds one spec of a product with its code, unit and name; all four are read-only strings that
 * default to null unless deserialization or reflection fills them.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class SpecInfoBean implements Serializable {
    private String spec;
    private String productCode;
    private String productUnit;
    private String productName;

    public String getSpec() {
        return spec;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public String getProductName() {
        return productName;
    }
}
