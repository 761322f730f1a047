/*
 * Holds a code and its desc text, both plain strings that stay null until set or parsed from the
 * reply.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

/**
 * A market-price category tab.
 */
public class CategoryBean {
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
