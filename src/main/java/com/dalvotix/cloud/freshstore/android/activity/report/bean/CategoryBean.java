/*
 * A code-and-name pair with plain accessors and no checks. Both fields stay null until they are
 * set.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

/**
 * A category tab (code and name).
 */
public class CategoryBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
