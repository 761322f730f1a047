/*
 * Holds one product picked from the territory goods search; only code, name and spec have getters,
 * so the bar code, unit and purchase group are read from the public fields.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import java.io.Serializable;

/**
 * A product found by the territory goods search: code, name, bar code, spec, unit and purchase
 * group.
 */
public class GoodBean implements Serializable {
    public String productCode;
    public String productName;
    public String barCode;
    public String spec;
    public String unitName;
    public String purchaseGroupCode;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpec() {
        return spec;
    }
}
