/*
 * Maps a product validity key to a Chinese label. Two constants share key "1", so the key alone
 * cannot tell them apart.
 */
package com.dalvotix.cloud.freshstore.android.server.model.enums;

public enum ProductEffective implements BaseKeyStrEnums{
    PRDOCUT_EFFECTIVE("1","有效"),
    PRDOCUT_EFFECTIVE_NOT_ORDER("1","有效不可订"),
    PRDOCUT_NOT_EFFECTIVE("0","无效");

    private String key;
    private String value;

    ProductEffective(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Null gives the placeholder "--", while an unmatched key gives null. For "1", the scan stops
     * at PRDOCUT_EFFECTIVE in declaration order, so PRDOCUT_EFFECTIVE_NOT_ORDER's label is never
     * returned by this method.
     */
    public static String getVauleByKey(String key) {
        if (key == null) {
            return "--";
        }

        for (ProductEffective effectiveEnum : ProductEffective.values()) {
            if (key.equals(effectiveEnum.getKey())) {
                return effectiveEnum.getValue();
            }
        }
        return null;
    }

}
