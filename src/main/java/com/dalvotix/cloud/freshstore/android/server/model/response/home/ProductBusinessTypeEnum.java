/*
 * Enumeration of product business types, each pairing a string key with a display value.
 * getValueByKey maps a key to its display value by scanning the constants. The setters change
 * fields on the shared constants, so any change is seen app-wide and alters later lookups.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import android.text.TextUtils;

/**
 * 商品的业务类型枚举
 */
public enum ProductBusinessTypeEnum {

    SELF_BUSINESS("0", "自营"),
    UNION_BUSINESS("1", "联营");


    private String businessTypeKey;
    private String businessTypeValue;

    ProductBusinessTypeEnum(String businessTypeKey, String businessTypeValue) {
        this.businessTypeKey = businessTypeKey;
        this.businessTypeValue = businessTypeValue;
    }

    public String getBusinessTypeKey() {
        return businessTypeKey;
    }

    /**
     * Enum constants are single instances, so calling this rewrites the key for every user of the
     * constant and changes what getValueByKey matches.
     */
    public void setBusinessTypeKey(String businessTypeKey) {
        this.businessTypeKey = businessTypeKey;
    }

    public String getBusinessTypeValue() {
        return businessTypeValue;
    }

    public void setBusinessTypeValue(String businessTypeValue) {
        this.businessTypeValue = businessTypeValue;
    }

    /**
     * A null or empty key returns null without scanning. Otherwise the constants are checked in
     * declaration order with a case-sensitive equals, and the first match's value is returned. "1"
     * returns UNION_BUSINESS's value, and "2" matches nothing and returns null.
     */
    public static String getValueByKey(String key) {
        if (TextUtils.isEmpty(key))
            return null;
        for (ProductBusinessTypeEnum pbte : ProductBusinessTypeEnum.values()) {
            if (pbte.getBusinessTypeKey().equals(key)) {
                return pbte.getBusinessTypeValue();
            }
        }
        return null;
    }
}
