/*
 * Supplier entry exposed through ISeach: name and code map to supplierName and supplierCode, and
 * getType returns a fixed label.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

public class SuppBean implements ISeach {
    public String supplierName;
    public String supplierCode;

    @Override
    public String getName() {
        return supplierName;
    }

    @Override
    public String getCode() {
        return supplierCode;
    }

    @Override
    public String getType() {
        return "项目供应商";
    }
}
