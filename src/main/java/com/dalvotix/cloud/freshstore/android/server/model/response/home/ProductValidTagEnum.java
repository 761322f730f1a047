package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import android.text.TextUtils;

/**
 * Maps the product's valid-tag codes from the API (有效位) to display labels, as
 * ProductStatusEnmu does for the status: "1" is the valid tag that allows ordering.
 */
public enum ProductValidTagEnum {

    VALID_STATUS_0("0", "无效"),
    VALID_STATUS_1("1", "有效");

    /**
     * 来源于API的key
     */
    private String key;
    /**
     * key 对应的actual value
     */
    private String value;

    ProductValidTagEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null or empty input gives "". A non-empty key with no match gives null.
     */
    public static String getValueByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        for (ProductValidTagEnum p : ProductValidTagEnum.values()) {
            if (p.getKey().equals(key)) {
                return p.getValue();
            }
        }
        return null;
    }
}
