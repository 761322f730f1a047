/*
 * Each constant pairs an API code with its label. getValueByKey turns a code into its label by
 * scanning the constants in declaration order.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import android.text.TextUtils;

/**
 * Maps the product's valid-tag codes from the API to display labels (as in
 * GoodsInfoHomeFragment.getValidTagToInfo): 0 invalid, 1 valid, 2 valid but not orderable.
 */
public enum ProductValidTagEnum {

    VALID_STATUS_0("0", "无效"),
    VALID_STATUS_1("1", "有效"),
    VALID_STATUS_2("2", "有效不可订");

    private final String key;
    private final String value;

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
     * The label of the code, or "" for an empty or unknown code.
     */
    public static String getValueByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // The scan uses exact, case-sensitive matching. For example, "1" yields VALID_STATUS_1's
        // label, while " 1" or "01" fall through to the empty result.
        for (ProductValidTagEnum tag : values()) {
            if (tag.key.equals(key)) {
                return tag.value;
            }
        }
        return "";
    }
}
