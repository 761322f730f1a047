/*
 * Product entry exposed through ISeach with a fixed type label. Its code, name and supplyVolume
 * default to empty strings, so they start non-null.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

public class ProductGoodBean implements ISeach{
    public String productCode="";
    public String productName="";
    public String supplyVolume="";


    @Override
    public String getName() {
        return productName;
    }

    @Override
    public String getCode() {
        return productCode;
    }
    @Override
    public String getType() {
        return "生产单品";
    }
}
